/*
 * Curriculum screen with two swipeable pages, Fragmentcurriculum_new first and Fragmentcurr_hot
 * second, linked to a top tab strip. onCreate sets the layout, title and back click, builds the
 * pager through initview, then labels the right-hand title text 筛选 (filter). Tapping that text
 * opens SeachCurriculumActivity. onResume puts an icon to the left of that text again on every
 * resume.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MyViewAdapter;
import com.zalranex.dangjiang.haigong.fragmentcurriculum.Fragmentcurr_hot;
import com.zalranex.dangjiang.haigong.fragmentcurriculum.Fragmentcurriculum_new;

import java.util.ArrayList;
import java.util.List;

public class CurriculumCenterActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager mViewPager;

    private NavigationTabStrip mTopNavigationTabStrip;

    private List<Fragment> fragments;
    private TextView tvright;
    private MyViewAdapter myViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curriculum);

        setBarTitle("课程中心");
        setLeftClick();
        // The right-hand text view is looked up here, so the layout must already be set; onResume
        // later relies on tvright being assigned.
        initview();
        setRightText("筛选");

    }


    /**
     * 加载UI
     */
    private void initview() {
        tvright=(TextView)findViewById(R.id.tvRight);
        tvright.setOnClickListener(this);
        initUI();
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        mViewPager = (ViewPager) findViewById(R.id.vp_wodedingdan);
        mTopNavigationTabStrip = (NavigationTabStrip) findViewById(R.id.nts_top);
        fragments = new ArrayList<>();
        fragments.add(new Fragmentcurriculum_new());
        fragments.add(new Fragmentcurr_hot());


        FragmentManager fm=getSupportFragmentManager();
        // Page order follows list order: index 0 is Fragmentcurriculum_new and index 1 is
        // Fragmentcurr_hot.
        myViewAdapter = new MyViewAdapter(fm,this.fragments);

        mViewPager.setAdapter(myViewAdapter);

        setUI();
    }

    /**
     * 将标签栏与ViewPager关联
     */
    private void setUI() {
        // The pager needs its adapter before the strip is attached; 0 opens on the first page.
        mTopNavigationTabStrip.setViewPager(mViewPager, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Drawable drawable =getResources().getDrawable(R.mipmap.sx1);
        // setCompoundDrawables draws nothing without bounds, unlike
        // setCompoundDrawablesWithIntrinsicBounds, so the bounds are set to the drawable's minimum
        // size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvright.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * 筛选
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRight:
                // Only the right-hand text is handled; other clicks fall through and do nothing.
                startActivity(new Intent(this,SeachCurriculumActivity.class));
                break;


        }
    }



}
