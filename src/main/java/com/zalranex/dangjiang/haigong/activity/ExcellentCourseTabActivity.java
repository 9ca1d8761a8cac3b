/*
 * Hosts the video and audio course lists as two swipeable tabs under a title bar, with a
 * right-hand text button that opens the learning-record screen. initViews builds one fragment per
 * course type, hands them with tab titles to a pager adapter and binds the tab strip to the pager
 * on tab 0. setListener then attaches the click handler to that text button. The activity owns the
 * fragment list and empties it when destroyed.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cydadex.library.adapter.TabPagerAdapter;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.viewmodel.ViewModel;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.ActivityExcellentCourseTabBinding;
import com.zalranex.dangjiang.haigong.fragments.ExcellentCourseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExcellentCourseTabActivity  extends MTitleBaseActivity<ViewModel,ActivityExcellentCourseTabBinding>{
    private List<Fragment> fragments = new ArrayList<>();
    public static void start(Activity activity){
        Intent intent = new Intent();
        intent.setClass(activity,ExcellentCourseTabActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Values passed to ExcellentCourseFragment.getNewFragment to choose which list a tab shows: 1
     * gives the video list and 2 the audio list.
     */
    public interface ExcellentCourseType{
        int COURSE_TYPE_VIDEO = 1;
        int COURSE_TYPE_AUDIO = 2;
    }

    @Override
    protected void initViews() {
        addRigthText("学习痕迹");
        setToolBarTitle("精品课程");
        setViewModel(new ViewModel());
        initFragments();
        showContentLayout();
    }

    private void initFragments(){
        fragments.add(ExcellentCourseFragment.getNewFragment(ExcellentCourseType.COURSE_TYPE_VIDEO));
        fragments.add(ExcellentCourseFragment.getNewFragment(ExcellentCourseType.COURSE_TYPE_AUDIO));
        // Titles come from the R.array.title11 resource and are paired with the fragments in list
        // order, so the array is expected to hold the video title first and the audio title
        // second.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList(
                getResources().getStringArray(R.array.title11)));
        getBinding().mViewPager.setAdapter(tabPagerAdapter);
        // The second argument selects tab 0, so the video tab is shown first.
        getBinding().ntsTop.setViewPager(getBinding().mViewPager, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excellent_course_tab;
    }

    @Override
    protected void setListener() {
        // Index 0 picks the first right-hand view, and the only one this activity adds is the text
        // button from initViews.
        getRightView(0).setOnClickListener(mClickListener);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ExcellentCourseLearnMarkActivity.start(getActivity());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and only drops this activity's references to the two fragment
        // instances.
        fragments.clear();
    }
}
