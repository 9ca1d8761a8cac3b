/*
 * Shows a paged list of excellent-course learning notes under a title taken from the language
 * table. ExcellentCourseLearnMarkViewModel loads the data into a LearnmarkAdapter that it shares
 * with the list view. Pull-to-refresh asks the view model for the first page, and load-more asks
 * for the next one. The view model then reports back through onViewModelCallback, which stops the
 * matching spinner on the refresh layout.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.LearnmarkAdapter;
import com.zalranex.dangjiang.haigong.viewmodel.ExcellentCourseLearnMarkViewModel;

/**
 * 精品学习心得
 */
public class ExcellentCourseLearnMarkActivity extends MTitleBaseActivity<ExcellentCourseLearnMarkViewModel,ActivityListBinding> {
    public static void start(Activity from){
        Intent intent = new Intent();
        intent.setClass(from,ExcellentCourseLearnMarkActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void onInit(Intent intent) {
        getViewModel().init();
    }

    @Override
    protected void initViews() {
        // The view model is assigned here. onInit and setListener both call getViewModel, so they
        // depend on the base class calling initViews first.
        setToolBarTitle(LanguageManage.getLanguageManage().getLanguageText(19));
        setViewModel(new ExcellentCourseLearnMarkViewModel());
        LearnmarkAdapter mLearnmarkAdapter = new LearnmarkAdapter(this);
        getBinding().mListView.setAdapter(mLearnmarkAdapter);
        getViewModel().setAdapter(mLearnmarkAdapter);
    }

    @Override
    protected void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }

    OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }

        @Override
        public void onLoadMoreComplete(boolean show) {
            getBinding().mRefreshLayout.finishLoadmore(show);
        }
    };

    /**
     * 下拉刷新listener
     */
    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // false asks for a fresh first page, and true in the load-more listener appends the
            // next page.
            getViewModel().getListData(false);
        }
    };

    /**
     * 加载更多listener
     */
    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            getViewModel().getListData(true);
        }
    };
}
