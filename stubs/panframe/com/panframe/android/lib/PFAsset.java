/*
 * Plain stand-in for the PanFrame VR player SDK (a renderer, served by no registry here), written
 * from the app's calls: it decodes and draws nothing, and only reports the states a player goes
 * through to the observer, on the main looper.
 */
package com.panframe.android.lib;

import android.os.Handler;
import android.os.Looper;

public class PFAsset {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PFAssetObserver mObserver;

    PFAsset(PFAssetObserver observer) {
        mObserver = observer;
    }

    void report(final PFAssetStatus status) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mObserver.onStatusMessage(PFAsset.this, status);
            }
        });
    }

    public void play() {
        report(PFAssetStatus.PLAYING);
    }

    public void pause() {
        report(PFAssetStatus.PAUSED);
    }

    public void stop() {
        report(PFAssetStatus.STOPPED);
    }
}
