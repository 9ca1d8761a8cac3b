/*
 * Shows a list of region apps in a recycler view with refresh and load-more gestures turned off.
 * initViews creates the VariousRegionsAppViewModel, builds the adapter and gives it to both the
 * list and the view model. onInit then calls init on whatever view model getViewModel returns; the
 * one this class creates is set in initViews.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityRecyclerListBinding;
import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.VariousRegionsAppAdapter;
import com.zalranex.dangjiang.haigong.viewmodel.VariousRegionsAppViewModel;

public class VariousRegionsAppListActivity extends MTitleBaseActivity<VariousRegionsAppViewModel,ActivityRecyclerListBinding> {
    /**
     * Launches this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, VariousRegionsAppListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onInit(Intent intent) {

        getViewModel().init();
    }

    @Override
    protected void initViews() {
        setToolBarTitle(LanguageManage.getLanguageManage().getLanguageText(5));
        this.setViewModel(new VariousRegionsAppViewModel());
        // Pull-to-refresh and load-more are both disabled.
        getBinding().mRefreshLayout.setEnableRefresh(false);
        getBinding().mRefreshLayout.setEnableLoadmore(false);

        getBinding().mEmptyRecyclerView.setHasFixedSize(true);
        getBinding().mEmptyRecyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));

        VariousRegionsAppAdapter adapter = new VariousRegionsAppAdapter();
        getBinding().mEmptyRecyclerView.setAdapter(adapter);
        // The same adapter instance is shared with the view model.
        getViewModel().setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    @Override
    protected void setListener() {

    }
}
