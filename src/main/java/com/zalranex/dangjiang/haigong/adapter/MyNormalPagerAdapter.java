/*
 * Pages a fixed set of prebuilt views, adding a page's view to the pager container when it is
 * created and removing it when it is destroyed, with optional page titles.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MyNormalPagerAdapter extends PagerAdapter {
    /**
     * Both constructors copy the caller's elements into these lists, so later changes to the
     * caller's lists do not reach the pager.
     */
    private ArrayList<View> mListView = new ArrayList<>();
    private ArrayList<String> mListTitle =new ArrayList<>();


    public MyNormalPagerAdapter(ArrayList<View> mListViews) {
        this.mListView.addAll(mListViews);
    }

    public MyNormalPagerAdapter(ArrayList<View> mListView, ArrayList<String> mListTitle) {
        this.mListView.addAll(mListView);
        this.mListTitle.addAll(mListTitle);
    }

    @Override
    public int getCount() {
        return mListView.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // page's key.
        return (view == object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView(mListView.get(position));
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mListView.get(position), 0);
        return mListView.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list means every page gets an empty title; a non-empty list shorter than
        // the view list throws for the positions it lacks.
        if(mListTitle.size()==0){
            return "";
        }
        return mListTitle.get(position);
    }


}
