/*
 * Builds a tabbed screen titled 网络党校 that holds four fragments in a ViewPager. A
 * NavigationTabStrip at the top is bound to the pager. initUI creates the fragments and the
 * adapter, then setUI attaches the strip.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MyViewAdapter;
import com.zalranex.dangjiang.haigong.framentnetwork.Fragmentnetwork1;
import com.zalranex.dangjiang.haigong.framentnetwork.Fragmentnetwork2;
import com.zalranex.dangjiang.haigong.framentnetwork.Fragmentnetwork3;
import com.zalranex.dangjiang.haigong.framentnetwork.Fragmentnetwork4;

import java.util.ArrayList;
import java.util.List;

public class NetworkpartyActivity extends BaseActivity {
    private NavigationTabStrip mTopNavigationTabStrip;
    private ViewPager mViewPager;
    private List<Fragment> fragments;
    private MyViewAdapter myViewAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);
        setBarTitle("网络党校");
        setLeftClick();
        initUI();
    }
    private void initUI() {
        mViewPager = (ViewPager) findViewById(R.id.vp_wodedingdan);
        mTopNavigationTabStrip = (NavigationTabStrip) findViewById(R.id.nts_top);
        // The order the fragments are added sets the page order, and so the order the tabs select:
        // Fragmentnetwork1 is page 0 and Fragmentnetwork4 is page 3.
        fragments = new ArrayList<>();
        fragments.add(new Fragmentnetwork1());
        fragments.add(new Fragmentnetwork2());
        fragments.add(new Fragmentnetwork3());
        fragments.add(new Fragmentnetwork4());
        FragmentManager fragmentManager = getSupportFragmentManager();
        myViewAdapter = new MyViewAdapter(fragmentManager,fragments);
        mViewPager.setAdapter(myViewAdapter);
        setUI();
    }
    private void setUI() {
        // Runs after the adapter is set, so the pager already holds its four pages when the strip
        // attaches. Index 0 opens on the first page.
        mTopNavigationTabStrip.setViewPager(mViewPager, 0);
    }
}
