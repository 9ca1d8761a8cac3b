/*
 * Fetches the details of one news item for the stored user, then lets the user comment on it,
 * toggle a like and toggle a favorite. init hides the layout, posts the item id and user ID, and
 * shows the layout again in onComplete. The first returned entry is kept in mDataEntity, the state
 * shared by the three actions. Each action is sent only once that entry exists and the app reports
 * a logged-in user. Each success handler then updates the local counts or flags and pushes them to
 * the callback. onDestroy drops the entry.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NewsDeEntity;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsImagesDetailViewModelCallBack;

import java.util.List;

import okhttp3.Request;

/**
 * 组图、视频详细信息
 */
public class NewsImageDetailViewModel extends ViewModel<NewsImagesDetailViewModelCallBack> {
    private int id;
    /**
     * Null until the detail request returns a non-empty list, and again after onDestroy; the three
     * user actions send nothing while it is null.
     */
    private NewsDeEntity.DataEntity mDataEntity = null; //详情实体

    /**
     * Supplies the stored user ID sent as userGuid in every request here; it is built from the
     * inherited mApp in the constructor.
     */
    private SharePreferenceUtil util;
    public NewsImageDetailViewModel(int id){
        this.id = id;
        util = new SharePreferenceUtil(mApp);
    }

    public int getId() {
        return this.id;
    }

    public String getUserId(){
        return util.getUSERID();
    }

    /**
     * The layout stays hidden until onComplete, after the counts and flags have been pushed to the
     * callback.
     */
    @Override
    public void init() {
        hideLayout();
        getNewsDetail();
    }

