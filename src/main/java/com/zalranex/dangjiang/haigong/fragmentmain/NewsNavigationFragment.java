/*
 * Builds the news home screen: a row of shortcut menus, an image banner, and a tabbed pager of
 * news lists that pull-to-refresh reloads. The view model gets a callback in setListener and
 * reports back through it. A tab list rebuilds the pager's fragments and tabs, published news is
 * pushed into every fragment, and banner data replaces the banner images. Menu taps open other
 * screens, and three of them pass a fixed id string plus the menu's label. The fragments list is
 * state shared between onTabMenuList, which rebuilds it, and onPublishNewList, which walks it, so
 * news published before any tab list reaches no fragment.
 */
package com.zalranex.dangjiang.haigong.fragmentmain;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cydadex.library.adapter.TabPagerAdapter;
import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.MatrixActivity;
import com.zalranex.dangjiang.haigong.activity.NewsDateilActivtity;
import com.zalranex.dangjiang.haigong.activity.NewsTabActivity;
import com.zalranex.dangjiang.haigong.activity.SearchNewsActivity;
import com.zalranex.dangjiang.haigong.activity.VariousRegionsAppListActivity;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.databinding.FragmentMsgBinding;
import com.zalranex.dangjiang.haigong.entity.NewsBanner;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.fragments.NewsListFragment;
import com.zalranex.dangjiang.haigong.view.ScrollBottomView;
import com.zalranex.dangjiang.haigong.viewmodel.MessageViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsListViewModelCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class NewsNavigationFragment extends BaseFragment<MessageViewModel, FragmentMsgBinding> {

    private LinearLayout linearSearch;
    private TextView textMenu6;
    private BGABanner mBanner = null;
    private LinearLayout layoutMenu1 = null;
    private FrameLayout layoutMenu2 = null;
    private FrameLayout layoutMenu3 = null;
    private FrameLayout layoutMenu4 = null;
    private FrameLayout layoutMenu5 = null;
    private FrameLayout layoutMenu6 = null;


    private SwipeRefreshLayout mSwipeRefreshLayout = null;


    /**
     * Holds only NewsListFragment instances, one per tab entity. onTabMenuList clears and refills
     * it, which is what lets onPublishNewList cast each element without a check.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onInit() {
        getViewModel().init();
    }

    @Override
    public void initViews() {
        linearSearch = (LinearLayout)getBinding().getRoot().findViewById(R.id.linearSearch);
        layoutMenu1 = (LinearLayout) getBinding().getRoot().findViewById(R.id.layoutMenu1);
        layoutMenu2 = (FrameLayout) getBinding().getRoot().findViewById(R.id.layoutMenu2);
        layoutMenu3 = (FrameLayout) getBinding().getRoot().findViewById(R.id.layoutMenu3);
        layoutMenu4 = (FrameLayout) getBinding().getRoot().findViewById(R.id.layoutMenu4);
        layoutMenu5 = (FrameLayout) getBinding().getRoot().findViewById(R.id.layoutMenu5);
        layoutMenu6 = (FrameLayout) getBinding().getRoot().findViewById(R.id.layoutMenu6);
        textMenu6= (TextView) getBinding().getRoot().findViewById(R.id.textMenu6);
        mBanner  = (BGABanner)getBinding().getRoot().findViewById(R.id.banner);
        mSwipeRefreshLayout = (SwipeRefreshLayout) getBinding().getRoot().findViewById(R.id.mSwipeRefreshLayout);
        // The three colours cycle in the pull-to-refresh spinner.
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        // This text is replaced two lines later, when setupLanguage writes language text 7 into
        // the same view.
        textMenu6.setText(getResources().getString(R.string.call_haibei, ""));
        // Installs a new MessageViewModel instance; the news callback in setListener and the
        // refresh listener both reach the view model through getViewModel.
        setViewModel(new MessageViewModel());
        configBanner();
        setupLanguage();

        // Linking the tab layout to the pager makes it create one tab per adapter page whenever an
        // adapter is set, and onTabMenuList relies on this when it calls getTabAt for each index.
        getBinding().mTabLayout.setupWithViewPager(getBinding().viewpager);

        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their lists.
        getBinding().viewpager.setOffscreenPageLimit(3);
        // Views inside the pages cannot take focus, so focus stays outside the pager content.
        getBinding().viewpager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        getBinding().viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes the newly selected index to the pager's resetHeight each time the page
                // changes.
                getBinding().viewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getBinding().mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs only get their custom view in onTabMenuList, so before that getCustomView
                // can return null, and the resulting exception is swallowed here and in
                // onTabUnselected.
                try{
                    tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                }catch (Exception e){}
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                }catch (Exception e){}
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        getBinding().mScrollBottomView.setOnScrollViewToBottomLiatener(new ScrollBottomView.OnScrollViewToBottomLiatener() {
            @Override
            public void onScrollViewToBottomListener(int i) {
                System.out.print("");
            }
        });
    }

    /**
     * Fills the menu and search labels from LanguageManage by fixed text indices, so they follow
     * the current language. Menu 6 ends up with text 7, the same text that the layoutMenu6 click
     * passes on.
     */
    private void setupLanguage() {
        TextView textMenu1= (TextView) getBinding().getRoot().findViewById(R.id.textMenu1);
        TextView textMenu2= (TextView) getBinding().getRoot().findViewById(R.id.textMenu2);
        TextView textMenu3= (TextView) getBinding().getRoot().findViewById(R.id.textMenu3);
        TextView textMenu4= (TextView) getBinding().getRoot().findViewById(R.id.textMenu4);
        TextView textMenu5= (TextView) getBinding().getRoot().findViewById(R.id.textMenu5);
        TextView textSearch= (TextView) getBinding().getRoot().findViewById(R.id.textSearch);
        textMenu1.setText(LanguageManage.getLanguageManage().getLanguageText(2));
        textMenu2.setText(LanguageManage.getLanguageManage().getLanguageText(3));
        textMenu3.setText(LanguageManage.getLanguageManage().getLanguageText(4));
        textMenu4.setText(LanguageManage.getLanguageManage().getLanguageText(5));
        textMenu5.setText(LanguageManage.getLanguageManage().getLanguageText(6));
        textMenu6.setText(LanguageManage.getLanguageManage().getLanguageText(7));
        textSearch.setText(LanguageManage.getLanguageManage().getLanguageText(12));
    }


    @Override
    public void setListener() {
        getViewModel().setOnViewModelCallback(onViewModelCallback);
        layoutMenu1.setOnClickListener(mBtnClickListener);
        layoutMenu2.setOnClickListener(mBtnClickListener);
        layoutMenu3.setOnClickListener(mBtnClickListener);
        layoutMenu4.setOnClickListener(mBtnClickListener);
        layoutMenu5.setOnClickListener(mBtnClickListener);
        layoutMenu6.setOnClickListener(mBtnClickListener);
        linearSearch.setOnClickListener(mBtnClickListener);
        mSwipeRefreshLayout.setOnRefreshListener(mOnRefreshListener);

    }

    /**
     * Pull-to-refresh re-runs the view model's init, and onTabMenuList turns the spinner off when
     * a tab list arrives.
     */
    SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getViewModel().init();
        }
    };

    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Menus 1 to 3 pass a fixed id string and the label currently shown in their TextView,
            // so the opened screen carries the label in the active language. Menu 6 reads the
            // language text directly instead of its view.
            switch (v.getId()) {
                case R.id.layoutMenu1:
                {
                    TextView textMenu = (TextView) getBinding().getRoot().findViewById(R.id.textMenu1);
                    NewsTabActivity.start(getActivity(), "1080", textMenu.getText().toString());
                }
                break;
                case R.id.layoutMenu2:
                {
                    TextView textMenu = (TextView) getBinding().getRoot().findViewById(R.id.textMenu2);
                    NewsTabActivity.start(getActivity(), "1048",textMenu.getText().toString());
                }
                break;
                case R.id.layoutMenu3:
                {
                    TextView textMenu = (TextView) getBinding().getRoot().findViewById(R.id.textMenu3);
                    NewsTabActivity.start(getActivity(), "1050", textMenu.getText().toString());
                }
                break;
                case R.id.layoutMenu4:
                {
                    VariousRegionsAppListActivity.start(getActivity());
                }
                break;
                case R.id.layoutMenu5:
                {
                    Intent intent = new Intent(getActivity(), MatrixActivity.class);
                    startActivity(intent);
                }
                break;

                case R.id.layoutMenu6:
                {
                    NewsTabActivity.start(getActivity(), "1051", LanguageManage.getLanguageManage().getLanguageText(7));
                }
                break;

                case R.id.linearSearch: {
                    SearchNewsActivity.start(getActivity());
                }

            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    /**
     * 广告
     */
    BGABanner.Delegate<ImageView, String> mBGABannerItemClick = new BGABanner.Delegate<ImageView, String>() {
        @Override
        public void onBannerItemClick(BGABanner banner, ImageView itemView, String s, int position) {
            // The position is used directly as an index into the view model's banner list, so that
            // list must be in the order setBannerData displayed; for example, tapping the third
            // image reads element 2.
            NewsBanner newsBanner = getViewModel().getNewsBanners().get(position);
            Intent intent = new Intent(getActivity(), NewsDateilActivtity.class);
            intent.putExtra("isQhNews", newsBanner.isQhNews());
            intent.putExtra("newsid", newsBanner.getId());
            intent.putExtra("num", "0");
            startActivity(intent);
        }
    };

    /**
     * Static, so it holds no reference to the fragment. Each banner slot loads the model string, a
     * URL built in setBannerData, and FIT_XY stretches it to fill the view regardless of aspect
     * ratio.
     */
    private static class BGABannerImageLoad implements BGABanner.Adapter<ImageView, String> {

        @Override
        public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
            itemView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.displayImage(itemView, model);
        }
    }

    private void configBanner() {
        mBanner.setAdapter(new BGABannerImageLoad());
        mBanner.setDelegate(mBGABannerItemClick);
    }

    /**
     * 新闻
     */
    NewsListViewModelCallBack onViewModelCallback = new NewsListViewModelCallBack() {
        @Override
        public void onTabMenuList(List<NewsListEntity> newsListEntities) {
            // Rebuilds from scratch on every call, such as after a refresh; the old fragments are
            // dropped before a new adapter replaces the old one.
            fragments.clear();
            List<String> mTitles = new ArrayList<>();
            for (NewsListEntity newsListEntity : newsListEntities) {
                NewsListFragment mFragment = NewsListFragment.getNewFragment(newsListEntity.getImageUrl(), newsListEntity.getTitle());
                fragments.add(mFragment);
                // In Tibetan each tab shows the entity's subtitle, otherwise its title; the
                // fragment itself is always created with the title.
                if (LanguageManage.getLanguageManage().getLanguageType().getType() == LanguageManage.LanguageType.tibetan.getType()) {
                    mTitles.add(newsListEntity.getSubTitle());
                } else {
                    mTitles.add(newsListEntity.getTitle());
                }
            }
            TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, mTitles);
            getBinding().viewpager.setAdapter(pagerAdapter);
            // Ends the pull-to-refresh spinner started through mOnRefreshListener.
            mSwipeRefreshLayout.setRefreshing(false);
            // Setting the adapter produced one tab per page, so every index below getCount has a
            // tab. For example, three entities give tabs 0 to 2, each gets the custom layout, and
            // tab 0 is marked selected to match the first page.
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                TabLayout.Tab tab = getBinding().mTabLayout.getTabAt(i);
                tab.setCustomView(R.layout.main_tab_select_item);
                if (i == 0) {
                    tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(mTitles.get(i));
            }
        }

        @Override
        public void onTabMoreMenuList(List<NewsListEntity> newsListEntities) {

        }

        @Override
        public void onPublishNewList(List<NewsListEntity> newsListEntities) {
            // Pushes the same published list into each tab's fragment; with an empty fragments
            // list nothing happens.
            for (Fragment fragment :
                    fragments) {
                NewsListFragment mFragment = ((NewsListFragment) fragment);
                mFragment.setPublichNewsList(newsListEntities);
            }

        }

        @Override
        public void setBannerData(List<NewsBanner> newsBanners) {
            List<String> mTips = new ArrayList<>();
            List<String> mUrlLists = new ArrayList<>();
            // Autoplay is stopped while the data is swapped and restarted afterwards. Titles and
            // URLs are collected in parallel, so index i of each list refers to banner i, and each
            // image path goes through Constants.getImageUrl first.
            mBanner.stopAutoPlay();
            for (int i = 0; i < newsBanners.size(); i++) {
                NewsBanner newsBanner = newsBanners.get(i);
                mTips.add(newsBanner.getTitle());
                mUrlLists.add(Constants.getImageUrl(newsBanner.getImageUrl()));
            }
            mBanner.setData(mUrlLists, mTips);
            mBanner.startAutoPlay();
        }
    };



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the tab and page listeners registered in initViews, since both reach back into the
        // fragment through getBinding.
        getBinding().mTabLayout.clearOnTabSelectedListeners();
        getBinding().viewpager.clearOnPageChangeListeners();
    }
}
