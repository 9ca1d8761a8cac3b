/*
 * Shows four child fragments as pages of a ViewPager, with a NavigationTabStrip bound to it.
 * onCreateView inflates the layout and runs initUI, which builds the page list and attaches the
 * adapter, and only then calls setUI to bind the tab strip.
 */
package com.zalranex.dangjiang.haigong.fragmentchild;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MyViewAdapter;
import com.zalranex.dangjiang.haigong.framentnetwork.Fragmentnetwork1;
import com.zalranex.dangjiang.haigong.framentnetwork.Fragmentnetwork2;
import com.zalranex.dangjiang.haigong.framentnetwork.Fragmentnetwork3;
import com.zalranex.dangjiang.haigong.framentnetwork.Fragmentnetwork4;

import java.util.ArrayList;
import java.util.List;

public class NetworkpartyFragent extends Fragment {

    private List<Fragment> fragments;
    private MyViewAdapter myViewAdapter;

    private ViewPager mViewPager;
    private NavigationTabStrip mTopNavigationTabStrip;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.activity_network,null);
        initUI(view);
        return view;
    }
    private void initUI(View view) {
        mViewPager = (ViewPager)view. findViewById(R.id.vp_wodedingdan);
        mTopNavigationTabStrip = (NavigationTabStrip)view. findViewById(R.id.nts_top);
        fragments = new ArrayList<>();
        fragments.add(new Fragmentnetwork1());
        fragments.add(new Fragmentnetwork2());
        fragments.add(new Fragmentnetwork3());
        fragments.add(new Fragmentnetwork4());
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's, which fragments nested inside a fragment need.
        FragmentManager manager = getChildFragmentManager();
        myViewAdapter = new MyViewAdapter(manager, fragments);
        mViewPager.setAdapter(myViewAdapter);
        setUI();
    }
    private void setUI() {
        // The pager already has its adapter at this point; index 0 opens the strip on the first of
        // the four pages.
        mTopNavigationTabStrip.setViewPager(mViewPager, 0);
    }
}
