/*
 * Shows the personal and company score pages as two swipeable tabs. initUI builds the two
 * fragments in order, hands them to MyViewAdapter on the ViewPager, and setUI binds the tab strip
 * to that pager. The bar title and both tab titles come from LanguageManage texts 30, 38 and 39.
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
import com.zalranex.dangjiang.haigong.fragmentscore.CompanyscoreFragment;
import com.zalranex.dangjiang.haigong.fragmentscore.PersenscoreFragment;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分页面
 */

public class ScoreActivity extends BaseActivity {

    private MyViewAdapter myViewAdapter;
    private NavigationTabStrip mTopNavigationTabStrip;
    private ViewPager mViewPager;
    private SharePreferenceUtil util;
    private List<Fragment> fragments;
    private TextView tvright;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        setBarTitle(LanguageManage.getLanguageManage().getLanguageText(30));
        setLeftClick();
        intiview();
    }

    private void intiview() {
        util = new SharePreferenceUtil(this);
        initUI();
    }

    private void initUI() {
        mTopNavigationTabStrip = (NavigationTabStrip) findViewById(R.id.wodegold_nts_top);
        mViewPager = (ViewPager) findViewById(R.id.vp_gold);
        // Title order must match the fragment order below: index 0 is the personal page and index
        // 1 the company page.
        mTopNavigationTabStrip.setTitles(new String[]{LanguageManage.getLanguageManage().getLanguageText(38),LanguageManage.getLanguageManage().getLanguageText(39)});
        fragments = new ArrayList<>();
        fragments.add(new PersenscoreFragment());
        fragments.add(new CompanyscoreFragment());
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter must be set on the pager before setUI binds the strip to it.
        myViewAdapter = new MyViewAdapter(fragmentManager, fragments);
        mViewPager.setAdapter(myViewAdapter);
        setUI();
    }

    private void setUI() {
        // Binds the strip to the pager so tabs and swipes stay in sync, starting on tab 0.
        mTopNavigationTabStrip.setViewPager(mViewPager, 0);
    }
}
