/*
 * Shows the comment list for one news item (id) and posts new comments to it. getListData loads
 * pages from GETNEWSCOMMENT into a NewsCommentListAdapter. publishComment sends to NEWSCOMMENT
 * and, on success, schedules a reload of page 1 after 700 ms through mHandler. Both methods clear
 * and refill the shared params, so each request carries only its own keys. onDestroy cancels any
 * queued reload and nulls the handler, and later publish responses check for that null.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import android.os.Handler;

import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.NewsCommentListAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NewCommentEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.List;

import okhttp3.Request;

public class CommentListViewModel extends ViewModel {
	private NewsCommentListAdapter adapter = null;
	private int id;
	/**
	 * Bound to the looper of the thread that constructs the view model, so the delayed reload runs
	 * there.
	 */
	private Handler mHandler = new Handler();
	private SharePreferenceUtil util;

	public CommentListViewModel(int id) {
		this.id = id;
		util = new SharePreferenceUtil(mApp);
	}

	public NewsCommentListAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(NewsCommentListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void init() {
		hideLayout();
		getListData(false);
	}

	public int getId() {
		return this.id;
	}

	public void publishComment(String commentText, List<String> toUserGuids) {

		params.clear();

		params.put("newId", id);
		params.put("commentText", commentText);
		params.put("userGuid", util.getUSERID());
		// The mention list is added only when it is non-empty, so a plain comment sends no
		// toUserGuids key.
		if (toUserGuids != null && toUserGuids.size() > 0) {
			params.put("toUserGuids", toUserGuids);
		}

		// Sends params directly, whereas getListData wraps params in RequestParams with a page
		// index.
		HttpRequest.getInstance().postRequest(Constants.NEWSCOMMENT, params,
				new RequestCallBack<String>() {

					@Override
					public void onResponse(String response) {
						System.out.print("");
						// The handler is null only after onDestroy, so a response that arrives
						// after teardown schedules nothing.
						if (mHandler == null) {
							return;
						}
						// After 700 ms, reloads from page 1 and replaces the adapter's rows rather
						// than appending.
						mHandler.postDelayed(new Runnable() {
							@Override
							public void run() {

								getListData(false);
							}
						}, 700);
					}

					@Override
					public void onError(Request request, HttpException e) {
						super.onError(request, e);
						// Failures of a publish are shown to the user as a toast with the
						// exception message.
						ToastUtils.showToast(e.getMessage());
					}
				});

	}

	@Override
	public void getListData(final boolean more) {
		// Clearing drops the commentText, userGuid and toUserGuids left behind by publishComment.
		params.clear();
		RequestParams requestParams = RequestParams.getNewRequestParams();
		if (more) {
			page++;
		} else {
			page = 1;
		}
		requestParams.setPageIndex(page);
		params.put("newId", id);
		requestParams.setParams(params);
		HttpRequest.getInstance().postRequest(Constants.GETNEWSCOMMENT, requestParams,
				new RequestCallBack<List<NewCommentEntity>>(true) {

					@Override
					public void onResponse(List<NewCommentEntity> response) {
						if (response != null) {
							if (more) {
								adapter.addData(response);
							} else {
								adapter.setData(response);
							}
							adapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onError(Request request, HttpException e) {
						super.onError(request, e);
						if (more) {
							// Rolls back the load-more increment so the same page is requested on
							// the next try.
							page--;
						}
					}

					@Override
					public void onComplete() {
						super.onComplete();
						showLayout();
						if (getOnViewModelCallback() != null) {
							if (more) {
								getOnViewModelCallback().onLoadMoreComplete(
										true);
							} else {
								getOnViewModelCallback().onRefreshComplete();
							}
						}
					}
				});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A null token removes every pending runnable, so a queued reload cannot fire after
		// destroy.
		mHandler.removeCallbacksAndMessages(null);
		mHandler = null;
	}
}
