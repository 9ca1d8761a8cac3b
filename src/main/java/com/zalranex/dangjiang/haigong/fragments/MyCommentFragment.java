/*
 * Shows the user's own comment replies in a pull-to-refresh list. initViews creates a
 * MyCommentViewModel and a MyCommentAdapter, sets the adapter on the list view and shares it with
 * the view model. setListener connects the two pull gestures to getListData and registers a
 * callback through which the view model closes the matching spinner. onInit and setListener call
 * getViewModel, so they rely on initViews having set it first.
 */
package com.zalranex.dangjiang.haigong.fragments;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MyCommentAdapter;
import com.zalranex.dangjiang.haigong.viewmodel.MyCommentViewModel;

/**
 * 我的评论回复
 */
public class MyCommentFragment extends BaseFragment<MyCommentViewModel, ActivityListBinding> {

    /**
     * No arguments are needed, so the fragment is returned without a Bundle.
     */
    public static MyCommentFragment getNewFragment() {
        MyCommentFragment fragment = new MyCommentFragment();
        return fragment;
    }

    @Override
    public void onInit() {
        getViewModel().init();
    }

    @Override
    public void initViews() {
        setViewModel(new MyCommentViewModel());
        MyCommentAdapter adapter = new MyCommentAdapter();
        getBinding().mListView.setAdapter(adapter);
        getViewModel().setAdapter(adapter);
    }

    @Override
    public void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }

    /**
     * Refresh passes false and load-more passes true to the same getListData call.
     */
    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            getViewModel().getListData(false);
        }
    };

    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            getViewModel().getListData(true);
        }
    };


    /**
     * The view model calls back when a load ends; each method stops only its own spinner, and
     * nextPageEnable goes straight to finishLoadmore.
     */
    OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {

        @Override
        public void onLoadMoreComplete(boolean nextPageEnable) {
            getBinding().mRefreshLayout.finishLoadmore(nextPageEnable);
        }

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }
}
