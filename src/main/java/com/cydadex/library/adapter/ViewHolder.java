/*
 * Holds a row's view and, once setBinding is called, that row's binding; getBinding returns null
 * until then.
 */
package com.cydadex.library.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView holder that carries the data binding of its row.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding mBinding;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public void setBinding(ViewDataBinding binding) {
        mBinding = binding;
    }
}
