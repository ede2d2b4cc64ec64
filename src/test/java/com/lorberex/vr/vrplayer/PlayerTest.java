/*
 * Exercises PlayerActivity end to end. It covers the start from a video row, the cardboard and
 * phone views, the server's access count, pause and play by tap, the eye menu item, and the
 * activity lifecycle. It also covers the wifi-only dialog, PFAssetStatus messages driving the
 * loading view, the controls and the keep-screen-on flag, and a null model field. The helpers
 * address views by position: the root's children are the player container (0), phone view,
 * cardboard view and app bar. Inside the cardboard view come the tappable surface (0), the loading
 * view and the controls. Preferences and network type are set before each activity is built.
 */
package com.lorberex.vr.vrplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lorberex.vr.vrplayer.context.activities.PlayerActivity;
import com.lorberex.vr.vrplayer.context.activities.SourceListActivity;
import com.lorberex.vr.vrplayer.databinding.ActivityPlayerBinding;
import com.lorberex.vr.vrplayer.vm.activities.SourceListViewModel;
import com.panframe.android.lib.PFAssetStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class PlayerTest extends AppTestBase {
    /**
     * Child positions in the root returned by root(); position 0 is the container that receives
     * the player view.
     */
    private static final int PHONE = 1;
    private static final int CARDBOARD = 2;
    private static final int APP_BAR = 3;
    /**
     * Child positions inside the cardboard view; child 0 is the surface a tap lands on.
     */
    private static final int LOADING = 1;
    private static final int CONTROLS = 2;

    /**
     * commit() writes synchronously, so the value is in place before the next activity is built.
     */
    private static void setPreference(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(key, value).commit();
    }

    private static void setNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected network of the given ConnectivityManager type becomes the active network
        // that the activity will see.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * These three extras are enough to open the player directly, without going through the lists.
     */
    private static Intent videoIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("VideoURL", "oia.mp4").putExtra("VideoId", "31").putExtra("Title", "Oia sunset");
    }

    /**
     * The player screen's root: the player's container, the phone view, the cardboard view and
     * the app bar.
     */
    private static ViewGroup root(PlayerActivity activity) {
        // The parts are found by position under this parent, so reordering the layout breaks the
        // PHONE, CARDBOARD and APP_BAR constants.
        return (ViewGroup) activity.findViewById(R.id.container).getParent();
    }

    private static View part(PlayerActivity activity, int index) {
        return root(activity).getChildAt(index);
    }

    private static boolean keepsScreenOn(PlayerActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void tappingAVideoPlaysItInCardboardViewAndCountsTheAccess() throws Exception {
        // With wifi-only off, no dialog holds the player back.
        setPreference("switch_only_wifi", false);
        Intent travel = new Intent(RuntimeEnvironment.getApplication(), SourceListActivity.class)
                .putExtra(SourceListViewModel.URL_ACTION, "great-wall");
        SourceListActivity videos = Robolectric.buildActivity(SourceListActivity.class, travel).setup().get();
        final RecyclerView list = (RecyclerView) videos.findViewById(R.id.list);
        // The great-wall list has two rows; row 0 is "Badaling at dawn".
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(videos).getNextStartedActivity();

        // The controller is kept so the test can later drive pause, stop, restart, resume and
        // destroy.
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        final PlayerActivity player = controller.get();
        assertEquals("Badaling at dawn", player.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, part(player, CARDBOARD).getVisibility());
        assertEquals(View.GONE, part(player, PHONE).getVisibility());
        ViewGroup cardboard = (ViewGroup) part(player, CARDBOARD);
        final View container = player.findViewById(R.id.container);
        // Playback has begun once the container holds the player view and the window keeps the
        // screen on.
        waitFor(() -> ((ViewGroup) container).getChildCount() == 1 && keepsScreenOn(player));
        assertEquals(View.GONE, cardboard.getChildAt(LOADING).getVisibility());
        assertEquals(View.GONE, cardboard.getChildAt(CONTROLS).getVisibility());
        // INVISIBLE, unlike GONE, keeps the app bar's space in the layout.
        assertEquals(View.INVISIBLE, part(player, APP_BAR).getVisibility());

        // The server counted the access
        waitFor(() -> {
            // Each attempt opens a fresh stream. The "\\A" delimiter makes Scanner return the
            // whole body as one token.
            InputStream in = new URL("http://localhost:" + PORT + "/travel/video/great-wall").openStream();
            String videosJson = new Scanner(in, "utf-8").useDelimiter("\\A").next();
            in.close();
            // The check repeats until video 11 shows accessCount 6 in the server's JSON.
            return videosJson.contains("\"id\":11,\"typeId\":1,\"videoName\":\"Badaling at dawn\"")
                    && videosJson.contains("\"accessCount\":6");
        });

        // A tap pauses, with the controls and the app bar shown; a tap on the controls plays
        cardboard.getChildAt(0).performClick();
        run(100);
        assertEquals(View.VISIBLE, cardboard.getChildAt(CONTROLS).getVisibility());
        assertEquals(View.VISIBLE, part(player, APP_BAR).getVisibility());
        cardboard.getChildAt(CONTROLS).performClick();
        run(100);
        assertEquals(View.GONE, cardboard.getChildAt(CONTROLS).getVisibility());
        assertEquals(View.INVISIBLE, part(player, APP_BAR).getVisibility());

        // The eye item toggles cardboard and normal view
        shadowOf(player).clickMenuItem(R.id.action_eye);
        run(50);
        assertEquals(View.VISIBLE, part(player, PHONE).getVisibility());
        assertEquals(View.GONE, part(player, CARDBOARD).getVisibility());
        shadowOf(player).clickMenuItem(R.id.action_eye);
        run(50);
        assertEquals(View.VISIBLE, part(player, CARDBOARD).getVisibility());

        // Leaving pauses the player; back on the screen, a tap on the controls plays it again
        controller.pause().stop();
        run(100);
        assertEquals(View.VISIBLE, cardboard.getChildAt(CONTROLS).getVisibility());
        controller.restart().resume();
        cardboard.getChildAt(CONTROLS).performClick();
        run(100);
        // Tapping the controls after restart and resume plays again, so the player view is visible
        // and the screen stays on.
        assertEquals(View.VISIBLE, ((ViewGroup) container).getChildAt(0).getVisibility());
        assertTrue(keepsScreenOn(player));

        // Closing the screen stops and releases the player
        controller.pause().stop().destroy();
        run(100);
        // The player view stays in the container but becomes GONE, and the screen flag is cleared.
        assertEquals(View.GONE, ((ViewGroup) container).getChildAt(0).getVisibility());
        assertFalse(keepsScreenOn(player));
    }

    @Test
    public void wifiCheckAsksOffWifiAndShowModeFollowsTheGlassesSetting() throws Exception {
        // switch_only_wifi is left at its stored value, and on a mobile network a dialog asks
        // before playing.
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        // With the glasses switch off, the phone view is shown instead of the cardboard view.
        setPreference("switch_vr_glasses", false);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, videoIntent()).setup().get();
        assertEquals(View.VISIBLE, part(player, PHONE).getVisibility());
        assertEquals(View.GONE, part(player, CARDBOARD).getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The container stays empty until the dialog is answered; the positive button then adds
        // the player view.
        assertEquals(0, ((ViewGroup) player.findViewById(R.id.container)).getChildCount());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(100);
        assertEquals(1, ((ViewGroup) player.findViewById(R.id.container)).getChildCount());

        player = Robolectric.buildActivity(PlayerActivity.class, videoIntent()).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        run(100);
        assertTrue(player.isFinishing());
        assertEquals(0, ((ViewGroup) player.findViewById(R.id.container)).getChildCount());

        // On wifi the player starts without asking
        setNetwork(ConnectivityManager.TYPE_WIFI);
        // reset() clears the last dialog, so assertNull sees only this launch.
        ShadowDialog.reset();
        player = Robolectric.buildActivity(PlayerActivity.class, videoIntent()).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, ((ViewGroup) player.findViewById(R.id.container)).getChildCount());
    }

    @Test
    public void statusMessagesSetTheViewsAndTheScreenFlag() throws Exception {
        setPreference("switch_only_wifi", false);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, videoIntent()).setup().get();
        ViewGroup cardboard = (ViewGroup) part(player, CARDBOARD);
        // Status messages are sent directly with a null first argument; run(50) lets the resulting
        // view changes happen.
        player.onStatusMessage(null, PFAssetStatus.DOWNLOADING);
        run(50);
        assertEquals(View.VISIBLE, cardboard.getChildAt(LOADING).getVisibility());
        player.onStatusMessage(null, PFAssetStatus.PLAYING);
        run(50);
        assertEquals(View.GONE, cardboard.getChildAt(LOADING).getVisibility());
        assertTrue(keepsScreenOn(player));
        player.onStatusMessage(null, PFAssetStatus.PAUSED);
        run(50);
        assertEquals(View.VISIBLE, cardboard.getChildAt(CONTROLS).getVisibility());
        // COMPLETE clears the keep-screen-on flag that PLAYING set.
        player.onStatusMessage(null, PFAssetStatus.COMPLETE);
        run(50);
        assertFalse(keepsScreenOn(player));
    }

    @Test
    public void aModelFieldWithoutAValueLeavesItsViewsAsTheyAre() throws Exception {
        setPreference("switch_only_wifi", false);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, videoIntent()).setup().get();
        // The binding is read from mBinding by reflection.
        ActivityPlayerBinding binding = ReflectionHelpers.getField(player, "mBinding");
        // A null value, applied at once by executePendingBindings, leaves the cardboard view
        // VISIBLE as before.
        binding.getModel().showCardboardView.set(null);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, part(player, CARDBOARD).getVisibility());
    }
}
