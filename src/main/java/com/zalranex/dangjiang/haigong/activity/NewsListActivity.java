/*
 * Shows a pull-to-refresh, pageable list of news entries. NewsListViewModel loads them from the
 * URL passed as "key1", and the title comes from "key2". initViews hands one adapter instance to
 * both the list view and the view model, which fills it. Refresh and load-more gestures call
 * getListData with false or true, and the view model's callback ends the matching indicator on the
 * refresh layout. Tapping a row opens a different screen depending on the entry's news type.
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
import com.zalranex.dangjiang.haigong.adapter.NewsListAdapter;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.viewmodel.NewsListViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsListViewModelCallBack;

public class NewsListActivity extends MTitleBaseActivity<NewsListViewModel, ActivityListBinding> {
    /**
     * 跳转到列表页
     * @param context
     * @param url
     * @param title
     */
    public static void start(Activity context, String url, String title) {
        Intent intent = new Intent();
        intent.setClass(context, NewsListActivity.class);
        intent.putExtra("key1", url);
        intent.putExtra("key2", title);
        context.startActivity(intent);
    }

    @Override
    public void onInit(Intent intent) {
        getViewModel().init();
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        setToolBarTitle(intent.getStringExtra("key2"));
        setViewModel(new NewsListViewModel(intent.getStringExtra("key1")));
        // Built with the application context and set to show each entry's date.
        NewsListAdapter adapter = new NewsListAdapter(ExampleApplication.getAppContext());
        adapter.setShowDate(true);
        getBinding().mListView.setAdapter(adapter);
        // The view model gets the same adapter the list uses, so the data it loads appears
        // directly in the list.
        getViewModel().setAdapter(adapter);
    }

    @Override
    public void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row's entity is read back from the view model's adapter.
            NewsListEntity item = getViewModel().getAdapter().getItem(position);
            startNextActivity(item);
        }
    };

    /**
     * 根据item类型跳转到不同的地方，实体类型:0新闻，1专题，2图集
     * @param item
     */
    private void startNextActivity(NewsListEntity item) {
        if (item != null) {
            // A null item or any type other than 0, 1 or 2 opens nothing.
            if (item.getNewsType() == 2) {
                /**
                 * @description 跳到图片列表界面
                 */
                NewsImageDetailActivity.start(getActivity(), item.getId());
            } else if (item.getNewsType() == 1) {
                SpecialListActivity.start(getActivity(), item.getSpecialId(), item.getTitle());
            } else if (item.getNewsType() == 0) {
                Intent intent = new Intent(getActivity(), NewsDateilActivtity.class);
                intent.putExtra("newsid", item.getId());
                intent.putExtra("isQhNews", item.isQhNews());
                intent.putExtra("addDate", item.getAddDate());
                // The count is sent as a string before the increment, so 41 sends "41" and the row
                // then shows 42 after notifyDataSetChanged.
                intent.putExtra("num", "" + item.getBrowseCount());
                // Only the local entity is incremented, so the row reflects the visit without
                // reloading.
                item.setBrowseCount(item.getBrowseCount() + 1);
                startActivity(intent);
                getViewModel().getAdapter().notifyDataSetChanged();
            }
        }
    }

    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // false asks for a refresh; the load-more listener below passes true.
            getViewModel().getListData(false);
        }
    };

    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            getViewModel().getListData(true);
        }
    };

    NewsListViewModelCallBack onViewModelCallback = new NewsListViewModelCallBack() {
        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }
        @Override
        public void onLoadMoreComplete(boolean noMoreData) {
            getBinding().mRefreshLayout.finishLoadmore(noMoreData);
        }
    };

    @Override
    protected void onDestroy() {
        // The listener and callback fields are set to null after the base teardown.
        super.onDestroy();
        onItemClickListener = null;
        onViewModelCallback = null;
        mLoadMoreListener = null;
        mRefreshListener = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }
}
