/*
 * Launch screen that, from onCreate, reports a screen view, starts fetching an ad image and starts
 * a short timer. The fetch and the timer run independently. When the timer ends, the screen opens
 * the guide on first run or the tabbed source screen otherwise, and finishes itself whether or not
 * the ad has arrived.
 */
package com.lorberex.vr.vrplayer.context.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.context.application.VrApplication;
import com.lorberex.vr.vrplayer.databinding.ActivitySplashBinding;
import com.lorberex.vr.vrplayer.model.a.SplashCallback;
import com.lorberex.vr.vrplayer.model.a.TickTockCallback;
import com.lorberex.vr.vrplayer.model.work.FirstUseWork;
import com.lorberex.vr.vrplayer.model.work.TimeTickTockWork;
import com.lorberex.vr.vrplayer.model.work.SplashAdWork;

import net.tsz.afinal.FinalBitmap;

/**
 * 欢迎 Activity
 */
public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding mBinding;
    SplashAdWork mSplashImageWork;

    /**
     * Passed to TimeTickTockWork as the timer length.
     */
    private final static int TICK_TOCK_SECOND = 1;

    /*
    * 完成启动程序
    * 计时结束后：
    * 如果是第一次使用，跳转至新手向导Activity
    * 如果不是第一次使用，跳转至视频列表Activity
    * */

    private void doFinishSplash() {

        TimeTickTockWork aTimeTickTockWork;
        aTimeTickTockWork = new TimeTickTockWork(TICK_TOCK_SECOND, new TickTockCallback() {
            @Override
            public void onEndTickTock() {
                // FirstUseWork is asked with the application context kept on VrApplication, not
                // with this activity.
                if (FirstUseWork.isFirstRun(VrApplication.ApplictionContext)) {
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                    // finish removes the splash so back from the next screen does not return to
                    // it.
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, SourceTravelActivity.class));
                    finish();
                }
            }

            // Only the end of the timer matters; the start and tick callbacks do nothing.
            @Override
            public void onStartTickTock() {

            }

            @Override
            public void onTickTock() {

            }
        });
        aTimeTickTockWork.start();
    }

    /*
    * 载入广告图片
    * */

    private void doLoadAdImage() {
        mSplashImageWork.fetchSplashAd(new SplashCallback() {
            @Override
            public void onSplashDownloadFailed(String imageUrl) {
                // On failure the default image is shown in place of the ad.
                mBinding.imgDefault.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSplashDownloadSuccess(String imageUrl) {
                FinalBitmap fb = FinalBitmap.create(getApplicationContext());
                // FinalBitmap loads the image from the URL into imgAd, and the default image is
                // hidden.
                fb.display(mBinding.imgAd, imageUrl);
                mBinding.imgDefault.setVisibility(View.GONE);
            }
        });
    }

    /*
    * 初始化
    * */

    private void initWork() {
        // Must run before doLoadAdImage, which uses mSplashImageWork.
        mSplashImageWork = new SplashAdWork();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置显示启动界面
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Obtain the shared Tracker instance.
        Tracker mTracker = ((VrApplication) getApplication()).getDefaultTracker();
        mTracker.setScreenName(SplashActivity.class.getName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        //初始化进程
        initWork();
        //载入广告图片
        doLoadAdImage();
        //完成启动程序
        doFinishSplash();
    }
}
