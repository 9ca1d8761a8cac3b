/*
 * Shows a pull-to-refresh, load-more list of personal rankings, with the top entry shown in a
 * header above the list. initViews creates the view model, adds the header and gives one
 * RankingAdapter to both the list view and the view model, so the view model fills the list
 * itself. The refresh layout's gestures call getListData with false for refresh and true for
 * load-more. The view model reports back through the callbacks, which end the refresh or load
 * animation and fill the header.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.RankingAdapter;
import com.zalranex.dangjiang.haigong.databinding.PersonRankingHeaderBinding;
import com.zalranex.dangjiang.haigong.entity.RankingEntity;
import com.zalranex.dangjiang.haigong.viewmodel.PersonRankingListViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.PersonRankingListViewModelCallBacks;

public class PersonRankingListActivity extends MTitleBaseActivity<PersonRankingListViewModel, ActivityListBinding> {

    public static void start(Activity activity) {
        Intent i = new Intent();
        i.setClass(activity, PersonRankingListActivity.class);
        activity.startActivity(i);
    }

    private PersonRankingHeaderBinding mHeaderBinding = null;

    /**
     * Receives results from the view model; it is registered in setListener.
     */
    PersonRankingListViewModelCallBacks mPersonRankingListViewModelCallBacks = new PersonRankingListViewModelCallBacks() {

        @Override
        public void onLoadMoreComplete(boolean isOk) {
            // isOk is passed through so the layout can end the load as failed.
            getBinding().mRefreshLayout.finishLoadmore(isOk);
        }

        //第一名
        @Override
        public void onFirstRanking(RankingEntity entity) {
            // mHeaderBinding is only set in addHeader, which initViews runs, so this callback
            // relies on initViews having run first.
            mHeaderBinding.textName.setText(entity.getUserName());
            // The score gets the 分 unit appended, e.g. 95 becomes "95分".
            mHeaderBinding.textScoreNum.setText(entity.getTotalScore() + "分");
        }

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }
    };


    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            getViewModel().getListData(false);
        }
    };
    //加载监听
    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {

        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            getViewModel().getListData(true);
        }
    };

    @Override
    protected void initViews() {
        setToolBarTitle(getString(R.string.person_ranking));
        setViewModel(new PersonRankingListViewModel());
        addHeader();
        RankingAdapter rankingAdapter = new RankingAdapter();
        getBinding().mListView.setAdapter(rankingAdapter);
        // The same adapter instance goes to the view model, so changes it makes to the data appear
        // in this list view.
        getViewModel().setAdapter(rankingAdapter);
    }

    @Override
    public void onInit(Intent intent) {
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void setListener() {
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getViewModel().setOnViewModelCallback(mPersonRankingListViewModelCallBacks);
    }

    private void addHeader() {
        // Inflated with no parent and not attached, since addHeaderView attaches the root itself.
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.person_ranking_header, null, false);
        getBinding().mListView.addHeaderView(mHeaderBinding.getRoot());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLoadMoreListener = null;
        mRefreshListener = null;
        mPersonRankingListViewModelCallBacks = null;
    }
}
