/*
 * Base for ListView adapters that keeps its rows in mListData and hands them out by position to
 * getView and getItem.
 */
package com.cydadex.library.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of T: newView makes a row when none can be reused, bindView fills
 * it. The data methods do not notify; callers call notifyDataSetChanged.
 */
public abstract class ListBaseAdapter<T> extends android.widget.BaseAdapter {

    protected List<T> mListData = new ArrayList<>();

    /**
     * getView always calls this with a null convertView; the view returned is the one bindView
     * then receives, now and on every later reuse.
     */
    protected abstract View newView(int position, View convertView, ViewGroup parent);

    protected abstract void bindView(View convertView, int position, T item);

    protected <B extends ViewDataBinding> B inflate(Context context, int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    public void setData(List<T> data) {
        mListData.clear();
        addData(data);
    }

    public void addData(List<T> data) {
        if (data != null) {
            mListData.addAll(data);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1; later rows
     * shift down by one.
     */
    public void remove(int position) {
        mListData.remove(position);
    }

    public void clear() {
        mListData.clear();
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public T getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after remove the rows that followed take new ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = newView(position, null, parent);
        }
        bindView(convertView, position, getItem(position));
        return convertView;
    }
}
