/*
 * Lets the user pick users to mention in a comment. getListData fetches the candidates for the
 * given id and type from COMMENT_SELECT_USERS, keeps them in mCommentUsers and shows them. search
 * filters that kept list by user name. getCommentSelectUsers maps the adapter's checked GUIDs back
 * to those user objects. mCommentUsers is the only source for both search and selection, so
 * neither one works on rows narrowed by an earlier search.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.CommentSelectUsersAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.CommentSelectUserEntity;
import com.zalranex.dangjiang.haigong.entity.CommentUsers;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Request;

public class CommentSelectUsersViewModel extends ViewModel {
    private CommentSelectUsersAdapter adapter = null;
    /**
     * Holds the full list from the last successful fetch and stays null until one arrives.
     */
    private List<CommentUsers> mCommentUsers = null;
    private String id;
    private int type = 0;

    public CommentSelectUsersViewModel(int type, String id) {
        this.type = type;
        this.id = id;

    }

    public void setAdapter(CommentSelectUsersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        super.init();
        getListData(false);
    }

    /**
     * Builds the result from the keys marked true in the adapter's selection map, matching each
     * key against mCommentUsers by userGuid. Returns the entity when at least one user matched;
     * otherwise shows a prompt toast and returns null.
     */
    public CommentSelectUserEntity getCommentSelectUsers() {
        List<CommentUsers> mList = new ArrayList<>();
        CommentSelectUserEntity mCommentSelectUserEntity = new CommentSelectUserEntity();
        ArrayMap<String, Boolean> selMap = adapter.getSelectMap();
        if (selMap != null) {
            Set<String> selKeys = selMap.keySet();
            for (String sel : selKeys) {
                if (selMap.get(sel)) {
                    for (CommentUsers mCommentUser : mCommentUsers) {
                        if (mCommentUser.getUserGuid().equals(sel)) {
                            mList.add(mCommentUser);
                            // Stops at the first user with that GUID, so each selected key adds at
                            // most one entry.
                            break;
                        }
                    }
                }
            }
        }
        if (mList.size() > 0) {
            mCommentSelectUserEntity.setSelectList(mList);
            return mCommentSelectUserEntity;
        }

        ToastUtils.showToast("请选择@用户!");

        return null;
    }

    /**
     * 根据用户名搜索
     *
     * @param userName
     */
    public synchronized void search(final String userName) {
        List<CommentUsers> mList = new ArrayList<>();
        // A null or empty query restores the full fetched list instead of filtering.
        if (TextUtils.isEmpty(userName)) {
            adapter.setData(mCommentUsers);
            adapter.notifyDataSetChanged();
        } else {
            // If no list has been fetched yet, a non-empty query shows an empty list.
            if (mCommentUsers != null) {
                for (CommentUsers mCommentUser : mCommentUsers) {
                    // The match is a case-sensitive substring test: with names "ab" and "cab", the
                    // query "ab" keeps both and "AB" keeps neither.
                    if (mCommentUser.getUserName().contains(userName)) {
                        mList.add(mCommentUser);
                    }
                }
            }
            adapter.setData(mList);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void getListData(boolean more) {
        params.put("CourseNewsTipGuid", id);
        params.put("CommentType", type);
        RequestParams requestParams = RequestParams.getNewRequestParams();
        requestParams.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.COMMENT_SELECT_USERS, requestParams, new RequestCallBack<List<CommentUsers>>() {

            @Override
            public void onResponse(List<CommentUsers> response) {
                if (response != null) {
                    // Stored so later search and selection calls work against the full, unfiltered
                    // list.
                    mCommentUsers = response;
                    adapter.setData(response);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }
        });
    }
}
