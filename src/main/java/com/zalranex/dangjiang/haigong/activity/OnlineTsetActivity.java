/*
 * Online exam screen: four fixed pages in a ViewPager with a NavigationTabStrip on top. onCreate
 * finds the views and creates the empty fragment list. Every onResume clears that list and
 * rebuilds all four fragments, the adapter and the strip binding through initUI and setUI.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MyViewAdapter;
import com.zalranex.dangjiang.haigong.fragmentweekly.FragmentOnline1;
import com.zalranex.dangjiang.haigong.fragmentweekly.FragmentOnline2;
import com.zalranex.dangjiang.haigong.fragmentweekly.FragmentOnline3;
import com.zalranex.dangjiang.haigong.fragmentweekly.FragmentOnline4;

import java.util.ArrayList;
import java.util.List;

public class OnlineTsetActivity extends BaseActivity {
    /**
     * Created once in onCreate, then cleared and refilled on each onResume.
     */
    private List<Fragment> fragments;


    private ViewPager mViewPager;
    private NavigationTabStrip mTopNavigationTabStrip;
    private MyViewAdapter myViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinetest);
        setBarTitle("在线考试");
        setLeftClick();
        mViewPager = (ViewPager) findViewById(R.id.vp_wodedingdan);
        mTopNavigationTabStrip = (NavigationTabStrip) findViewById(R.id.nts_top);
        fragments = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without this clear, each return to the screen would append four more fragments to the
        // adapter's list.
        fragments.clear();
        initUI();
    }

    private void initUI() {
        // all four fragments share one arguments bundle
        Bundle bundle = new Bundle();
        // Each putString replaces the same key in the one shared bundle, so all four fragments end
        // up reading identical arguments.
        bundle.putString("key1", "");
        FragmentOnline1 fragment1 = new FragmentOnline1();
        fragment1.setArguments(bundle);
        fragments.add(fragment1);
        bundle.putString("key1", "");
        FragmentOnline2 fragment2 = new FragmentOnline2();
        fragment2.setArguments(bundle);
        fragments.add(fragment2);

        bundle.putString("key1", "");
        FragmentOnline3 fragment3 = new FragmentOnline3();
        fragment3.setArguments(bundle);
        fragments.add(fragment3);

        bundle.putString("key1", "");
        FragmentOnline4 fragment4 = new FragmentOnline4();
        fragment4.setArguments(bundle);
        fragments.add(fragment4);

        FragmentManager fm = getSupportFragmentManager();
        // A new adapter over fresh fragment instances is made on each resume. The list order gives
        // the page order: Online1 to Online4.
        myViewAdapter = new MyViewAdapter(fm, fragments);
        mViewPager.setAdapter(myViewAdapter);
        setUI();
    }

    private void setUI() {

        // Binds the strip to the pager with tab 0 selected; initUI calls this only after the
        // adapter is set.
        mTopNavigationTabStrip.setViewPager(mViewPager, 0);


    }
}
