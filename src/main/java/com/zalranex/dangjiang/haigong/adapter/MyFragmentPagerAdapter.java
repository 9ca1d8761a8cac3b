/*
 * Feeds a fixed list of fragments to a view pager and labels the pages from a built-in array of
 * eight titles. The two empty destroyItem overrides keep pages from being torn down when they
 * leave the screen.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * FragmentPagerAdapter的好处是在于每个Fragment页面都会保持在内存当中，不会反复创建，
 * 但对于不常用的页面，就不适合使用FragmentPagerAdapter了，
 * 而FragmentStatePagerAdapter则会在每个页面不显示之后，
 * 将页面进行销毁，所以会在左右滑动的时候看到Fragment反复创建的过程。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<Fragment> myPage;


    public MyFragmentPagerAdapter(FragmentManager fm, Context c, List<Fragment> myPage) {
        super(fm);
        context = c;
        this.myPage = myPage;
    }

    @Override
    public Fragment getItem(int position) {
        return myPage.get(position);
    }

    @Override
    public int getCount() {
        return myPage.size();
    }

    /**
     * getPageTitle indexes this array directly, so the page list must hold no more than eight
     * fragments, or a title request past the end throws.
     */
    private String[] titles = new String[]{"要闻速递", "党教视频", "党史撷萃", "先锋风采", "理论平台", "生活服务", "区县风采", "市直单位"};

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Left empty instead of calling the superclass, which would detach the fragment, so pages stay
     * attached after they scroll away.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
    }


}
