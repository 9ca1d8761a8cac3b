/*
 * Loads a paged ranking list for the unit ID stored in shared preferences and shows it through a
 * RankingAdapter that the caller sets. init hides the layout, creates the preference helper and
 * starts a refresh. getListData must therefore not run before init, because it reads the unit ID
 * through that helper. On refresh the first entry is also passed to onFirstRanking, and a
 * load-more appends rows. When the request completes, the layout reappears and the callback hears
 * which load ended.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.RankingAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.RankingEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.PersonRankingListViewModelCallBacks;

import java.util.List;

import okhttp3.Request;

public class PersonRankingListViewModel extends ViewModel<PersonRankingListViewModelCallBacks> {
    private RankingAdapter adapter = null;
    /**
     * Created in init rather than in a constructor, so it is null until init runs.
     */
    private SharePreferenceUtil util;

    public void setAdapter(RankingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        hideLayout();
        util = new SharePreferenceUtil(ExampleApplication.getBaseApp());
        getListData(false);
    }

    @Override
    public void getListData(final boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }

        // params1 wraps the page index and the inherited params map; no page size is set here.
        RequestParams params1 = RequestParams.getNewRequestParams();
        // The unit ID is read from preferences on every load, so a changed value takes effect on
        // the next request.
        params.put("UnitGuid",util.getUNIQUE_ID());
        params1.setPageIndex(page);
        params1.setParams(params);

        HttpRequest.getInstance().postRequest(Constants.UserBehaviorList, params1, new RequestCallBack<List<RankingEntity>>(true) {
            @Override
            public void onResponse(List<RankingEntity> p) {
                // A missing callback or a null list leaves the adapter and the top entry
                // unchanged.
                if (getOnViewModelCallback()!=null & p!=null) {
                    if (more) {
                        adapter.addData(p);
                    } else {
                        // Only a refresh with a non-empty list reports a top entry. For example,
                        // rows A, B, C send A to onFirstRanking and all three to the adapter.
                        if (p.size()>0){
                            getOnViewModelCallback().onFirstRanking(p.get(0));
                        }
                        adapter.setData(p);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, HttpException exception) {
                super.onError(request, exception);
                // A failed load-more undoes its page step, so for example page 3 returns to 2 and
                // a retry asks for 3 again.
                if (more) {
                    page--;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Reveals the layout hidden in init, on every completion including a load-more.
                showLayout();
                if (getOnViewModelCallback() != null) {
                    if (more) {
                        getOnViewModelCallback().onLoadMoreComplete(true);
                    } else {
                        getOnViewModelCallback().onRefreshComplete();
                    }
                }
            }
        });
    }
}
