/*
 * News search list with pull-to-refresh and load-more. initViews installs SearchNewsViewModel,
 * gives one MessageAdapter to both the list and the view model, and adds a search header. Tapping
 * the search text passes the field's text to setSearch. Refresh and load-more call getListData,
 * and the view model reports completion through the callback, which stops the refresh layout's
 * animations. Tapping a row opens NewsDateilActivtity with that item's id, date, view count and
 * source flag.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.language.LanguageManage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MessageAdapter;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.viewmodel.SearchNewsViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsListViewModelCallBack;

public class SearchNewsActivity extends MTitleBaseActivity<SearchNewsViewModel,ActivityListBinding>{


    public static void start(Activity activity){
        Intent intent =new Intent();
        intent.setClass(activity,SearchNewsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public boolean isCreateTitle() {
        return false;
    }

    @Override
    protected void initViews() {
        setViewModel(new SearchNewsViewModel());
        MessageAdapter adapter =  new MessageAdapter();
        getBinding().mListView.setAdapter(adapter);
        // The list and the view model share one adapter instance, so data the view model loads
        // shows up in the list.
        getViewModel().setAdapter(adapter);
        addSearchView();
    }
    /**
     * Assigned in addSearchView and read by the click handler when a search is run.
     */
    private EditText editSearch = null;
    private void addSearchView(){
        View headerView = LayoutInflater.from(getAppContext()).inflate(R.layout.search_news_layout,null,false);
        // Index 0 places the search header first in linearHeaderContent.
        getBinding().linearHeaderContent.addView(headerView,0);
        TextView textSearch = headerView.findViewById(R.id.textSearch);
        editSearch = headerView.findViewById(R.id.editSearch);
        textSearch.setOnClickListener(mBtnClickListener);
        textSearch.setText(LanguageManage.getLanguageManage().getLanguageText(12));
    }
    @Override
    protected void setListener() {
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            NewsListEntity newsListEntity = getViewModel().getAdapter().getItem(position);
            Intent intent = new Intent(getActivity(),NewsDateilActivtity.class);
            intent.putExtra("isQhNews",newsListEntity.isQhNews());
            intent.putExtra("newsid",newsListEntity.getId());
            intent.putExtra("addDate",newsListEntity.getAddDate());
            // The browse count is passed as a string, while the other extras keep their own types.
            intent.putExtra("num",""+newsListEntity.getBrowseCount());
            startActivity(intent);
        }
    };

    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the default branch exists, so any view using this listener runs a search; only
            // textSearch registers it.
            switch (v.getId()) {
                default:
                    String content = editSearch.getText().toString();
                    getViewModel().setSearch(content);
                    break;
            }
        }
    };

    NewsListViewModelCallBack onViewModelCallback = new NewsListViewModelCallBack() {

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }

        @Override
        public void onLoadMoreComplete(boolean result) {
            // Passes the view model's result flag straight to finishLoadmore.
            getBinding().mRefreshLayout.finishLoadmore(result);
        }
    };

    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // The flag is false for a refresh and true for loading the next page.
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
