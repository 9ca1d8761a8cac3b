/*
 * Shows a paged list of sub-unit scores for the unit whose id arrives in the "key1" extra.
 * initViews builds the view model from that id, places a header above the list and gives one
 * adapter to both the list and the view model. setListener then connects pull-to-refresh and
 * load-more to getListData and takes the view model's callbacks, which finish those gestures and
 * fill the header with the first-ranked entry. Tapping a row whose entry has children opens
 * another instance of this same screen for that child unit, so units can be followed down level by
 * level.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.AdapterView;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.CompanyRankingAdapter;
import com.zalranex.dangjiang.haigong.databinding.CompanyChildRankingHeaderBinding;
import com.zalranex.dangjiang.haigong.entity.CompanyRanking;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.viewmodel.CompanyChildRankingViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.CompanyChildRankingViewModelCallBack;

/**
 * 子单位积分
 */
public class CompanyChildRankingActivity extends MTitleBaseActivity<CompanyChildRankingViewModel,ActivityListBinding> {

    /**
     * Null until addHeader runs; onFirstRanking writes the leading unit's name and score into it.
     */
    private CompanyChildRankingHeaderBinding mHeaderBinding = null;

    /**
     * Stores the id under "key1", the same key initViews reads back, so both must change together.
     */
    public static void start(Activity mActivity, String unitId){
        Intent intent=new Intent();
        intent.putExtra("key1", unitId);
        intent.setClass(mActivity, CompanyChildRankingActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void onInit(Intent mEntent) {
        getViewModel().init();
    }

    @Override
    protected void initViews() {
        setToolBarTitle(getString(R.string.company_ranking));
        // getExtras() is only non-null because start always adds an extra; a launch without extras
        // fails here.
        setViewModel(new CompanyChildRankingViewModel(getIntent().getExtras().getString("key1")));
        CompanyRankingAdapter adapter = new CompanyRankingAdapter();
        // A ListView header must be added before setAdapter on older Android versions; it also
        // takes position 0, which shifts every row by one.
        addHeader();
        getBinding().mListView.setAdapter(adapter);
        // Sharing this one adapter lets the view model fill it while the click handler reads
        // entries back from it.
        getViewModel().setAdapter(adapter);
    }

    private void addHeader() {
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.company_child_ranking_header, null, false);
        getBinding().mListView.addHeaderView(mHeaderBinding.getRoot());
    }

    @Override
    protected void setListener() {
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getViewModel().setOnViewModelCallback(mCompanyChildRankingViewModelCallBack);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    CompanyChildRankingViewModelCallBack mCompanyChildRankingViewModelCallBack = new CompanyChildRankingViewModelCallBack() {
        @Override
        public void onLoadMoreComplete(boolean be) {
            // Passes the view model's flag on to the refresh layout unchanged.
            getBinding().mRefreshLayout.finishLoadmore(be);
        }

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }

        @Override
        public void onFirstRanking(CompanyRanking firstItem) {
            mHeaderBinding.textName.setText(firstItem.getUnitName());
            // The score is turned into a string, formatted by OtherUtil.formatDoubleKeep1 and
            // suffixed with 分 (points).
            mHeaderBinding.textScoreNum.setText(OtherUtil.formatDoubleKeep1(firstItem.getTotalScore() + "") + "分");
        }
    };

    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // false asks for a fresh first page; the load-more listener passes true to append.
            getViewModel().getListData(false);
        }
    };

    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            getViewModel().getListData(true);
        }
    };

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the header, so it has no data entry.
            if (position == 0) {
                return;
            } else {
                // Subtracts the header: list position 3 maps to adapter item 2.
                CompanyRanking mCompanyRankingBean = getViewModel().getAdapter().getItem(position - 1);
                // Rows whose getIsChildren is zero or negative do nothing when tapped.
                if(mCompanyRankingBean.getIsChildren()>0){
                    CompanyChildRankingActivity.start(getActivity(), mCompanyRankingBean.getUnitGuid());
                }
            }
        }
    };
}
