/*
 * Checks that the about screen shows the app's name in its action bar and closes when the up
 * button is pressed.
 */
package com.lorberex.vr.vrplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lorberex.vr.vrplayer.context.activities.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutTest extends AppTestBase {

    @Test
    public void titleNamesTheAppAndUpGoesBack() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About VR Player", activity.getSupportActionBar().getTitle());
        // Fires the home item as the toolbar's up arrow would, through the activity's menu
        // handling.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
