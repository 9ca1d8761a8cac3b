/*
 * Shows a pull-to-refresh, load-more list of experience items for one id that the caller passes
 * under "key1". initViews builds the view model with that id and gives it the same adapter that
 * backs the ListView, and onInit then asks it for the first load. Refresh and load-more both call
 * getListData, and the view model reports back through the callback, which closes the matching
 * indicator. Tapping a row opens a screen chosen by that item's news type.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.ExperienceListAdapter;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.viewmodel.ExperienceListViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsListViewModelCallBack;

/**
 * 经验列表
 */
public class ExperienceListActivity extends MTitleBaseActivity<ExperienceListViewModel,ActivityListBinding>{
    /**
     * Launch through here or supply "key1" yourself, because initViews reads the extras without a
     * null check.
     */
    public static void start(Activity activity,String id){
        Intent intent = new Intent();
        intent.setClass(activity,ExperienceListActivity.class);
        intent.putExtra("key1",id);
        activity.startActivity(intent);
    }

    @Override
    public void onInit(Intent intent) {
        // Uses getViewModel, so it depends on initViews having already set the view model.
        getViewModel().init();
    }

    @Override
    protected void initViews() {
        setToolBarTitle("经验交流");
        setViewModel(new ExperienceListViewModel(getIntent().getExtras().getString("key1")));
        ExperienceListAdapter adapter = new ExperienceListAdapter();
        getBinding().mListView.setAdapter(adapter);
        // The view model holds the very adapter the list shows, so data it loads appears in the
        // list and clicks can read rows back from it by position.
        getViewModel().setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The clicked row's entity is taken from the view model's adapter at the clicked
            // position.
            NewsListEntity newsListEntity = getViewModel().getAdapter().getItem(position);
            startNextActivity(newsListEntity);
        }
    };

    /**
     * Type 2 opens the image detail by id, type 1 opens the special list with its special id and
     * title, and type 0 opens the article detail. A null entity or any other type does nothing.
     */
    private void startNextActivity(NewsListEntity newsListEntity) {
        if (newsListEntity != null) {
            if (newsListEntity.getNewsType() == 2) {
                // 图片
                NewsImageDetailActivity.start(getActivity(),
                        newsListEntity.getId());
            } else if (newsListEntity.getNewsType() == 1) {
                // 专题
                SpecialListActivity.start(getActivity(),
                        newsListEntity.getSpecialId(), newsListEntity.getTitle());
            } else if (newsListEntity.getNewsType() == 0) {
                Intent intent = new Intent(getActivity(),
                        NewsDateilActivtity.class);
                intent.putExtra("newsid",
                        newsListEntity.getId());
                // Concatenating with "" sends the browse count as a String extra, so 37 travels as
                // "37".
                intent.putExtra("num", ""
                        + newsListEntity.getBrowseCount());
                startActivity(intent);
            }
        }
    }
    /**
     * The view model calls these when a load ends, and finishLoadmore receives whether that load
     * succeeded.
     */
    NewsListViewModelCallBack onViewModelCallback = new NewsListViewModelCallBack(){
        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }

        @Override
        public void onLoadMoreComplete(boolean isSuccess) {
            getBinding().mRefreshLayout.finishLoadmore(isSuccess);
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // false marks a refresh, while the load-more listener below passes true.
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
