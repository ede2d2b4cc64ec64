/*
 * Plain stand-in for the PanFrame VR player SDK (a renderer, served by no registry here), written
 * from the app's calls: it decodes and draws nothing, and only reports the states a player goes
 * through to the observer, on the main looper.
 */
package com.panframe.android.lib;

public enum PFAssetStatus {
    DOWNLOADING, LOADED, PAUSED, PLAYING, STOPPED, COMPLETE
}
