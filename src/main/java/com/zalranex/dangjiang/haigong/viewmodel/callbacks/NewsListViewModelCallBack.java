/*
 * Extends OnViewModelCallback with four empty hooks: three receive lists of NewsListEntity and
 * setBannerData receives NewsBanner items. A hook has an effect only when a subclass overrides it.
 */
package com.zalranex.dangjiang.haigong.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.zalranex.dangjiang.haigong.entity.NewsBanner;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;

import java.util.List;

public class NewsListViewModelCallBack extends OnViewModelCallback {

    public void onTabMenuList(List<NewsListEntity> list){

    }

    public void onTabMoreMenuList(List<NewsListEntity> list){

    }

    public void setBannerData(List<NewsBanner> list){

    }

    public void onPublishNewList(List<NewsListEntity> list){

    }
}