    //请求新闻详细信息
    private void getNewsDetail(){
        // Written into the inherited params map. The actions below clear and refill that map, so
        // it holds only the keys of the last request built.
        params.put("id",id);
        params.put("userGuid",util.getUSERID());
        HttpRequest.getInstance().postRequest(Constants.GETNEWSDE, params, new RequestCallBack<List<NewsDeEntity.DataEntity>>(true) {
            @Override
            public void onResponse(List<NewsDeEntity.DataEntity> dataEntities) {
                // Every entry goes to onImagesList, but the counts and flags come from the first
                // entry only. An isThumb or isCollection value of 1 is reported as true.
                if (getOnViewModelCallback()!=null && dataEntities!=null && dataEntities.size()>0) {
                    getOnViewModelCallback().onImagesList(dataEntities);
                    mDataEntity = dataEntities.get(0);
                    if (mDataEntity!=null){
                        getOnViewModelCallback().onCommentNum(mDataEntity.getCommentCount());
                        // The last argument is false on this initial load and true after a user
                        // toggle in onPraise.
                        getOnViewModelCallback().onPraiseNum(mDataEntity.getThumbCount(),mDataEntity.getIsThumb()==1,false);
                        getOnViewModelCallback().onFavor(mDataEntity.getIsCollection()==1);
                    }
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Reveals the layout hidden in init.
                showLayout();
            }
        });
    }

    /**
     * 评论新闻
     * @param commentText 评论信息
     * @param toUserGuids 评论用户ID数组：["","",……]
     */
    public void publishComment(String commentText, List<String> toUserGuids) {
        // Nothing is sent, and no message is shown, when the detail has not loaded or no user is
        // logged in.
        if (this.mDataEntity != null & ExampleApplication.getAppContext().isLogin()) {
            // Clearing drops the id and userGuid keys left by the detail request, which names the
            // item id rather than newId.
            params.clear();
            params.put("newId", id);
            params.put("commentText", commentText);
            params.put("userGuid",util.getUSERID());
            // The toUserGuids key is added only for a non-empty list; a null or empty list omits
            // it.
            if (toUserGuids!=null && toUserGuids.size()>0){
                params.put("toUserGuids",toUserGuids);
            }
            HttpRequest.getInstance().postRequest(Constants.NEWSCOMMENT, params, new RequestCallBack<String>() {
                @Override
                public void onResponse(String s) {
                    if (mDataEntity == null) {
                        return;
                    }
                    // The raised count is written back, so each comment counts up once.
                    int comment = mDataEntity.getCommentCount();
                    comment++;
                    mDataEntity.setCommentCount(comment);
                    if (getOnViewModelCallback()!=null){
                        getOnViewModelCallback().onCommentNum(comment);
                    }
                }

                @Override
                public void onError(Request request, HttpException e) {
                    super.onError(request, e);
                    // The error is shown as a toast with the exception message, and the local
                    // comment count stays unchanged.
                    ToastUtils.showToast(e.getMessage());
                }
            });
        }
    }

    /**
     * 点赞
     */
    public void onPraise(){
        if (this.mDataEntity != null & ExampleApplication.getAppContext().isLogin()) {
            params.clear();
            params.put("newId", id);
            // The request asks for the opposite of the current state: isThumb 1 sends 0, and any
            // other value sends 1.
            if (mDataEntity.getIsThumb()==1) {
                params.put("isThumb", 0);
            } else {
                params.put("isThumb", 1);
            }
            params.put("userGuid", util.getUSERID());

            HttpRequest.getInstance().postRequest(Constants.CHANGETHUMB, params, new RequestCallBack<String>() {
                @Override
                public void onResponse(String s) {
                    if (getOnViewModelCallback() != null) {
                        // Local state flips only after the server accepts the change, and only
                        // while a callback is attached. For example, liked with 5 becomes unliked
                        // with 4, and unliked with 5 becomes liked with 6. An isThumb other than 0
                        // or 1 changes nothing locally.
                        int thumbnum = mDataEntity.getThumbCount();
                        if (mDataEntity.getIsThumb()==1) {
                            mDataEntity.setIsThumb(0);
                            mDataEntity.setThumbCount(thumbnum - 1);
                            getOnViewModelCallback().onPraiseNum(thumbnum-1,false,true);
                        }else if (mDataEntity.getIsThumb()==0) {
                            mDataEntity.setIsThumb(1);
                            mDataEntity.setThumbCount(thumbnum + 1);
                            getOnViewModelCallback().onPraiseNum(thumbnum+1,true,true);
                        }
                    }
                }

                @Override
                public void onError(Request request, HttpException e) {
                    super.onError(request, e);
                    ToastUtils.showToast(e.getMessage());
                }
            });
        }
    }

    //收藏
    public void onFavor(){
        if (this.mDataEntity != null & ExampleApplication.getAppContext().isLogin()) {
            params.clear();
            params.put("newId", id);
            // As with likes, the request sends the opposite flag: 1 sends 0, and anything else
            // sends 1.
            if (mDataEntity.getIsCollection()==1) {
                params.put("isCollection", 0);
            } else {
                params.put("isCollection", 1);
            }
            params.put("userGuid", util.getUSERID());

            HttpRequest.getInstance().postRequest(Constants.COLLECTION, params, new RequestCallBack<String>() {
                @Override
                public void onResponse(String s) {
                    if (mDataEntity == null) {
                        return;
                    }
                    // The local flag is flipped even with no callback attached, so the next toggle
                    // sends the right value. No count is kept for favorites, and a flag other than
                    // 0 or 1 is left as it is.
                    if (mDataEntity.getIsCollection()==1) {
                        mDataEntity.setIsCollection(0);
                        if (getOnViewModelCallback()!= null) {
                            getOnViewModelCallback().onFavor(false);
                        }
                    } else if (mDataEntity.getIsCollection()==0){
                        mDataEntity.setIsCollection(1);
                        if (getOnViewModelCallback()!= null) {
                            getOnViewModelCallback().onFavor(true);
                        }
                    }
                }

                @Override
                public void onError(Request request, HttpException e) {
                    super.onError(request, e);
                    ToastUtils.showToast(e.getMessage());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The comment and favorite handlers check for null, so a response arriving after this
        // returns early.
        mDataEntity = null;
    }
}
