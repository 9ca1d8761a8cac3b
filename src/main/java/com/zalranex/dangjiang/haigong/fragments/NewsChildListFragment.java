/*
 * Shows a pull-to-refresh news list for one type and extra value, which are passed as the "key1"
 * and "key2" arguments into NewsChildListViewModel. A tapped row is fetched by position from the
 * view model's adapter and routed by startNextActivity. Three fixed titles open an external view
 * intent, and any other item opens NewsDateilActivtity with its id and metadata. Pull gestures
 * call getListData(false or true), and the view model's NewsListViewModelCallBack closes the
 * matching animation. Listeners are registered in setListener and removed again in onDestroyView.
 */
package com.zalranex.dangjiang.haigong.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.databinding.ActivityListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.NewsDateilActivtity;
import com.zalranex.dangjiang.haigong.adapter.MessageAdapter;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.viewmodel.NewsChildListViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsListViewModelCallBack;

public class NewsChildListFragment extends BaseFragment<NewsChildListViewModel, ActivityListBinding> {
    /**
     * 返回指定分类资讯列表
     */
    public static NewsChildListFragment getNewFragment(String type, String exVal) {
        // Both strings go into the arguments Bundle; a null exVal is stored as null and reaches
        // the view model unchanged.
        NewsChildListFragment fragment = new NewsChildListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key1", type);
        bundle.putString("key2", exVal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInit() {
        getViewModel().init();
    }

    @Override
    public void initViews() {
        // Relies on the arguments set by getNewFragment; getArguments returns null for a fragment
        // created any other way.
        Bundle bundle = getArguments();
        String type = bundle.getString("key1");
        String exVal = bundle.getString("key2");
        setViewModel(new NewsChildListViewModel(type, exVal));
        MessageAdapter adapter = new MessageAdapter();
        getBinding().mListView.setAdapter(adapter);
        getViewModel().setAdapter(adapter);

    }

    /**
     * Routing depends only on the exact title text. Each of the three fixed titles builds an
     * ACTION_VIEW intent on the item's linkUrl, falling back to a built-in address when linkUrl is
     * null or empty, since TextUtils.isEmpty covers both cases. The system then chooses an app,
     * such as a browser, to open it. Any other title opens the in-app detail screen.
     */
    private void startNextActivity(NewsListEntity entity) {
        if (entity.getTitle().equals("天气预报")) {
            Intent web = new Intent();
            if (!TextUtils.isEmpty(entity.getLinkUrl())) {
                web.setData(Uri.parse(entity.getLinkUrl()));
            } else {
                web.setData(Uri.parse("http://www.weather.com.cn/"));
            }
            web.setAction(Intent.ACTION_VIEW);
            startActivity(web);
        } else if (entity.getTitle().equals("航班查询")) {
            Intent web = new Intent();
            if (!TextUtils.isEmpty(entity.getLinkUrl())) {
                web.setData(Uri.parse(entity.getLinkUrl()));
            } else {
                web.setData(Uri.parse("https://flights.ctrip.com/"));
            }
            web.setAction(Intent.ACTION_VIEW);
            startActivity(web);
        } else if (entity.getTitle().equals("车票查询")) {
            Intent web = new Intent();
            if (!TextUtils.isEmpty(entity.getLinkUrl())) {
                web.setData(Uri.parse(entity.getLinkUrl()));
            } else {
                web.setData(Uri.parse("http://www.12306.cn/mormhweb/"));
            }
            web.setAction(Intent.ACTION_VIEW);
            startActivity(web);
        } else {
            // The detail screen receives the id, the isQhNews flag, addDate and the browse count;
            // the count is turned into a String by concatenation, so 42 is passed as "42".
            Intent intent = new Intent(getActivity(), NewsDateilActivtity.class);
            intent.putExtra("newsid", entity.getId());
            intent.putExtra("isQhNews", entity.isQhNews());
            intent.putExtra("addDate", entity.getAddDate());
            intent.putExtra("num", entity.getBrowseCount() + "");
            startActivity(intent);
        }
    }

    @Override
    public void setListener() {
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
    }

    /**
     * Position i indexes the adapter held by the view model, which is the same instance set on the
     * list view in initViews.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            NewsListEntity entity = getViewModel().getAdapter().getItem(i);
            startNextActivity(entity);
        }
    };


    /**
     * Called by the view model when a load ends, so the refresh layout stops the spinner for that
     * gesture.
     */
    NewsListViewModelCallBack onViewModelCallback = new NewsListViewModelCallBack() {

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
     * False asks getListData for a refresh, and true in mLoadMoreListener asks for the next load.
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

    @Override
    public void onDestroyView() {
        // Unregistering the listeners when the view is destroyed lets the old view and view model
        // release this fragment; the fields stay set so setListener can register them again.
        getBinding().mListView.setOnItemClickListener(null);
        getViewModel().setOnViewModelCallback(null);
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }
}
