/*
 * Builds a two-tab comment screen. initViews sets the title and a plain ViewModel and shows the
 * content layout. It then calls initFragments, which fills the pager and binds the tab layout to
 * it.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cydadex.library.adapter.TabPagerAdapter;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.viewmodel.ViewModel;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.ActivityMyCommentTabLayoutBinding;
import com.zalranex.dangjiang.haigong.fragments.CallCommentFragment;
import com.zalranex.dangjiang.haigong.fragments.MyCommentFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tabbed comment list: my comments and comments that @ me; the tab titles array and the fragment
 * list must stay the same length and order for the adapter.
 */
public class MyCommentActivity extends MTitleBaseActivity<ViewModel, ActivityMyCommentTabLayoutBinding> {
    private final String[] mTabItems={"我的评论", "@我的"};
    /**
     * Filled only by initFragments. Position 0 is MyCommentFragment and position 1 is
     * CallCommentFragment, matching the order of mTabItems.
     */
    private List<Fragment> fragments =new ArrayList<>();


    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MyCommentActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_comment_tab_layout;
    }

    @Override
    protected void initViews() {
        setToolBarTitle(LanguageManage.getLanguageManage().getLanguageText(31));
        setViewModel(new ViewModel());
        showContentLayout();
        initFragments();
    }

    @Override
    protected void setListener() {

    }

    private void initFragments(){
        fragments.add(MyCommentFragment.getNewFragment());
        fragments.add(CallCommentFragment.getNewFragment());
        // The titles are passed to the adapter as a fixed-size list view of mTabItems, so the tab
        // labels come from the adapter.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),fragments, Arrays.asList(mTabItems));
        getBinding().viewPager.setAdapter(adapter);
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter
        // already set on the pager, one tab per page.
        getBinding().mTabLayout.setupWithViewPager(getBinding().viewPager);
    }
}
