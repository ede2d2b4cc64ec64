/*
 * Checks that starting the splash, guide, player and settings screens each leads to a screenview
 * hit logged by the tracker in dry-run mode. All four get the same video extras, which the player
 * needs to open. The test waits for each screen in turn, matching ShadowLog entries by message
 * text.
 */
package com.lorberex.vr.vrplayer;

import android.app.Activity;
import android.content.Intent;

import com.lorberex.vr.vrplayer.context.activities.GuideActivity;
import com.lorberex.vr.vrplayer.context.activities.PlayerActivity;
import com.lorberex.vr.vrplayer.context.activities.SettingsActivity;
import com.lorberex.vr.vrplayer.context.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

public class ScreenViewTest extends AppTestBase {

    /**
     * In dry-run mode the tracker logs each hit that it would have sent.
     */
    private static boolean screenViewSent(Class<? extends Activity> screen) {
        // ShadowLog keeps every log entry of the test, so earlier screens' hits stay in the list.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith("Dry run enabled. Would have sent hit")
                    && item.msg.contains("cd=" + screen.getName() + ",") && item.msg.contains("t=screenview")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void splashGuidePlayerAndSettingsSendTheirScreenViews() throws Exception {
        Intent video = new Intent().putExtra("VideoURL", "oia.mp4").putExtra("VideoId", "31")
                .putExtra("Title", "Oia sunset");
        for (final Class<? extends Activity> screen : Arrays.asList(SplashActivity.class,
                GuideActivity.class, PlayerActivity.class, SettingsActivity.class)) {
            // A copy of the shared intent is retargeted at each screen, so the extras are the same
            // for all four.
            Robolectric.buildActivity(screen, new Intent(video).setClass(RuntimeEnvironment.getApplication(), screen))
                    .setup();
            waitFor(() -> screenViewSent(screen));
        }
    }
}
