/*
 * Shows a pull-to-refresh list of comment replies. initViews builds a CallCommentViewModel and a
 * CallCommentAdapter, binds the adapter to the list view and hands the same adapter to the view
 * model, which fills it. setListener wires the refresh layout's pull-down and pull-up gestures to
 * getListData, and the view model reports back through the callback, which ends the matching
 * animation. The view model exists only after initViews has run, so onInit and setListener depend
 * on that hook coming first.
 */
package com.zalranex.dangjiang.haigong.fragments;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.CallCommentAdapter;
import com.zalranex.dangjiang.haigong.viewmodel.CallCommentViewModel;

/**
 * 交流评论回复
 */
public class CallCommentFragment extends BaseFragment<CallCommentViewModel, ActivityListBinding> {

    /**
     * Takes no arguments, so nothing is stored in a Bundle for later hooks to read.
     */
    public static CallCommentFragment getNewFragment() {
        CallCommentFragment fragment = new CallCommentFragment();
        return fragment;
    }

    @Override
    public void onInit() {
        getViewModel().init();
    }

    @Override
    public void initViews() {
        setViewModel(new CallCommentViewModel());
        CallCommentAdapter adapter = new CallCommentAdapter();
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
     * Pull-down and pull-up share getListData and differ only in its flag: false here, true in
     * mLoadMoreListener.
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
     * Ends whichever spinner the view model has finished; the nextPageEnable flag is passed
     * unchanged to finishLoadmore.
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
