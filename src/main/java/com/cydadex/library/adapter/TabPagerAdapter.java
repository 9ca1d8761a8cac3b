/*
 * Feeds fragments and their titles by position to a pager; FragmentStatePagerAdapter may destroy
 * pages and re-add them later from these lists.
 */
package com.cydadex.library.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles; the two lists go by the same index.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    /**
     * The lists are kept as given, not copied, so later changes by the caller show up here.
     */
    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, since getCount follows the fragment list
        // and this index goes into the title list.
        return mTitles.get(position);
    }
}
