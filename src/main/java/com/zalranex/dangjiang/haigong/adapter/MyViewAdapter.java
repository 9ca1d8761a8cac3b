package com.zalranex.dangjiang.haigong.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager over the given fragments, in list order.
 */
public class MyViewAdapter extends FragmentAdapter {

    public MyViewAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
