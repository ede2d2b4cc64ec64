/*
 * Checks SplashActivity's start paths. On the first start the two switches are already stored as
 * true, the ad replaces the default image, and after the delay the guide opens and the splash
 * finishes. An ad state of zero, or no server at all, keeps the default image. Once FirstUseWork
 * has been marked as run, the splash opens SourceTravelActivity instead of the guide.
 */
package com.lorberex.vr.vrplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.lorberex.vr.vrplayer.context.activities.GuideActivity;
import com.lorberex.vr.vrplayer.context.activities.SourceTravelActivity;
import com.lorberex.vr.vrplayer.context.activities.SplashActivity;
import com.lorberex.vr.vrplayer.model.work.FirstUseWork;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends AppTestBase {

    private SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstStartStoresDefaultsShowsTheAdAndOpensTheGuide() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The default argument is false, so true means the switch is stored before the splash is
        // even built.
        assertTrue(prefs.getBoolean("switch_only_wifi", false));
        assertTrue(prefs.getBoolean("switch_vr_glasses", false));

        final SplashActivity splash = start();
        // The default image goes once the ad has loaded.
        waitFor(() -> splash.findViewById(R.id.img_default).getVisibility() == View.GONE);
        // Nothing has started yet while the ad is shown; the next screen waits for the timer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A further 2000 ms passes the splash delay.
        run(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adStateZeroOrNoServerKeepsTheDefaultImage() throws Exception {
        serveWithoutAd();
        SplashActivity splash = start();
        // 300 ms is enough for an ad to load but short of the start delay, so only the image is
        // checked.
        run(300);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.img_default).getVisibility());

        noServer();
        splash = start();
        run(300);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.img_default).getVisibility());
    }

    @Test
    public void laterStartOpensTheTravelLists() throws Exception {
        // Marking first use as done before the start sends the splash to the travel lists.
        FirstUseWork.setHasRun(RuntimeEnvironment.getApplication());
        SplashActivity splash = start();
        // 2500 ms passes the splash delay.
        run(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SourceTravelActivity.class.getName(), next.getComponent().getClassName());
        // The flag set above still reads as not the first run after the splash has started.
        assertFalse(FirstUseWork.isFirstRun(RuntimeEnvironment.getApplication()));
    }
}
