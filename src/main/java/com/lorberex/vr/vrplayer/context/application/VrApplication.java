/*
 * Provides static helpers for preference lookup, the current network type and navigation bar
 * detection. The preference and network helpers go through the static context that onCreate
 * assigns, so they work only after onCreate has run. onCreate also writes default preferences on
 * the first launch. getDefaultTracker lazily builds one analytics tracker per application
 * instance.
 */
package com.lorberex.vr.vrplayer.context.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.utils.EpDebugUtil;

public class VrApplication extends Application {
    /**
     * Assigned at the end of onCreate. Until then, the static preference and network helpers would
     * call into null.
     */
    public static Context ApplictionContext;

    /**
     * 通过过去设置中的设定信息.
     *
     * @param key 参数名称
     * @return 参数信息
     */
    public static boolean getBooleanPrefreence(String key) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(ApplictionContext);
        // A key that was never stored reads as true.
        return sharedPrefs.getBoolean(key, true);
    }

    /**
     * 获取当前的网络类型，没有网络时返回 -1
     *
     * @return 网络状态
     */
    public static int getConnectingState() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ApplictionContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetInfo != null) {
            // Returns a ConnectivityManager type constant for the active network, such as
            // TYPE_WIFI or TYPE_MOBILE.
            return activeNetInfo.getType();
        } else {
            return -1;
        }
    }

    // Devices lacking a hardware back or home key use an on-screen navigation bar
    public static boolean hasNavigationBar() {
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);

        // For example, a device with a hardware back key but no home key still returns true.
        if (!hasBackKey || !hasHomeKey)
            return true;
        else
            return false;
    }

    private Tracker mTracker;

    /**
     * The method is synchronized, so concurrent first calls create only one tracker. Later calls
     * return the cached tracker with auto activity tracking and exception reporting already
     * enabled.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(R.xml.global_tracker);
            mTracker.enableAutoActivityTracking(true);
            mTracker.enableExceptionReporting(true);
        }
        return mTracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set default values for preferences 设置首选项的默认值
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        int firstRun = sharedPrefs.getInt("first_run", 0);
        // first_run reads 0 only while it has never been written, so these defaults are written
        // once and later user changes are kept.
        if (firstRun == 0) {
            EpDebugUtil.logD("First time to run, wish u happy!");
            // Set default values -设置默认值
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("switch_only_wifi", true);
            editor.putBoolean("switch_vr_glasses", true);
            editor.putInt("first_run", 1);
            // commit writes synchronously, so the defaults and the flag are stored before onCreate
            // continues.
            editor.commit();
        }

        ApplictionContext = this;

    }
}
