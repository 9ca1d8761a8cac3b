/*
 * Builds every page as a title bar shell with the page inflated inside it. onCreate inflates
 * actionbar_layout as the content view, inflates getLayoutId() straight into its layoutContent,
 * and applies the two title switches before the subclass hooks run. The title bar's left area acts
 * as back, text buttons are added on the right on demand, and extra views can be laid over the
 * whole shell. The view model is bound into the shell's binding and is torn down along with the
 * activity.
 */
package com.cydadex.library.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydadex.library.R;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.databinding.ActionbarLayoutBinding;
import com.cydadex.library.viewmodel.ViewModel;

/**
 * Activity with the library's title bar: the page's data-binding layout (getLayoutId()) goes into
 * the content area of actionbar_layout, then initViews, setListener and onInit(Intent) run in that
 * order. The view model's mBoolShowLayout switches between the content and a progress bar.
 */
public abstract class MTitleBaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * The same object as BaseApplication.getBaseApp(), read at the start of onCreate.
     */
    protected BaseApplication mApplication;
    /**
     * The shell's binding, through which the title, the left and right areas, the content area and
     * linearActionBar are reached.
     */
    protected ActionbarLayoutBinding mActionbarLayoutBinding;
    private B mBinding;
    /**
     * Null until setViewModel; showContentLayout and onDestroy check for that.
     */
    private VM mViewModel;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void setListener();

    public void onInit(Intent intent) {
    }

    /**
     * False hides the title bar.
     */
    public boolean isCreateTitle() {
        return true;
    }

    /**
     * True lays the title bar over the top of the content instead of above it.
     */
    public boolean isCascadeTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = BaseApplication.getBaseApp();
        // Inflated with no parent because setContentView attaches it on the next line.
        mActionbarLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.actionbar_layout, null, false);
        setContentView(mActionbarLayoutBinding.getRoot());
        // attachToRoot is true, so the page's root is added to layoutContent here and getBinding
        // refers to views already inside the shell.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), mActionbarLayoutBinding.layoutContent, true);
        // Both switches are read before initViews runs, so an override of either cannot rely on
        // anything set up in initViews.
        if (!isCreateTitle()) {
            mActionbarLayoutBinding.layoutTitleView.setVisibility(View.GONE);
        }
        // Removing the BELOW rule lets linearViewGroup start at the top of its RelativeLayout
        // parent, so a hidden title bar leaves no gap and a cascaded one overlaps the content; the
        // cast requires that parent to be a RelativeLayout.
        if (isCascadeTitle() || !isCreateTitle()) {
            ((RelativeLayout.LayoutParams) mActionbarLayoutBinding.linearViewGroup.getLayoutParams()).removeRule(RelativeLayout.BELOW);
        }
        mActionbarLayoutBinding.linearLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left area acts exactly like the system back key, including any onBackPressed
                // override.
                onBackPressed();
            }
        });
        initViews();
        setListener();
        onInit(getIntent());
    }

    public void setToolBarTitle(String title) {
        mActionbarLayoutBinding.textTitle.setText(title);
    }

    /**
     * Adds a text button at the right end of the title bar; getRightView gives it back by index.
     */
    public void addRigthText(String text) {
        // Each call appends another view, so two calls give two buttons at indices 0 and 1 for
        // getRightView.
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        // 12dp converted to pixels for this display, e.g. at a density of 2 the padding is 24 px
        // on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        textView.setPadding(padding, 0, padding, 0);
        // The button takes the full height of the right area and only as much width as its text
        // needs.
        mActionbarLayoutBinding.linearRightLayout.addView(textView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getRightView(int index) {
        // Returns null for an index outside the children added so far.
        return mActionbarLayoutBinding.linearRightLayout.getChildAt(index);
    }

    public void setToolbarBackgroundColor(int colorId) {
        // colorId is a color resource id, resolved through ContextCompat, not a color value.
        mActionbarLayoutBinding.layoutTitleView.setBackgroundColor(ContextCompat.getColor(this, colorId));
    }

    /**
     * Shows the content in place of the progress bar.
     */
    public void showContentLayout() {
        if (mViewModel != null) {
            // Without a view model this does nothing.
            mViewModel.mBoolShowLayout.set(true);
        }
    }

    /**
     * Lays a full-screen view (e.g. a one-time guide picture) over the whole page.
     */
    public void showGuideImage(View view) {
        // Added after all of linearActionBar's existing children, so it is drawn above them.
        mActionbarLayoutBinding.linearActionBar.addView(view, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void removeGuideImage(View view) {
        mActionbarLayoutBinding.linearActionBar.removeView(view);
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    public BaseApplication getAppContext() {
        return mApplication;
    }

    public B getBinding() {
        return mBinding;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    /**
     * The title bar layout follows the view model's mBoolShowLayout.
     */
    public void setViewModel(VM viewModel) {
        mViewModel = viewModel;
        // Must be called after onCreate has inflated the shell, for example from initViews or
        // onInit, since mActionbarLayoutBinding is null before that.
        mActionbarLayoutBinding.setMViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            // Runs after super.onDestroy, so the view model is torn down last.
            mViewModel.onDestroy();
        }
    }
}
