/*
 * Plain stand-in for the PanFrame VR player SDK (a renderer, served by no registry here), written
 * from the app's calls: it decodes and draws nothing, and only reports the states a player goes
 * through to the observer, on the main looper.
 */
package com.panframe.android.lib;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

public class PFObjectFactory {

    public static PFAsset assetFromUri(Context context, Uri uri, PFAssetObserver observer) {
        return new PFAsset(observer);
    }

    public static PFView view(Activity activity) {
        return new PFView(activity);
    }
}
