/*
 * Inflates the page once per fragment instance and keeps the binding while only the view is torn
 * down, so views set up in initViews survive tab or back-stack changes. onCreate resets the
 * binding, onCreateView either builds it or reuses the kept root, and onDestroy passes teardown on
 * to the view model if one was set.
 */
package com.cydadex.library.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.viewmodel.ViewModel;

/**
 * Fragment whose page is the data-binding layout getLayoutId(). initViews, setListener and onInit
 * run when the view is first made after onCreate; a later onCreateView (back stack, pager) hands
 * back the same view. The view model may stay null.
 */
public abstract class BaseFragment<VM extends ViewModel, B extends ViewDataBinding> extends Fragment {

    private B mBinding;
    private VM mViewModel;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void setListener();

    public void onInit() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A pager may add this instance again after destroying it: its view is then built afresh.
        mBinding = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mBinding == null) {
            // container is passed only for layout params; attachToRoot is false because the
            // fragment manager adds the returned view itself.
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // The hooks run after inflation, so getBinding is non-null inside them, and before the
            // view is returned and attached.
            initViews();
            setListener();
            onInit();
        } else if (mBinding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) mBinding.getRoot().getParent()).removeView(mBinding.getRoot());
        }
        // A reused root may still sit in its previous container; the branch above removes it
        // there, since a view that already has a parent cannot be added again.
        return mBinding.getRoot();
    }

    public B getBinding() {
        return mBinding;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    /**
     * Set by the subclass; with none set, onDestroy skips the view model.
     */
    public void setViewModel(VM viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
    }
}
