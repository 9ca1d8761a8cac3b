/*
 * Shows the user's notifications in a RecyclerView with pull-to-refresh and load-more, with the
 * title from LanguageManage text index 35. initViews creates InformViewModel and shares the
 * adapter with it, and onInit starts the first load. The refresh and load-more listeners call
 * getListData, and the view model's callback closes the matching indicator. On destroy the
 * callback and listener fields are set to null after the base teardown.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityRecyclerListBinding;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.InfomAdapter;
import com.zalranex.dangjiang.haigong.viewmodel.InformViewModel;

public class InformActivity extends MTitleBaseActivity<InformViewModel,ActivityRecyclerListBinding>{
    @Override
    protected void initViews() {
        setToolBarTitle(LanguageManage.getLanguageManage().getLanguageText(35));
        setViewModel(new InformViewModel());
        // A LinearLayoutManager gives the RecyclerView a vertical list layout, and the
        // RecyclerView needs a layout manager before it shows any rows.
        getBinding().mEmptyRecyclerView.setLayoutManager(new LinearLayoutManager(mApplication));
        InfomAdapter adapter = new InfomAdapter();
        getBinding().mEmptyRecyclerView.setAdapter(adapter);
        // The view model fills the same adapter instance the RecyclerView displays.
        getViewModel().setAdapter(adapter);
    }

    @Override
    public void onInit(Intent intent) {
        // Depends on the view model set in initViews already existing.
        getViewModel().init();
    }

    @Override
    protected void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }

    OnViewModelCallback onViewModelCallback = new OnViewModelCallback(){
        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }

        @Override
        public void onLoadMoreComplete(boolean isSuccess) {
            // isSuccess comes from the view model and tells the refresh layout whether the page
            // load succeeded.
            getBinding().mRefreshLayout.finishLoadmore(isSuccess);
        }

    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling these fields clears only this activity's own references. The refresh layout and
        // view model still hold the objects they were given in setListener.
        onViewModelCallback = null;
        mLoadMoreListener = null;
        mRefreshListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // false requests a refresh, while load-more below passes true.
            getViewModel().getListData(false);
        }
    };

    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            getViewModel().getListData(true);
        }
    };
}
