/*
 * Backs a ViewPager with a fixed list of PagerFragment objects, handing them out by position and
 * asking each for its title with the held Activity.
 */
package com.pritalia.ui.common.pageradapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pritalia.ui.fragment.common.PagerFragment;

import java.util.List;

/**
 * One page per PagerFragment, titled by its getPagerTitle (the tab label of a TabLayout set up
 * with the pager).
 */
public class URFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends PagerFragment> mFragments;
    private final Activity mActivity;

    public URFragmentPagerAdapter(FragmentManager fm, List<? extends PagerFragment> fragments, Activity activity) {
        // Only the page on screen is moved to resumed; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mActivity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager holds no fragment for the position
        // yet, and it then adds this very instance from the list.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getPagerTitle(mActivity);
    }
}
