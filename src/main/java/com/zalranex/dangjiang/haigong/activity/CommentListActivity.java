/*
 * Screen that lists one news item's comments. start passes the item id under "key1". initViews
 * builds the view model for it and shares one adapter between the recycler view and the view
 * model, and onInit asks for the first load. setListener forwards pull-to-refresh and load-more to
 * getListData, and the view model's callback closes the matching spinner.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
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
import com.zalranex.dangjiang.haigong.adapter.NewsCommentListAdapter;
import com.zalranex.dangjiang.haigong.viewmodel.CommentListViewModel;

/**
 * Comments of one news item, with pull-to-refresh and load-more.
 */
public class CommentListActivity extends MTitleBaseActivity<CommentListViewModel, ActivityRecyclerListBinding> {

    public static void start(Activity activity, int id) {
        Intent intent = new Intent();
        intent.setClass(activity, CommentListActivity.class);
        intent.putExtra("key1", id);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setToolBarTitle(LanguageManage.getLanguageManage().getLanguageText(31));
        // A missing extra reads as id 0.
        setViewModel(new CommentListViewModel(getIntent().getIntExtra("key1", 0)));
        getBinding().mEmptyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        NewsCommentListAdapter adapter = new NewsCommentListAdapter();
        getBinding().mEmptyRecyclerView.setAdapter(adapter);
        // The same adapter instance goes to both, so the recycler view shows what the view model
        // puts into it.
        getViewModel().setAdapter(adapter);
    }

    @Override
    public void onInit(Intent intent) {
        getViewModel().init();
    }

    @Override
    protected void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The flag tells the view model which kind of load this is: false for a refresh,
                // true for loading more.
                getViewModel().getListData(false);
            }
        });
        getBinding().mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getViewModel().getListData(true);
            }
        });
        // Uses the view model set in initViews, so this must run after it; without these overrides
        // this screen would not stop the spinners.
        getViewModel().setOnViewModelCallback(new OnViewModelCallback() {
            @Override
            public void onRefreshComplete() {
                getBinding().mRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMoreComplete(boolean isSuccess) {
                // The result is passed on so the layout can show whether loading more succeeded.
                getBinding().mRefreshLayout.finishLoadmore(isSuccess);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_list;
    }
}
