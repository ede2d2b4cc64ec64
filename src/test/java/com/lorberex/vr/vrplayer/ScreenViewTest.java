package com.lorberex.vr.vrplayer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.lorberex.vr.vrplayer.context.activities.GuideActivity;
import com.lorberex.vr.vrplayer.context.activities.PlayerActivity;
import com.lorberex.vr.vrplayer.context.activities.SettingsActivity;
import com.lorberex.vr.vrplayer.context.activities.SplashActivity;
import com.lorberex.vr.vrplayer.context.application.VrApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class ScreenViewTest extends AppTestBase {

    @Test
    public void splashGuidePlayerAndSettingsSendTheirScreenViews() {
        VrApplication app = (VrApplication) RuntimeEnvironment.getApplication();
        Intent video = new Intent(app, PlayerActivity.class).putExtra("VideoURL", "oia.mp4")
                .putExtra("VideoId", "31").putExtra("Title", "Oia sunset");
        for (Class<? extends Activity> screen : Arrays.asList(SplashActivity.class,
                GuideActivity.class, PlayerActivity.class, SettingsActivity.class)) {
            Robolectric.buildActivity(screen, new Intent(video).setClass(app, screen)).setup();
            assertEquals(screen.getName(), app.getDefaultTracker().get("&cd"));
        }
    }
}
