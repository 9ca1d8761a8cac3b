/*
 * Supplies a ViewPager with a fixed list of fragments and takes each tab title from the LumEntity
 * at the same position, so lumEntities needs at least as many entries as there are fragments.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zalranex.dangjiang.haigong.entity.LumEntity;

import java.util.List;

public class ChildFragmentAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;
    List<LumEntity> lumEntities;
    private String[] titles = new String[]{"要闻速递", "党教视频", "党史撷萃", "先锋风采", "理论平台",
            "生活服务", "区县风采", "市直单位"};


    public ChildFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<LumEntity> mLumEntities) {
        super(fm);
        this.fragments = fragments;
        this.lumEntities = mLumEntities;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Leaving out the super call keeps FragmentPagerAdapter from detaching the fragment when its
     * page moves out of range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept rather than destroyed.
    }

    /**
     * The older View-based overload is also left empty, for the same effect.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return lumEntities.get(position).getTitle();
    }

}
