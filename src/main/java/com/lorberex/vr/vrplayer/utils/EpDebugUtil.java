package com.lorberex.vr.vrplayer.utils;

import android.util.Log;

public class EpDebugUtil {
    private final static String APP_NAME = "VrPlayer_Log";

    public static void logD(String msg) {
        Log.d(APP_NAME, msg);
    }

    /**
     * Logs under the caller's tag instead of the shared APP_NAME tag.
     */
    public static void logD(String tag, String msg) {
        Log.d(tag, msg);
    }


    public static void logE(String msg) {
        Log.e(APP_NAME, msg);
    }
}
