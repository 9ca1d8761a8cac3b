/*
 * Shows a news list for a category id and type, without pull gestures. initViews builds a
 * NewsHomeListViewModel from the "key1" and "key2" arguments and binds a MessageAdapter that it
 * shares with the view model. Items can also be pushed in from outside through setPublichNewsList.
 * A tapped row goes to startNextActivity, which opens NewsDateilActivtity for an ordinary item and
 * NewsListActivity for a navigation item. The callback registered with the view model has empty
 * bodies, because this fragment sets no refresh or load-more listeners that would need finishing.
 */
package com.zalranex.dangjiang.haigong.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.NewsDateilActivtity;
import com.zalranex.dangjiang.haigong.activity.NewsListActivity;
import com.zalranex.dangjiang.haigong.adapter.MessageAdapter;
import com.zalranex.dangjiang.haigong.databinding.FragmentNewsListBinding;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.viewmodel.NewsHomeListViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsListViewModelCallBack;

import java.util.List;

public class NewsListFragment extends BaseFragment<NewsHomeListViewModel, FragmentNewsListBinding> {
    /**
     * @param catid 传给资讯列表视图模型的第一个参数
     */
    public static NewsListFragment getNewFragment(String catid, String type) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key1", catid);
        bundle.putString("key2", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInit() {
        getViewModel().init();
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        String catid = bundle.getString("key1");
        String type = bundle.getString("key2");
        setViewModel(new NewsHomeListViewModel(catid, type));
        MessageAdapter adapter = new MessageAdapter();
        getBinding().mListView.setAdapter(adapter);
        getViewModel().setAdapter(adapter);

    }

    /**
     * Items flagged as navigation open another list instead of a detail page. When such an item's
     * title equals text 11 from LanguageManage, the title is replaced by the view model's title.
     * Under the Tibetan language the subtitle is passed instead of the title, always together with
     * the image url.
     */
    private void startNextActivity(NewsListEntity entity) {
        if (entity != null && !entity.isNavigation()) {
            // Same extras as the detail screen opened from the child list: id, isQhNews, addDate
            // and the browse count as a String.
            Intent intent = new Intent(getActivity(), NewsDateilActivtity.class);
            intent.putExtra("newsid", entity.getId());
            intent.putExtra("isQhNews", entity.isQhNews());
            intent.putExtra("addDate", entity.getAddDate());
            intent.putExtra("num", entity.getBrowseCount() + "");
            startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(entity.getTitle()) && entity.getTitle().equals(LanguageManage.getLanguageManage().getLanguageText(11))) {
                entity.setTitle(getViewModel().getTitle());
            }
            if (LanguageManage.getLanguageManage().getLanguageType().getType() == LanguageManage.LanguageType.tibetan.getType()) {
                NewsListActivity.start(getActivity(), entity.getImageUrl(), entity.getSubTitle());
            } else {
                NewsListActivity.start(getActivity(), entity.getImageUrl(), entity.getTitle());
            }
        }
    }

    @Override
    public void setListener() {
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }


    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            NewsListEntity entity = getViewModel().getAdapter().getItem(i);
            startNextActivity(entity);
        }
    };


    /**
     * Hands the list to the adapter's addData, then notifyDataSetChanged makes the list view
     * redraw. Call this only after initViews has created the view model and its adapter.
     */
    public void setPublichNewsList(List<NewsListEntity> list) {
        getViewModel().getAdapter().addData(list);
        getViewModel().getAdapter().notifyDataSetChanged();
    }

    /**
     * Both methods are empty because no gesture in this fragment waits for a load to finish.
     */
    NewsListViewModelCallBack onViewModelCallback = new NewsListViewModelCallBack() {

        @Override
        public void onLoadMoreComplete(boolean nextPageEnable) {
        }

        @Override
        public void onRefreshComplete() {
        }
    };

    @Override
    public void onDestroyView() {
        // The listeners are unregistered once the view is gone, so the view and view model no
        // longer reach them after onDestroyView.
        getBinding().mListView.setOnItemClickListener(null);
        getViewModel().setOnViewModelCallback(null);
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }
}
