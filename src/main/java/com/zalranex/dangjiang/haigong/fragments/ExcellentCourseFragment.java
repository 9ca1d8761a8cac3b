/*
 * Shows a pull-to-refresh list of courses for one category id. getNewFragment stores the id in the
 * arguments under "key1", and initViews reads it back to build an ExcellentCourseViewModel. It
 * then binds a CurriclumAdapter to the list view and gives the same adapter to the view model.
 * Pull-down and pull-up call getListData with false and true, and the view model's callback closes
 * the refresh or load-more animation.
 */
package com.zalranex.dangjiang.haigong.fragments;

import android.os.Bundle;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.CurriclumAdapter;
import com.zalranex.dangjiang.haigong.viewmodel.ExcellentCourseViewModel;

/**
 * 优质课程
 */
public class ExcellentCourseFragment extends BaseFragment<ExcellentCourseViewModel, ActivityListBinding> {
    /**
     * @param catid 传给列表视图模型的id
     */
    public static ExcellentCourseFragment getNewFragment(int catid) {
        // The id travels in the arguments Bundle so that initViews can read it again whenever the
        // fragment is rebuilt from its arguments.
        ExcellentCourseFragment fragment = new ExcellentCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key1", catid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInit() {
        getViewModel().init();
    }

    @Override
    public void initViews() {
        // Requires the arguments set by getNewFragment; if "key1" is absent, getInt yields 0 and
        // that id reaches the view model.
        Bundle bundle = getArguments();
        int id = bundle.getInt("key1");
        setViewModel(new ExcellentCourseViewModel(id));
        // Unlike the other list fragments shown, this adapter is given the activity as its
        // context.
        CurriclumAdapter adapter = new CurriclumAdapter(getActivity());
        getBinding().mListView.setAdapter(adapter);
        getViewModel().setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }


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

    /**
     * Same flag split as the other lists: false on pull-down, true on pull-up, each going to the
     * view model's getListData.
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

}
