/*
 * Fetches the news columns shown as swipeable tabs by posting the node ID given at construction to
 * the news-list endpoint. The returned entries go to the callback's onTabMenuList. init issues
 * this single request. There is no paging: the inherited page value is sent as it stands and no
 * page size is set. When the request ends, the callback receives onRefreshComplete.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsListViewModelCallBack;

import java.util.List;

import okhttp3.Request;

/**
 * 把新闻栏目作为左右滑动标题View Model
 */
public class NewsTabViewModel extends ViewModel<NewsListViewModelCallBack>{
    /**
     * Replaced by each non-null list that arrives while a callback is attached.
     */
    private List<NewsListEntity> mNewsMenus = null; //二级目录
    private String id;
    private String title;
    public NewsTabViewModel(String ids, String title){
        this.id = ids;
        this.title = title;
    }
    public String getTitle() {
        return this.title;
    }
    @Override
    public void init() {
        getNewsMenu();
    }

    //新闻菜单分类
    public void getNewsMenu(){
        // A fresh RequestParams wraps the inherited params map, so keys from earlier calls are
        // sent again.
        RequestParams pagerParams = RequestParams.getNewRequestParams();
        pagerParams.setPageIndex(page);
        params.put("nodeIDs",id);
        pagerParams.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, pagerParams, new RequestCallBack<List<NewsListEntity>>(true) {
            @Override
            public void onResponse(List<NewsListEntity> menu) {
                // A null list or a missing callback leaves both the stored menu and the shown tabs
                // as they were.
                if (menu!=null & getOnViewModelCallback()!=null) {
                    mNewsMenus = menu;
                    getOnViewModelCallback().onTabMenuList(menu);
                }
            }

            @Override
            public void onError(Request request, HttpException exception) {
                super.onError(request, exception);
            }

            @Override
            public void onComplete() {
                // Signals the end of loading whether or not tabs were delivered.
                super.onComplete();
                if (getOnViewModelCallback() != null) {
                    getOnViewModelCallback().onRefreshComplete();
                }
            }
        });
    }
}
