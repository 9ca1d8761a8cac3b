/*
 * Shows news as swipeable tabs whose pages and titles come from the view model rather than from
 * the layout. start packs the list type into the "key1" extra and the title into "key2". initViews
 * reads them back, sets the toolbar title and builds a NewsTabViewModel from them. setListener
 * registers the callback, and onInit asks the view model to init. The view model answers through
 * onTabMenuList, which turns each entry into one child fragment and one tab title, then binds the
 * pager and tab layout.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cydadex.library.adapter.TabPagerAdapter;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.NewsTablayoutViewpagerBinding;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.fragments.NewsChildListFragment;
import com.zalranex.dangjiang.haigong.viewmodel.NewsTabViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsListViewModelCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表
 */

public class NewsTabActivity extends MTitleBaseActivity<NewsTabViewModel, NewsTablayoutViewpagerBinding> {

    /**
     * The extra keys here must stay in step with initViews, which reads the title from "key2" and
     * the list type from "key1".
     */
    public static void start(Activity act, String newsListType, String title) {
        Intent localIntent = new Intent();
        localIntent.setClass(act, NewsTabActivity.class);
        localIntent.putExtra("key1", newsListType);
        localIntent.putExtra("key2", title);
        act.startActivity(localIntent);
    }

    /**
     * Shared between the callback and the pager adapter, and refilled on every tab menu callback.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onInit(Intent savedInstanceState) {
        getViewModel().init();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        String title = intent.getExtras().getString("key2");
        setToolBarTitle(title);
        // Replaces the base class's view model with one built from this intent's list type and
        // title.
        setViewModel(new NewsTabViewModel(intent.getStringExtra("key1"), title));
    }

    @Override
    protected void setListener() {
        getViewModel().setOnViewModelCallback(mNewsListViewModelCallBack);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_tablayout_viewpager;
    }

    NewsListViewModelCallBack mNewsListViewModelCallBack = new NewsListViewModelCallBack() {
        @Override
        public void onTabMenuList(List<NewsListEntity> entities) {
            // Clearing first means a repeated callback rebuilds the tabs instead of adding to the
            // previous ones.
            fragments.clear();
            List<String> titles = new ArrayList<>();
            if (entities != null) {
                for (NewsListEntity entity : entities) {
                    NewsChildListFragment fragment = NewsChildListFragment.getNewFragment(entity.getImageUrl(), entity.getTitle());
                    fragments.add(fragment);
                    // The language is checked per entry. Under Tibetan the tab shows the subtitle;
                    // every other language shows the title. Either way one title is added per
                    // fragment, so tab i labels fragment i.
                    LanguageManage.LanguageType languageType = LanguageManage.getLanguageManage().getLanguageType();
                    switch (languageType) {
                        case tibetan:
                            titles.add(entity.getSubTitle());
                            break;
                        default:
                            titles.add(entity.getTitle());
                            break;
                    }

                }
                // Reached only for a non-null list, so a null list leaves the current pager
                // untouched. An empty list installs an adapter with no pages.
                TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
                getBinding().vpGold.setAdapter(adapter);
                getBinding().mTabLayout.setViewPager(getBinding().vpGold);
            }
        }
    };

}
