/*
 * Pages a fixed list of prebuilt views in a ViewPager, where each page's key object is the view
 * itself, added to the container when instantiated and removed when destroyed.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class StartPageAdapter extends PagerAdapter {

    private List<View> views;

    public StartPageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity comparison suffices because instantiateItem returns the view itself as the
        // page's key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }
}
