/*
 * Ranks units by score in a paged list whose header holds a two-segment control and shows the
 * top-ranked unit. initViews creates the view model, shows a full-screen guide image only on the
 * first visit, adds the header and shares one adapter with the view model. setListener connects
 * refresh, load-more, segment changes and view-model callbacks. Changing segments makes the view
 * model switch tabs and updates the hint text. Tapping a row opens CompanyChildRankingActivity for
 * that unit only when its getIsSee equals 1; otherwise a toast reports no permission.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import cn.carbs.android.segmentcontrolview.library.SegmentControlView;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityListBinding;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.CompanyRankingAdapter;
import com.zalranex.dangjiang.haigong.databinding.CompanyRankingHeaderBinding;
import com.zalranex.dangjiang.haigong.entity.CompanyRanking;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.viewmodel.CompanyRankingViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.CompanyRankingViewModelCallBacks;

/**
 * 单位积分排名
 */
public class CompanyRankingActivity extends MTitleBaseActivity<CompanyRankingViewModel, ActivityListBinding> {
    /**
     * Also the preference key for the guide flag, so renaming the class makes the guide appear
     * again.
     */
    public final String TAG = this.getClass().getSimpleName();
    private CompanyRankingHeaderBinding mHeaderBinding = null;

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, CompanyRankingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onInit(Intent mEntent) {
        getViewModel().init();
    }

    private void createGuideImage() {
        // The flag defaults to false, so an absent preference means the guide has not been shown
        // yet.
        boolean isFirstStart = PreferenceUtils.getPrefBoolean(getApplication(), TAG, false);
        if (!isFirstStart) {
            // The flag is saved before the image is shown, so the guide does not come back even if
            // the user leaves without tapping it.
            PreferenceUtils.setPrefBoolean(getApplication(), TAG, true);
            final ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.mipmap.ranking_guide_image);
            showGuideImage(imageView);
            // Tapping anywhere on the guide image removes it through removeGuideImage.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeGuideImage(imageView);
                }
            });
        }
    }

    @Override
    protected void initViews() {
        setToolBarTitle(getString(R.string.company_ranking));
        setViewModel(new CompanyRankingViewModel());
        createGuideImage();
        CompanyRankingAdapter adapter = new CompanyRankingAdapter();
        // The header goes in before setAdapter; it takes list position 0, and addHeader also
        // creates mHeaderBinding, which setListener needs.
        addHeader();
        getBinding().mListView.setAdapter(adapter);
        getViewModel().setAdapter(adapter);
    }

    private void addHeader() {
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.company_ranking_header, null, false);
        getBinding().mListView.addHeaderView(mHeaderBinding.getRoot());
    }

    @Override
    protected void setListener() {
        getBinding().mListView.setOnItemClickListener(onItemClickListener);
        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);
        getViewModel().setOnViewModelCallback(mCompanyRankingViewModelCallBacks);
        // Needs the header binding created in initViews, otherwise mHeaderBinding is still null.
        mHeaderBinding.mSegmentControlView.setOnSegmentChangedListener(mChangeListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    CompanyRankingViewModelCallBacks mCompanyRankingViewModelCallBacks = new CompanyRankingViewModelCallBacks() {
        @Override
        public void onLoadMoreComplete(boolean be) {
            // Passes the view model's flag on to finishLoadmore unchanged.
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
            // false reloads from the start; load-more passes true to append the next page.
            getViewModel().getListData(false);
        }
    };

    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            getViewModel().getListData(true);
        }
    };

    SegmentControlView.OnSegmentChangedListener mChangeListener = new SegmentControlView.OnSegmentChangedListener() {
        @Override
        public void onSegmentChanged(int newSelectedIndex) {
            // The view model switches first; the hint then follows, and indexes other than 0 and 1
            // leave the previous hint text in place.
            getViewModel().switchTab(newSelectedIndex);
            switch (newSelectedIndex) {
                case 0:
                    mHeaderBinding.textHint.setText(R.string.day_ranking_message);
                    break;
                case 1:
                    mHeaderBinding.textHint.setText(R.string.month_ranking_message);
                    break;
            }
        }
    };

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the header and has no data entry.
            if (position == 0) {
                return;
            } else {
                // Subtracts the header: list position 1 maps to adapter item 0.
                CompanyRanking mCompanyRankingBean = getViewModel().getAdapter().getItem(position - 1);
                // Only the exact value 1 allows drilling down; 0 or any other value shows the 无权限!
                // (no permission) toast.
                if (mCompanyRankingBean.getIsSee() == 1) {
                    CompanyChildRankingActivity.start(getActivity(), mCompanyRankingBean.getUnitGuid());
                } else {
                    ToastUtils.showToast("无权限!");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener fields after the base class finishes its own teardown.
        onItemClickListener = null;
        mLoadMoreListener = null;
        mRefreshListener = null;
        mChangeListener = null;
    }
}
