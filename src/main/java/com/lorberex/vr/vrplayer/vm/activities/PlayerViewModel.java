/*
 * Holds the player screen's visibility state as observable View visibility constants and turns the
 * launch intent into video URLs and listener calls. The constructor starts with the loading and
 * cardboard views shown and the app bar, controls and phone-set view hidden. setIntentData sets
 * the title, picks a show mode from the VR-glasses preference, runs the Wi-Fi-only check and then
 * posts to the video access URL. The remaining setters flip these fields for playback and layout
 * changes.
 */
package com.lorberex.vr.vrplayer.vm.activities;

import android.content.Intent;
import android.databinding.ObservableField;
import android.net.ConnectivityManager;
import android.view.View;

import com.lorberex.vr.vrplayer.a.PlayerListener;
import com.lorberex.vr.vrplayer.context.application.VrApplication;
import com.lorberex.vr.vrplayer.utils.ServerURL;

import net.tsz.afinal.FinalHttp;

public class PlayerViewModel {
    private final PlayerListener mPlayerView;

    public final ObservableField<Integer> showAppBar = new ObservableField<>();

    public final ObservableField<Integer> showLoadingView = new ObservableField<>();
    public final ObservableField<Integer> showControlView = new ObservableField<>();

    public final ObservableField<Integer> showCardboardView = new ObservableField<>();
    public final ObservableField<Integer> showPhoneSetView = new ObservableField<>();

    private String mVideoUrl;
    private String mVideoAccessUrl;

    public PlayerViewModel(PlayerListener playerView) {
        mPlayerView = playerView;
        this.showAppBar.set(View.GONE);
        this.showLoadingView.set(View.VISIBLE);
        this.showControlView.set(View.GONE);
        this.showCardboardView.set(View.VISIBLE);
        this.showPhoneSetView.set(View.GONE);
    }

    private void accessVideo(String url) {
        FinalHttp mFinalHttp = new FinalHttp();
        // Posted with a null callback, so nothing here reacts to the reply.
        mFinalHttp.post(url, null);
    }

    public void cancelFullScreen() {
        this.showAppBar.set(View.VISIBLE);
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public void setCardboardView() {
        this.showPhoneSetView.set(View.GONE);
        this.showCardboardView.set(View.VISIBLE);
    }

    public void setFullScreen() {
        // INVISIBLE hides the bar but keeps its layout space.
        this.showAppBar.set(View.INVISIBLE);
    }

    public void setIntentData(Intent data) {
        // A null intent leaves both URLs null and triggers no listener call or request.
        if (data != null) {
            mVideoUrl = ServerURL.getTravelDownload(data.getStringExtra("VideoURL"));
            mVideoAccessUrl = ServerURL.getTravelVideoAccess(data.getStringExtra("VideoId"));
            String mTitle = data.getStringExtra("Title");
            mPlayerView.onSetTitle(mTitle);
            if (VrApplication.getBooleanPrefreence("switch_vr_glasses")) {
                mPlayerView.onSetShowMode(2);
            } else {
                mPlayerView.onSetShowMode(0);
            }
            // With the Wi-Fi-only preference off, playback is allowed on any connection; with it
            // on, only a connection type equal to TYPE_WIFI passes, and anything else, mobile data
            // for example, gets onWifiCheckStop.
            if (!VrApplication.getBooleanPrefreence("switch_only_wifi")) {
                mPlayerView.onWifiCheckOK();
            } else {
                if (VrApplication.getConnectingState() == ConnectivityManager.TYPE_WIFI)
                    mPlayerView.onWifiCheckOK();
                else
                    mPlayerView.onWifiCheckStop();
            }
            // Sent whatever the Wi-Fi check decided.
            accessVideo(mVideoAccessUrl);
        }
    }

    public void setLoading() {
        this.showLoadingView.set(View.VISIBLE);
    }

    public void setPause() {
        this.showControlView.set(View.VISIBLE);
        this.showLoadingView.set(View.GONE);
    }

    public void setPhoneSetView() {
        this.showPhoneSetView.set(View.VISIBLE);
        this.showCardboardView.set(View.GONE);
    }

    public void setPlaying() {
        this.showControlView.set(View.GONE);
        this.showLoadingView.set(View.GONE);
    }
}
