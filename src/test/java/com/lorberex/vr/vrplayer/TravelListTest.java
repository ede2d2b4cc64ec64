/*
 * Checks SourceTravelActivity's two tabs, each a fragment with a list that fills from the server.
 * It also covers the settings menu item, and a back press that leaves the activity open. The
 * helpers find a fragment's root view by type, then its list, its error view and its
 * pull-to-refresh listener. A refresh is started by calling the SwipeRefreshLayout's listener
 * directly, so no gesture is needed. The error-view test runs three steps in order. No server
 * shows the error view and a snackbar. A refresh with data gives two rows and hides the error
 * view. A later failure keeps the rows and shows no error view. The last test binds the fragment
 * layout with no view model.
 */
package com.lorberex.vr.vrplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorberex.vr.vrplayer.context.activities.SettingsActivity;
import com.lorberex.vr.vrplayer.context.activities.SourceTravelActivity;
import com.lorberex.vr.vrplayer.context.fragments.DomesticFragment;
import com.lorberex.vr.vrplayer.context.fragments.OverseasFragment;
import com.lorberex.vr.vrplayer.databinding.FragmentTravelBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

public class TravelListTest extends AppTestBase {

    private SourceTravelActivity start() {
        return Robolectric.buildActivity(SourceTravelActivity.class).setup().get();
    }

    private static View root(SourceTravelActivity activity, Class<? extends Fragment> type) {
        // The first fragment of the type wins; if none matches, the AssertionError names the
        // missing type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("No " + type.getSimpleName());
    }

    private static RecyclerView list(View root) {
        return (RecyclerView) root.findViewById(R.id.list);
    }

    private static View errorView(View root) {
        // Child 1 of frame_layout is the view shown when a load fails.
        return ((ViewGroup) root.findViewById(R.id.frame_layout)).getChildAt(1);
    }

    private static void pull(View root) {
        // frame_layout's parent is the SwipeRefreshLayout. Its listener is read from the private
        // mListener field and called as a pull would call it.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) root.findViewById(R.id.frame_layout).getParent();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    @Test
    public void twoTabsLoadTheirListsFromTheServer() throws Exception {
        final SourceTravelActivity activity = start();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        assertEquals("Domestic", tabs.getTabAt(0).getText());
        assertEquals("Overseas", tabs.getTabAt(1).getText());

        final View domestic = root(activity, DomesticFragment.class);
        final View overseas = root(activity, OverseasFragment.class);
        // The domestic list has two rows and the overseas list one; both load at the same time.
        waitFor(() -> list(domestic).getChildCount() == 2 && list(overseas).getChildCount() == 1);
        // A row's texts in view order: name, date, then a count.
        assertEquals(Arrays.asList("Great Wall", "2016-05-01", "12"), texts(list(domestic).getChildAt(0)));
        assertEquals(Arrays.asList("West Lake", "2016-05-03", "7"), texts(list(domestic).getChildAt(1)));
        assertEquals(Arrays.asList("Santorini", "2016-06-10", "9"), texts(list(overseas).getChildAt(0)));
        // Child 0 of a row is its image, which loads after the text, so it has its own wait.
        waitFor(() -> ((ImageView) ((ViewGroup) list(domestic).getChildAt(0)).getChildAt(0))
                .getDrawable() != null);

        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onBackPressed();
        // Back does not finish this screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noServerShowsSnackbarAndErrorViewOnlyWithoutEarlierRows() throws Exception {
        noServer();
        final SourceTravelActivity activity = start();
        final View domestic = root(activity, DomesticFragment.class);
        // With no rows yet, a failed load shows the error view.
        waitFor(() -> errorView(domestic).getVisibility() == View.VISIBLE);
        // The snackbar text is found by collecting every text under the decor view.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Cannot reach the server"));

        // Pulling refreshes: the rows come, the error view goes
        serve(DATA);
        pull(domestic);
        waitFor(() -> list(domestic).getChildCount() == 2);
        assertEquals(View.GONE, errorView(domestic).getVisibility());

        // A later failure keeps the rows and shows no error view
        noServer();
        pull(domestic);
        // run(500) lets the failing refresh finish before checking that the two rows are kept.
        run(500);
        assertEquals(View.GONE, errorView(domestic).getVisibility());
        assertEquals(2, list(domestic).getChildCount());
    }

    @Test
    public void bindingWithoutAViewModelLeavesTheViewsAsTheyAre() {
        // The layout is inflated alone, with no parent and no view model.
        FragmentTravelBinding binding = DataBindingUtil.inflate(start().getLayoutInflater(),
                R.layout.fragment_travel, null, false);
        binding.executePendingBindings();
        // With no view model, the error layout keeps its VISIBLE state and the swipe layout is not
        // refreshing.
        assertEquals(View.VISIBLE, binding.errorLayout.getVisibility());
        assertFalse(binding.swipeLayout.isRefreshing());
    }
}
