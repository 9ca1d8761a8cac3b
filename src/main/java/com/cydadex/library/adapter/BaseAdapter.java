/*
 * Base for RecyclerView adapters: keeps the rows in mData, reports their count, and offers inflate
 * so subclasses can build a binding for a row layout. The click listener is only stored here;
 * subclasses decide when to call it.
 */
package com.cydadex.library.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.cydadex.library.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T whose rows are data-binding layouts. setData and addData
 * do not notify; callers call notifyDataSetChanged.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected List<T> mData = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;

    /**
     * The parent passed is null, so the layout_width and layout_height on the row layout's root
     * are not applied from its XML.
     */
    protected <B extends ViewDataBinding> B inflate(Context context, int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    /**
     * A null list leaves the adapter empty, since addData ignores null.
     */
    public void setData(List<T> data) {
        mData.clear();
        addData(data);
    }

    public void addData(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
