/*
 * Title-bar screen with two links that open the person ranking list or the company ranking screen;
 * it loads no data of its own.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.viewmodel.ViewModel;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.ActivityRankingBinding;

public class RankingActivity extends MTitleBaseActivity<ViewModel, ActivityRankingBinding> {

    public static void start(Activity activity) {
        Intent i = new Intent();
        i.setClass(activity, RankingActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void initViews() {
        setToolBarTitle(getString(R.string.ranking));
        // A plain ViewModel is set because the screen has no data logic, and the content layout is
        // shown at once rather than after a load.
        setViewModel(new ViewModel<>());
        showContentLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void setListener() {
        getBinding().textPersonRanking.setOnClickListener(mClickListener);
        getBinding().textCompanyRanking.setOnClickListener(mClickListener);
    }

    /**
     * One listener serves both text views and picks the screen to open by view id; other ids do
     * nothing.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.textPersonRanking:
                    PersonRankingListActivity.start(getActivity());
                    break;
                case R.id.textCompanyRanking:
                    CompanyRankingActivity.start(getActivity());
            }
        }
    };
}
