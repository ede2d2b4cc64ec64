/*
 * Plain stand-in for the PanFrame VR player SDK (a renderer, served by no registry here), written
 * from the app's calls: it decodes and draws nothing, and only reports the states a player goes
 * through to the observer, on the main looper.
 */
package com.panframe.android.lib;

import android.content.Context;
import android.view.View;

public class PFView {
    private final View mView;
    private int mMode;
    private PFNavigationMode mNavigationMode;

    PFView(Context context) {
        mView = new View(context);
    }

    public void setMode(int mode, float sideBySideOffset) {
        mMode = mode;
    }

    public void displayAsset(PFAsset asset) {
        asset.report(PFAssetStatus.DOWNLOADING);
        asset.report(PFAssetStatus.LOADED);
    }

    public void setNavigationMode(PFNavigationMode mode) {
        mNavigationMode = mode;
    }

    public View getView() {
        return mView;
    }

    public void release() {
        mView.setVisibility(View.GONE);
    }
}
