/*
 * Organization building screen: three fixed fragment pages in a ViewPager with a
 * NavigationTabStrip on top. The title comes from the language manager's localized text. Unlike
 * the exam screen, the pages are built once in onCreate and are not rebuilt on resume.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MyViewAdapter;
import com.zalranex.dangjiang.haigong.fragmentorgnizat.OrgniazitFragment1;
import com.zalranex.dangjiang.haigong.fragmentorgnizat.OrgniazitFragment2;
import com.zalranex.dangjiang.haigong.fragmentorgnizat.OrgniazitallFragment;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织建设
 */

public class OrgniztionActivity extends BaseActivity {

    private NavigationTabStrip mTopNavigationTabStrip;

    private ViewPager mViewPager;

    /**
     * Page order is fixed here: the "all" fragment first, then fragment 1, then fragment 2.
     */
    private List<Fragment> fragments;
    private TextView tvright;
    private SharePreferenceUtil util;
    private MyViewAdapter myViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orgnition);
        setBarTitle(LanguageManage.getLanguageManage().getLanguageText(26));
        setLeftClick();
        initUI();
    }


    private void initUI() {
        mTopNavigationTabStrip = (NavigationTabStrip) findViewById(R.id.wodegold_nts_top);
        mViewPager = (ViewPager) findViewById(R.id.vp_gold);

        fragments = new ArrayList<>();

        fragments.add(new OrgniazitallFragment());
        fragments.add(new OrgniazitFragment1());
        fragments.add(new OrgniazitFragment2());

        // The adapter is built once, so these fragment instances live for the whole activity.
        FragmentManager fm = getSupportFragmentManager();
        myViewAdapter = new MyViewAdapter(fm, fragments);
        mViewPager.setAdapter(myViewAdapter);
        setUI();
    }

    private void setUI() {

        // Tab 0, the "all" page, is selected first.
        mTopNavigationTabStrip.setViewPager(mViewPager, 0);


    }

}
