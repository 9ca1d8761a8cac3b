/*
 * Extends OnViewModelCallback with four empty hooks, for an image list, a comment count, praise
 * together with praise and collect state, and a favor flag; each does nothing unless overridden.
 */
package com.zalranex.dangjiang.haigong.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.zalranex.dangjiang.haigong.entity.NewsDeEntity;

import java.util.List;

public class NewsImagesDetailViewModelCallBack extends OnViewModelCallback {

    public void onImagesList(List<NewsDeEntity.DataEntity> list){

    }

    public void onCommentNum(int num){

    }

    public void onPraiseNum(int num, boolean ispraise, boolean iscollect){

    }

    public void onFavor(boolean isFavor){

    }
}
