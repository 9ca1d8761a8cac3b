/*
 * Loads the news home screen: a banner list, a row of top tab menu items, and a set of news
 * categories, each shown with its first five items. init sends the banner and tab requests at once
 * and fires the category request 1200 milliseconds later through a Handler. When the categories
 * arrive, one request per category goes out. The answers can come back in any order, so each is
 * stored in mNewsMap by category position. Only when the number of answers reaches the number of
 * categories are the lists published to the callback, in position order. mNewsMap,
 * newsLoadingCount and newsTotalSize are the state shared across those requests.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import android.os.Handler;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.MessageAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NewsBanner;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsListViewModelCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 新闻资讯
 */
public class MessageViewModel extends ViewModel<NewsListViewModelCallBack>{

    /**
     * Holds the header image for each category by position. The four images repeat, and the
     * category at index i takes entry i, so the array has entries for positions 0 through 11.
     */
    private final int[] NewsItemImageResoures = {
            R.mipmap.new_item_header_one,
            R.mipmap.new_item_header_two,
            R.mipmap.new_item_header_three,
            R.mipmap.new_item_header_four,

            R.mipmap.new_item_header_one,
            R.mipmap.new_item_header_two,
            R.mipmap.new_item_header_three,
            R.mipmap.new_item_header_four,

            R.mipmap.new_item_header_one,
            R.mipmap.new_item_header_two,
            R.mipmap.new_item_header_three,
            R.mipmap.new_item_header_four};

    /**
     * Keyed by category position rather than by arrival order, so the final loop in getNewsList
     * can publish the lists in the server's order.
     */
    private Map<Integer, List<NewsListEntity>> mNewsMap = new HashMap<>();// 新闻列表
    /**
     * Counts the category requests answered so far, failed or not; it is compared with
     * newsTotalSize to detect the last answer.
     */
    private int newsLoadingCount = 0;
    private int newsTotalSize = 0;
    /**
     * Holds the last banner list received, for getNewsBanners; it is null until a banner request
     * succeeds.
     */
    private List<NewsBanner> mNewsBanner = null;// 新闻广告栏

    public MessageAdapter getAdapter() {
        return adapter;
    }

    public List<NewsBanner> getNewsBanners() {
        return mNewsBanner;
    }

    private MessageAdapter adapter = null;
    /**
     * Handler() binds to the Looper of the thread that constructs this view model, so the delayed
     * category request starts on that thread.
     */
    private Handler handler = new Handler();

    public MessageViewModel() {
    }

