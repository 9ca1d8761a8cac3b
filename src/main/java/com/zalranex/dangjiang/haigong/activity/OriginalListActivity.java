/*
 * Paged list of featured manuscripts with pull-to-refresh, load-more and tap-to-open. start passes
 * a document id, from which initViews builds the view model. The same adapter is given to both the
 * ListView and the view model, so the view model fills rows that the screen displays and reads
 * back on click. Refresh and load-more both call getListData, differing only by the flag. The view
 * model reports completion through callbacks that stop the layout's spinners.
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
import com.zalranex.dangjiang.haigong.viewmodel.OriginalListViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsListViewModelCallBack;

/**
 * 精品讲稿列表
 */

public class OriginalListActivity extends MTitleBaseActivity<OriginalListViewModel, ActivityListBinding> {

    /**
     * The id goes in the "key1" extra, which initViews reads back to build the view model.
     */
    public static void start(Activity act, String docId) {
        Intent localIntent = new Intent();
        localIntent.setClass(act, OriginalListActivity.class);
        localIntent.putExtra("key1", docId);
        act.startActivity(localIntent);
    }

    @Override
    public void onInit(Intent savedInstanceState) {
        getViewModel().init();
    }

    @Override
    protected void initViews() {
        setToolBarTitle("精品讲稿");
        setViewModel(new OriginalListViewModel(getIntent().getExtras().getString("key1")));

        ExperienceListAdapter adapter = new ExperienceListAdapter();
        getBinding().mListView.setAdapter(adapter);
        // The view model keeps this same instance, so data it loads appears in the list and
        // onItemClick can look items up by position.
        getViewModel().setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NewsListEntity newsListEntity = getViewModel().getAdapter().getItem(position);
            startNextActivity(newsListEntity);
        }
    };


    NewsListViewModelCallBack onViewModelCallback = new NewsListViewModelCallBack() {

        @Override
        public void onLoadMoreComplete(boolean hasMore) {
            // Passes the view model's flag straight to the refresh layout when loading more
            // finishes.
            getBinding().mRefreshLayout.finishLoadmore(hasMore);
        }

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }
    };

    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Refresh passes false and load-more passes true to the same method.
            getViewModel().getListData(false);
        }
    };

    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            getViewModel().getListData(true);
        }
    };

    /**
     * Routing by news type: type 2 opens the image detail by id. Type 1 opens a special list with
     * its specialId and title. Type 0 opens the plain detail with the id and browse count. Any
     * other type, or a null item, does nothing.
     */
    private void startNextActivity(NewsListEntity newsListEntity) {
        if (newsListEntity != null) {
            if (newsListEntity.getNewsType() == 2) {
                NewsImageDetailActivity.start(getActivity(), newsListEntity.getId());
            } else if (newsListEntity.getNewsType() == 1) {
                SpecialListActivity.start(getActivity(), newsListEntity.getSpecialId(), newsListEntity.getTitle());
            } else if (newsListEntity.getNewsType() == 0) {
                Intent intent = new Intent(getActivity(), NewsDateilActivtity.class);
                intent.putExtra("newsid", newsListEntity.getId());
                // String concatenation turns the numeric browse count into the string "num" extra,
                // for example 35 becomes "35".
                intent.putExtra("num", "" + newsListEntity.getBrowseCount());
                startActivity(intent);
            }
        }
    }

}
