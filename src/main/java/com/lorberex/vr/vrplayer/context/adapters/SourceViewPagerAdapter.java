/*
 * Feeds a ViewPager from two parallel lists, one of fragments and one of tab titles, filled
 * together by addFragment. The pager asks for the count, for the fragment at each position and for
 * its title by index.
 */
package com.lorberex.vr.vrplayer.context.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page for each added fragment, in the order of addFragment; the titles are the tabs' text.
 */
public class SourceViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public SourceViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both lists grow in one step, so index i is always the same page in each. Nothing stops the
     * same fragment being added twice.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past getCount() throws IndexOutOfBoundsException from the list.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
