/*
 * Follows a tap on a travel into SourceListActivity and checks the video list built from the
 * server's data. The list shows the travel's title, two rows and a backdrop image. A second test
 * checks that an unknown action closes the screen. A third drives SourceListViewModel directly
 * with a listener that records the name of each callback. A null intent must yield only
 * onIntentError. An answer that is not JSON must yield title, backdrop and setup, then loadError,
 * with onLoadData never called. tapFirstTravel supplies the intent, so the second screen gets
 * exactly what the first one sends.
 */
package com.lorberex.vr.vrplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.lorberex.vr.vrplayer.a.SourceListListener;
import com.lorberex.vr.vrplayer.context.activities.SourceListActivity;
import com.lorberex.vr.vrplayer.context.activities.SourceTravelActivity;
import com.lorberex.vr.vrplayer.context.fragments.DomesticFragment;
import com.lorberex.vr.vrplayer.vm.activities.SourceListViewModel;
import com.lorberex.vr.vrplayer.vm.items.SourceListItemViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SourceListTest extends AppTestBase {

    /**
     * Taps the first domestic travel and returns the intent that the tap sends.
     */
    private Intent tapFirstTravel() throws Exception {
        final SourceTravelActivity lists = Robolectric.buildActivity(SourceTravelActivity.class).setup().get();
        // If no DomesticFragment is found, domestic stays null and the wait below fails with a
        // NullPointerException.
        RecyclerView domestic = null;
        for (Fragment fragment : lists.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DomesticFragment) {
                domestic = (RecyclerView) fragment.getView().findViewById(R.id.list);
            }
        }
        // The list is copied into a final local so the lambda can capture it.
        final RecyclerView list = domestic;
        waitFor(() -> list.getChildCount() > 0);
        // Row 0 of the domestic list is the Great Wall travel.
        list.getChildAt(0).performClick();
        return shadowOf(lists).getNextStartedActivity();
    }

    @Test
    public void tappingATravelOpensItsVideos() throws Exception {
        Intent intent = tapFirstTravel();
        assertEquals(SourceListActivity.class.getName(), intent.getComponent().getClassName());

        final SourceListActivity activity = Robolectric.buildActivity(SourceListActivity.class, intent).setup().get();
        // The title comes from the tapped travel's data in the intent.
        assertEquals("Great Wall",
                ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsing_toolbar)).getTitle());
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        // Both the rows and the backdrop image load asynchronously, so both are waited for
        // together.
        waitFor(() -> list.getChildCount() == 2
                && ((ImageView) activity.findViewById(R.id.backdrop)).getDrawable() != null);
        // texts lists a row's strings in view order: name, date, description.
        assertEquals(Arrays.asList("Badaling at dawn", "2016-05-01", "Sunrise over the towers"),
                texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("Mutianyu cable car", "2016-05-02", "Up the hill by car"),
                texts(list.getChildAt(1)));
    }

    @Test
    public void loadErrorClosesTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SourceListActivity.class)
                .putExtra(SourceListViewModel.URL_ACTION, "nowhere");
        final SourceListActivity activity = Robolectric.buildActivity(SourceListActivity.class, intent).setup().get();
        // The screen finishes on its own once the load for "nowhere" has failed.
        waitFor(activity::isFinishing);
    }

    @Test
    public void viewModelReportsNoIntentAndBadJson() throws Exception {
        // The recorded names show both which callbacks ran and in what order.
        final List<String> calls = new ArrayList<>();
        SourceListListener listener = new SourceListListener() {
            public void onLoadData(List<SourceListItemViewModel> list) {
                calls.add("data");
            }

            public void onTitle(String title) {
                calls.add("title");
            }

            public void onLoadBackdrop(String url) {
                calls.add("backdrop");
            }

            public void onLoadError() {
                calls.add("loadError");
            }

            public void onIntentError() {
                calls.add("intentError");
            }

            public void onSetupRecycleView() {
                calls.add("setup");
            }
        };
        // A null intent must stop the model before any title, request or list setup.
        new SourceListViewModel(listener).setIntentData(null);
        assertEquals(Arrays.asList("intentError"), calls);

        calls.clear();
        // After answerAll with an HTML body, the request for action "x" gets text that cannot be
        // parsed as JSON.
        answerAll("<html>not json</html>");
        new SourceListViewModel(listener).setIntentData(new Intent().putExtra(SourceListViewModel.URL_ACTION, "x"));
        waitFor(() -> calls.contains("loadError"));
        // The exact list also proves that onLoadData and onIntentError never ran.
        assertEquals(Arrays.asList("title", "backdrop", "setup", "loadError"), calls);
    }
}
