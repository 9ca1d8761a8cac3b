/*
 * Shows a refreshable, pageable list of news items for one page id, with a title in the toolbar,
 * both passed in through start(). initViews builds the SpecialListViewModel from the page id and
 * gives the same NewsListAdapter to both the list view and the view model. Pull-to-refresh and
 * load-more ask the view model for data, and the view model reports back through the callback,
 * which ends the refresh layout's spinners. A tap opens an image detail screen for type 2 items or
 * a text detail screen for type 0 items.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.NewsListAdapter;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.viewmodel.SpecialListViewModel;

public class SpecialListActivity extends MTitleBaseActivity<SpecialListViewModel, ActivityListBinding> {
    /**
     * Puts the page id under "key1" and the title under "key2"; initViews reads both back by these
     * keys, so the keys here and there must stay in step.
     */
    public static void start(Activity activity, String pageId, String title) {
        Intent intent = new Intent();
        intent.putExtra("key1", pageId);
        intent.putExtra("key2", title);
        intent.setClass(activity, SpecialListActivity.class);
        activity.startActivity(intent);
    }

    private NewsListAdapter adapter = null;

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
        setToolBarTitle(getIntent().getExtras().getString("key2"));
        // The view model needs the page id from "key1" when it is built, so it is created here
        // from the launching intent.
        setViewModel(new SpecialListViewModel(getIntent().getExtras().getString("key1")));
        adapter = new NewsListAdapter(getAppContext());
        getBinding().mListView.setAdapter(adapter);
        // The list and the view model share one adapter, so items the view model adds show up in
        // the list.
        getViewModel().setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A null item at the tapped position is ignored.
            NewsListEntity entity = (NewsListEntity)adapter.getItem(position);
            if (entity != null) {
                // Only news types 2 and 0 open a screen; a tap on any other type does nothing.
                if (entity.getNewsType() == 2) {
                    NewsImageDetailActivity.start(SpecialListActivity.this.getActivity(),
                            entity.getId());
                } else if (entity.getNewsType() == 0) {
                    Intent i =new Intent(getActivity(),NewsDateilActivtity.class);
                    i.putExtra("newsid",entity.getId());
                    // The detail screen gets the count from before this tap, as a string; e.g. a
                    // count of 41 is sent as "41", and the entity then holds 42.
                    i.putExtra("num",entity.getBrowseCount()+"");
                    entity.setBrowseCount(entity.getBrowseCount()+1);
                    startActivity(i);
                    // Redraws the rows so the raised browse count shows without reloading the
                    // list.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };
    OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {
        @Override
        public void onLoadMoreComplete(boolean isSuccess) {
            // Passing false marks the load-more as failed in the refresh layout.
            getBinding().mRefreshLayout.finishLoadmore(isSuccess);
        }

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();

        }
    };
    // ----- 刷新 --------
    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // getListData gets false for a refresh and true for a load-more; the view model
            // decides what each means.
            getViewModel().getListData(false);
        }
    };
    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            getViewModel().getListData(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each anonymous listener holds a reference to this activity, so the fields are cleared
        // once it is destroyed.
        onItemClickListener = null;
        onViewModelCallback = null;
        mRefreshListener = null;
        mLoadMoreListener = null;
    }
}
