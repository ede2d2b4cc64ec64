/*
 * Plays one VR video with the panframe library and switches between a single view and a
 * side-by-side Cardboard view. onCreate binds the layout, builds PlayerViewModel with this
 * activity as its PlayerListener, and hands it the launching intent. The listener callbacks then
 * set the title and render mode and, after a Wi-Fi check, either build the player through
 * initPlayer or ask the user first. The asset reports back through onStatusMessage, which starts
 * playback once loaded and keeps the screen on while playing. play and pause keep the asset, the
 * view model and the system bars in step, and initPlayer, the menu toggle and onSetShowMode all
 * share mPfRenderMode.
 */
package com.lorberex.vr.vrplayer.context.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.panframe.android.lib.PFAsset;
import com.panframe.android.lib.PFAssetObserver;
import com.panframe.android.lib.PFAssetStatus;
import com.panframe.android.lib.PFNavigationMode;
import com.panframe.android.lib.PFObjectFactory;
import com.panframe.android.lib.PFView;
import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.a.PlayerListener;
import com.lorberex.vr.vrplayer.context.a.ToolbarHelper;
import com.lorberex.vr.vrplayer.context.application.VrApplication;
import com.lorberex.vr.vrplayer.databinding.ActivityPlayerBinding;
import com.lorberex.vr.vrplayer.vm.activities.PlayerViewModel;

/**
 * 视频播放，集成pfSDK 实现VR Player Activity
 */
public class PlayerActivity extends AppCompatActivity implements PFAssetObserver, PlayerListener {

    private ActivityPlayerBinding mBinding;
    private PlayerViewModel mPlayerViewModel;

    /**
     * Both stay null until initPlayer runs, which happens only after the Wi-Fi check passes or the
     * user chooses to continue, so their uses are guarded.
     */
    private PFView mPfView;
    private PFAsset mPfAsset;
    // 0: 普通模式, 2: 左右分屏(Cardboard)模式
    private int mPfRenderMode = 0;

    /*
    * 隐藏系统控件，并全屏
    * */

