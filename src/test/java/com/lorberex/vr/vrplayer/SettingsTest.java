/*
 * Checks SettingsActivity's preference fragment against the default SharedPreferences. The first
 * test shows switch_only_wifi checked at first, then flips both switches and reads the stored
 * values. It also presses the three button preferences, checking the screen each one starts, and
 * finishes with the home item. The second test stores a value first and checks that the switch
 * shows it. Started activities are taken in order from the shadow queue, so the clicks and the
 * reads have to alternate.
 */
package com.lorberex.vr.vrplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;

import com.lorberex.vr.vrplayer.context.activities.AboutActivity;
import com.lorberex.vr.vrplayer.context.activities.BrowserActivity;
import com.lorberex.vr.vrplayer.context.activities.FeedbackActivity;
import com.lorberex.vr.vrplayer.context.activities.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SettingsTest extends AppTestBase {

    private static PreferenceFragment fragment(SettingsActivity activity) {
        // The fragment comes from the framework FragmentManager, not the support one, and is found
        // by its container id.
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_layout);
    }

    private static String next(SettingsActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields the activity
        // started next.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void switchesAreStoredAndButtonsOpenTheirScreens() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragment fragment = fragment(activity);
        SwitchPreference onlyWifi = (SwitchPreference) fragment.findPreference("switch_only_wifi");
        // No value is stored yet, so this is the switch's initial state.
        assertTrue(onlyWifi.isChecked());

        // performClick with the screen goes through the same click path as a tap, which toggles
        // the switch and stores the new value.
        onlyWifi.performClick(fragment.getPreferenceScreen());
        assertFalse(onlyWifi.isChecked());
        // The default passed to getBoolean is true, so false proves the value was written.
        assertFalse(prefs.getBoolean("switch_only_wifi", true));
        fragment.findPreference("switch_vr_glasses").performClick(fragment.getPreferenceScreen());
        // switch_vr_glasses also starts checked, so one click stores false.
        assertFalse(prefs.getBoolean("switch_vr_glasses", true));

        fragment.findPreference("pref_btn_cardboard").performClick(fragment.getPreferenceScreen());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The browser screen gets its title and URL as extras; the URL comes from the
        // cardboard_url string resource.
        assertEquals("Cardboard", browser.getStringExtra(BrowserActivity.PARAMS_TITLE));
        assertEquals(activity.getString(R.string.cardboard_url), browser.getStringExtra(BrowserActivity.PARAMS_URL));
        fragment.findPreference("pref_btn_feedback").performClick(fragment.getPreferenceScreen());
        assertEquals(FeedbackActivity.class.getName(), next(activity));
        fragment.findPreference("pref_btn_about").performClick(fragment.getPreferenceScreen());
        assertEquals(AboutActivity.class.getName(), next(activity));

        // android.R.id.home is the up button in the action bar.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedSwitchesAreShownOnTheNextVisit() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("switch_vr_glasses", false).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(((SwitchPreference) fragment(activity).findPreference("switch_vr_glasses")).isChecked());
        assertTrue(((SwitchPreference) fragment(activity).findPreference("switch_only_wifi")).isChecked());
    }
}