    public void setAdapter(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        getNewsBanner();
        getNewsTabMenu();
        // Category loading begins 1200 milliseconds after the banner and tab requests have been
        // sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getNewsListMoreMenu();
            }
        }, 1200);

    }
    /**获取新闻顶部menu标签*/
    public void getNewsTabMenu() {
        // params is the shared inherited map, so it is cleared first to drop keys left behind by
        // an earlier request.
        params.clear();
        RequestParams requestParams = RequestParams.getNewRequestParams();
        requestParams.setPageIndex(page);

        // nodeIDs is set to a fixed id here to select the tab menu list.
        params.put("nodeIDs", 45);
        requestParams.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, requestParams, new RequestCallBack<List<NewsListEntity>>(true) {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The banner, tab and category requests each call onRefreshComplete when they
                // finish, so one init reaches it once per request.
                getOnViewModelCallback().onRefreshComplete();
            }

            @Override
            public void onResponse(List<NewsListEntity> list) {
                // The tab list is forwarded only when it is non-null and a callback is attached;
                // this class does not store it.
                boolean success = list != null;
                if (success & getOnViewModelCallback() != null) {
                    ((NewsListViewModelCallBack) getOnViewModelCallback()).onTabMenuList(list);
                }
            }
        });
    }
    /**获取新闻menu 标签之下的其他标签，并逐个加载其新闻列表*/
    public void getNewsListMoreMenu() {
        params.clear();
        RequestParams requestParams = RequestParams.getNewRequestParams();
        requestParams.setPageIndex(page);
        params.put("nodeIDs", 1148);
        requestParams.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, requestParams, new RequestCallBack<List<NewsListEntity>>(true) {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getOnViewModelCallback().onRefreshComplete();
            }

            @Override
            public void onResponse(List<NewsListEntity> list) {
                boolean success = list != null & getOnViewModelCallback() != null;
                if (success) {
                    // A new category list resets the aggregation state, so answers from an earlier
                    // round are dropped before the new requests go out.
                    mNewsMap.clear();
                    newsLoadingCount = 0;
                    // Example: five categories set newsTotalSize to 5, and publishing waits until
                    // newsLoadingCount reaches 5.
                    newsTotalSize = list.size();
                    for (int i = 0; i < list.size(); i++) {
                        NewsListEntity item = list.get(i);
                        // Each category item is flagged as navigation and given the header image
                        // for its position before its own list is requested.
                        item.setNavigation(true);           // 顶部菜单
                        item.setHeaderImageResId(NewsItemImageResoures[i]);       // 设置列表项的头部图片
                        // Position i travels with the request, so the answer lands at key i in
                        // mNewsMap.
                        getNewsList(item, false, i);
                    }
                }
            }
        });
    }

    public void getNewsBanner() {
        HttpRequest.getInstance().getRequest(Constants.NEWS_BANNER, null, new RequestCallBack<List<NewsBanner>>(true) {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getOnViewModelCallback().onRefreshComplete();
            }

            @Override
            public void onResponse(List<NewsBanner> list) {
                boolean success = list != null;
                if (success & getOnViewModelCallback() != null) {
                    // Cached here so getNewsBanners can return it later.
                    mNewsBanner = list;
                    ((NewsListViewModelCallBack) getOnViewModelCallback()).setBannerData(list);
                }
            }
        });
    }

    /**
     * Fetches page 1, with five entries, for one category and feeds the answer into the shared
     * aggregation. When notification is true, every returned entry is marked as a notification.
     * positon is the category's slot in mNewsMap.
     */
    public void getNewsList(final NewsListEntity Item, final boolean notification, final int positon) {
        params.clear();
        RequestParams requestParams = RequestParams.getNewRequestParams();
        requestParams.setPageIndex(1);
        requestParams.setPageSize(5);   // 每类列表取5个
        // The node id sent for this category is the item's getImageUrl value.
        params.put("nodeIDs", Item.getImageUrl());
        requestParams.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, requestParams, new RequestCallBack<List<NewsListEntity>>(true) {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                // A failed category counts as answered with no list, so the last answer still
                // publishes the others.
                onResponse(null);
            }

            @Override
            public void onResponse(List<NewsListEntity> list) {

                // The counter goes up before the null check, so failed or empty answers still move
                // toward newsTotalSize.
                newsLoadingCount += 1;
                if (list != null & getOnViewModelCallback() != null) {
                    if (notification) {
                        for(NewsListEntity entity : list) {
                            entity.setNotification(true);
                        }
                    }
                    list.add(0, Item);  // 把父项放在列表首位，可以获得每项 title, more menu
                    mNewsMap.put(positon, list);
                }
                // Example: with three categories, if positions 0 and 2 succeed and 1 fails, the
                // map holds keys 0 and 2, and on the third answer list 0 is published, then list
                // 2.
                if (newsLoadingCount == newsTotalSize) {
                    // 按位置顺序发布，跳过加载失败的位置
                    for(int i = 0; i < newsTotalSize; i++) {
                        if (mNewsMap.containsKey(i)) {
                            ((NewsListViewModelCallBack) getOnViewModelCallback()).onPublishNewList(mNewsMap.get(i));
                        }
                    }
                }
            }
        });
    }

    /**销毁时清空新闻列表数据*/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the stored category lists when the view model is destroyed.
        mNewsMap.clear();
    }
}