    private void hideSystemUI() {
        // The view model is told first, so its bound state changes even on devices where the
        // system flags below are skipped.
        mPlayerViewModel.setFullScreen();
        if (VrApplication.hasNavigationBar()) {
            // Hide the navigation bar and the status bar.
            mBinding.drawerLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /*
    * 初始化pfPlayer
    * */
    private void initPlayer(Activity activity, String videoUrl) {
        // Passing this activity as observer routes the asset's status changes into
        // onStatusMessage.
        mPfAsset = PFObjectFactory.assetFromUri(this, Uri.parse(videoUrl), this);
        mPfView = PFObjectFactory.view(activity);
        // Uses the stored mode, so a mode set through onSetShowMode before the player exists takes
        // effect here.
        mPfView.setMode(mPfRenderMode, 0.0F);
        mPfView.displayAsset(mPfAsset);
        mPfView.setNavigationMode(PFNavigationMode.MOTION);
        mBinding.container.addView(mPfView.getView());
    }

    /*
    * 暂停
    * */
    private void pause() {
        // The asset can still be null here, for example when onStop runs while the Wi-Fi dialog is
        // open.
        if (mPfAsset != null) {
            mPfAsset.pause();
        }
        mPlayerViewModel.setPause();
        // Flags are reset to visible before showSystemUI applies its own flag on devices with a
        // navigation bar.
        mBinding.drawerLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        showSystemUI();
    }

    /*
    * 播放
    * */

    private void play() {
        if (mPfAsset != null) {
            mPfAsset.play();
        }
        mPlayerViewModel.setPlaying();
        hideSystemUI();
    }

    /*
    * 显示系统UI
    * */

    private void showSystemUI() {
        mPlayerViewModel.cancelFullScreen();
        if (VrApplication.hasNavigationBar()) {
            mBinding.drawerLayout.setSystemUiVisibility(8);
        }
    }

    private void stopAndExit() {
        // Only mPfAsset is tested because initPlayer assigns the asset and the view together.
        if (mPfAsset != null) {
            mPfAsset.stop();
            mPfView.release();
        }
    }

    /*
    * 点击暂停事件
    * */
    public void onClickPause(View view) {
        // Public with a View argument so the layout binding, which receives this activity through
        // setPlayer, can use it as a click handler.
        pause();
    }

    /*
    * 点击播放事件
    * */

    public void onClickPlay(View view) {
        play();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        mBinding.setPlayer(this);
        mPlayerViewModel = new PlayerViewModel(this);
        mBinding.setModel(mPlayerViewModel);
        hideSystemUI();
        // Both mBinding and mPlayerViewModel are assigned before this call, because the listener
        // callbacks it may trigger read them.
        mPlayerViewModel.setIntentData(getIntent());

        // Obtain the shared Tracker instance.
        Tracker mTracker = ((VrApplication) getApplication()).getDefaultTracker();
        // The screen view is reported under the fully qualified class name.
        mTracker.setScreenName(PlayerActivity.class.getName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_player_action, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;

        int id = item.getItemId();

        switch (id) {
            case R.id.action_eye:
                if (mPfView != null) {
                    // Toggles the two modes: with mPfRenderMode 0 a tap sets 2 and the Cardboard
                    // view, and a second tap sets 0 again. Any other stored value is left as is,
                    // and either way playback then resumes with the system bars hidden.
                    switch (mPfRenderMode) {
                        case 0: //切换至左右分屏模式
                            mPfRenderMode = 2;
                            mPfView.setMode(2, 0.0F);
                            mPlayerViewModel.setCardboardView();
                            break;
                        case 2: //切换至普通模式
                            mPfRenderMode = 0;
                            mPfView.setMode(0, 0.0F);
                            mPlayerViewModel.setPhoneSetView();
                            break;
                        default:
                            break;
                    }
                    play();
                }
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    public void onSetShowMode(int mode) {
        // Any mode is stored, but only 0 and 2 change the view model. An existing mPfView is not
        // reset here; the stored value is applied by initPlayer or the menu toggle.
        mPfRenderMode = mode;

        switch (mode) {
            case 2:
                mPlayerViewModel.setCardboardView();
                break;
            case 0:
                mPlayerViewModel.setPhoneSetView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSetTitle(String title) {
        ToolbarHelper.setupToolbar(this, mBinding.toolbar, title, R.drawable.ic_action_back);
    }

    @Override
    public void onStatusMessage(PFAsset asset, PFAssetStatus status) {
        // LOADED calls play, so playback starts without a tap. PLAYING keeps the screen on,
        // STOPPED and COMPLETE clear that flag, and PAUSED only updates the view model.
        switch (status) {
            case DOWNLOADING:
                mPlayerViewModel.setLoading();
                break;
            case LOADED:
                play();
                break;
            case PAUSED:
                mPlayerViewModel.setPause();
                break;
            case PLAYING:
                mPlayerViewModel.setPlaying();
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            case STOPPED:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            case COMPLETE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        // Playback is paused when the activity leaves the foreground, so the play control resumes
        // it on return.
        pause();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The player is stopped and its view released once, when the screen closes.
        stopAndExit();
        super.onDestroy();
    }

    @Override
    public void onWifiCheckOK() {
        // The check passed, so the player is built straight away from the view model's URL.
        initPlayer(this, mPlayerViewModel.getVideoUrl());
    }

    @Override
    public void onWifiCheckStop() {
        // Shown when the Wi-Fi check fails: continuing builds the player anyway, and going back
        // leaves the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.dialog_wifi_title));
        builder.setMessage(getResources().getString(R.string.dialog_wifi_value));
        builder.setPositiveButton(getResources().getString(R.string.dialog_continue), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // PlayerActivity.this is needed because this inside the listener refers to the
                // anonymous class.
                initPlayer(PlayerActivity.this, mPlayerViewModel.getVideoUrl());
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.dialog_back), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onBackPressed();
            }
        });
        builder.create().show();
    }
}
