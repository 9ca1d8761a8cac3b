/*
 * Extends OnViewModelCallback with three empty hooks, one for a KCcenterEntity list and two for
 * NewsListEntity lists. The two named getOriginal and getExperience return nothing and, like the
 * first, do nothing unless overridden.
 */
package com.zalranex.dangjiang.haigong.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;

import java.util.List;

public class TwoAbsoluteViewModelCallBack extends OnViewModelCallback {

    public void onExcellentLecture(List<KCcenterEntity> list){

    }

    public void getOriginal(List<NewsListEntity> entity){

    }

    public void getExperience(List<NewsListEntity> entity){

    }
}
