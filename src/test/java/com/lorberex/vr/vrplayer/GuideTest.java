/*
 * Drives the first-run guide under Robolectric and checks its page count, its page indicator and
 * its start button. The indicator's mIndexNow and the last page's image alpha are read halfway
 * through a fake drag, so both must follow the drag offset and not only whole pages. The last
 * page, found during the drag, is reused after the jump to page 3 to press its button. The button
 * must start SourceTravelActivity and finish the guide. A later splash start must then skip the
 * guide.
 */
package com.lorberex.vr.vrplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.lorberex.vr.vrplayer.context.activities.GuideActivity;
import com.lorberex.vr.vrplayer.context.activities.SourceTravelActivity;
import com.lorberex.vr.vrplayer.context.activities.SplashActivity;
import com.lorberex.vr.vrplayer.context.views.IndicatorView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class GuideTest extends AppTestBase {

    @Test
    public void threePagesIndicatorFadeAndStartButton() throws Exception {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // pager has children and a width before it is dragged.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        IndicatorView indicator = guide.findViewById(R.id.indicator_view);
        assertEquals(3, pager.getAdapter().getCount());

        // Passing false jumps straight to the page, and run(100) lets posted work settle before
        // the indicator is read.
        pager.setCurrentItem(1, false);
        run(100);
        // mIndexNow is read by reflection as a float: 1 on page 2, and 1.5 below while halfway to
        // page 3.
        assertEquals(1f, (float) ReflectionHelpers.getField(indicator, "mIndexNow"), 0.001f);

        // Halfway from page 2 to page 3
        pager.beginFakeDrag();
        // A negative offset of half the width moves the content left toward page 3, so the
        // expected position is 1 + 0.5 = 1.5.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        ViewGroup lastPage = null;
        // The loop keeps the last match; if no child had two children, lastPage would stay null
        // and the alpha check would throw.
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Page 3 alone holds a button beside its image
            if (((ViewGroup) pager.getChildAt(i)).getChildCount() == 2) {
                lastPage = (ViewGroup) pager.getChildAt(i);
            }
        }
        assertEquals(0.5f, lastPage.findViewById(R.id.image).getAlpha(), 0.05f);
        assertEquals(1.5f, (float) ReflectionHelpers.getField(indicator, "mIndexNow"), 0.05f);
        // The drag must end before setCurrentItem moves the pager again.
        pager.endFakeDrag();

        pager.setCurrentItem(2, false);
        run(100);
        // Child 0 of the last page is the image, so child 1 is the start button.
        lastPage.getChildAt(1).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(SourceTravelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // The next start skips the guide
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2500 ms covers the splash delay, which SplashTest passes after 2000 ms.
        run(2500);
        assertEquals(SourceTravelActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
