/*
 * Runs a three-page introductory slideshow in a ViewPager and logs a screen view to the analytics
 * tracker when created. onCreate must fill mViewBindings before setting the adapter, because the
 * adapter reads that list for its page count and views. A page-change listener feeds the indicator
 * view the current position and scroll offset, and fades in the third page's image during the
 * swipe from the second page. The third page's handler is this activity, and its onFinishClick
 * records that the guide has run, opens SourceTravelActivity and closes the guide.
 */
package com.lorberex.vr.vrplayer.context.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.context.application.VrApplication;
import com.lorberex.vr.vrplayer.databinding.ActivityGuideBinding;
import com.lorberex.vr.vrplayer.databinding.Splash1Binding;
import com.lorberex.vr.vrplayer.databinding.Splash2Binding;
import com.lorberex.vr.vrplayer.databinding.Splash3Binding;
import com.lorberex.vr.vrplayer.model.work.FirstUseWork;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
  private ActivityGuideBinding mBinding;
  private SplashPagerAdapter mAdapter;
  /**
   * Page bindings in display order, where each index equals the ViewPager position.
   */
  private List<ViewDataBinding> mViewBindings;

  private Splash1Binding mSplash1Binding;
  private Splash2Binding mSplash2Binding;
  private Splash3Binding mSplash3Binding;

  private void initSplashBindings() {
    mViewBindings = new ArrayList<>();

    // Inflated with attachToParent false, so the adapter rather than inflation adds each root view
    // to the pager.
    mSplash1Binding =
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.splash_1, mBinding.viewPager, false);
    mSplash2Binding =
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.splash_2, mBinding.viewPager, false);
    mSplash3Binding =
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.splash_3, mBinding.viewPager, false);
    // Only the third page is given this activity as its handler, so onFinishClick can be reached
    // only from that page.
    mSplash3Binding.setHandler(this);

    mViewBindings.add(mSplash1Binding);
    mViewBindings.add(mSplash2Binding);
    mViewBindings.add(mSplash3Binding);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide);

    // Log the Activity Screen
    Tracker t = ((VrApplication) getApplication()).getDefaultTracker();
    // The screen name is the fully qualified class name of this activity.
    t.setScreenName(GuideActivity.class.getName());
    t.send(new HitBuilders.ScreenViewBuilder().build());

    // Init splash page bindings
    initSplashBindings();

    // Set adapter for ViewPager
    mAdapter = new SplashPagerAdapter();
    // The adapter reads mViewBindings, so initSplashBindings must already have run at this point.
    mBinding.viewPager.setAdapter(mAdapter);
    mBinding.viewPager.addOnPageChangeListener(new PagerChangeListener());
  }

  /**
   * Handler of splash page 3; marks the guide as seen and opens the main page
   */
  public void onFinishClick(View view) {
    // Finish Activity
    FirstUseWork.setHasRun(getApplicationContext());
    Intent intent = new Intent(this, SourceTravelActivity.class);
    startActivity(intent);
    // Finishing after startActivity removes the guide from the back stack, so pressing back from
    // SourceTravelActivity does not return here.
    finish();
  }

  /**
   * Adapter to host ViewPager
   */
  private class SplashPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      // Always three, one page per splash binding.
      return mViewBindings.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the page's root view as its key, so a plain identity comparison
      // matches each view to its page.
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      View rootView = mViewBindings.get(position).getRoot();
      // The bindings live as long as the activity, so the same root view is re-added here each
      // time a page is instantiated instead of being inflated again.
      container.addView(rootView);

      return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // Removes the root view by position; it is the same view that instantiateItem returned as
      // the object.
      container.removeView(mViewBindings.get(position).getRoot());
    }
  }

  /**
   * Listen to page changes
   */
  private class PagerChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // Passing the fractional offset lets the indicator move between pages; for example, position
      // 0 with offset 0.5 is halfway to the second page.
      mBinding.indicatorView.setIndexNow(position, positionOffset);

      // Fade in the last page's image while scrolling towards it
      if (position == 1) {
        mSplash3Binding.image.setAlpha(positionOffset);
      }
    }

    @Override
    public void onPageSelected(int position) {
      // When a page is selected, only its whole index is passed, with no offset.
      mBinding.indicatorView.setIndexNow(position);
    }
  }
}
