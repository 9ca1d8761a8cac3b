/*
 * Pull-to-refresh, paged list of entries loaded by ShanWuGongKaiViewModel. Tapping an entry opens
 * its detail screen. initViews creates the view model and adapter and hands the adapter to the
 * model. setListener then reads that adapter back, so it relies on initViews having run first.
 * Refresh and load-more gestures call getListData, and the model reports completion through
 * onViewModelCallback, which stops the matching animation.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityRecyclerListBinding;
import com.cydadex.library.interfaces.OnItemClickListener;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.ShanWuGongKaiAdapter;
import com.zalranex.dangjiang.haigong.entity.ShanWuGongKai;
import com.zalranex.dangjiang.haigong.enums.ThreeaffairsPublicCategory;
import com.zalranex.dangjiang.haigong.viewmodel.ShanWuGongKaiViewModel;

public class ShanWuGongKaiActivity extends MTitleBaseActivity<ShanWuGongKaiViewModel, ActivityRecyclerListBinding> {

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ShanWuGongKaiActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onInit(Intent intent) {
        // Initial loading is delegated to the view model's init once the screen is set up.
        getViewModel().init();
    }

    @Override
    protected void initViews() {
        setToolBarTitle(LanguageManage.getLanguageManage().getLanguageText(27));
        setViewModel(new ShanWuGongKaiViewModel());
        getBinding().mEmptyRecyclerView.setHasFixedSize(true);
        getBinding().mEmptyRecyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        ShanWuGongKaiAdapter adapter = new ShanWuGongKaiAdapter();
        getBinding().mEmptyRecyclerView.setAdapter(adapter);
        getViewModel().setAdapter(adapter);
    }

    @Override
    public void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        getViewModel().getAdapter().setOnItemClickListener(onItemClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_list;
    }


    /**
     * Passes the numeric id as a string and uses the category's enum name as the detail title.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick1(int position, Object data) {
            ShanWuGongKai shanWuGongKai = (ShanWuGongKai) data;
            if (shanWuGongKai != null) {
                // category is 1-based, the enum is 0-based
                ShanWuGongKaiDetailActivity.start(getActivity(), "" + shanWuGongKai.getId(), ThreeaffairsPublicCategory.values()[shanWuGongKai.getCategory()-1].getName());
            }
        }
    };

    /**
     * Bridges view model results back to the refresh layout, ending whichever animation is
     * running.
     */
    OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {
        @Override
        public void onLoadMoreComplete(boolean isSuccess) {
            // The success flag is forwarded so the layout can show a failed load-more.
            getBinding().mRefreshLayout.finishLoadmore(isSuccess);
        }

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }
    };

    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // false asks the view model for a reload from the start.
            getViewModel().getListData(false);
        }
    };

    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            // true asks the view model for the next page.
            getViewModel().getListData(true);
        }
    };
}
