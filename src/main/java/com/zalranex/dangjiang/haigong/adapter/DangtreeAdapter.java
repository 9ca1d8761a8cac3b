/*
 * Lists tree entries as plain text rows, each showing the entry's unit name. Every getView call
 * inflates a new item_text row and finds its text view again, without using contentView or a
 * holder.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.TreeEntity;

import java.util.List;

public class DangtreeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference; the count and the rows come straight from this list, so it must not be
     * null.
     */
    private List<TreeEntity.DataEntity> treeEntities;

    public DangtreeAdapter(Context context, List<TreeEntity.DataEntity> treeEntities) {
        this.treeEntities = treeEntities;
        inflater = inflater;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return treeEntities.size();
    }

    @Override
    public Object getItem(int i) {

        return treeEntities.get(i);

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        TextView textView = null;
        View view;
        view = inflater.inflate(R.layout.item_text, null);
        textView = (TextView) view.findViewById(R.id.tv_item_name);
        // Only the unit name is shown; other fields of the entry are not displayed.
        textView.setText(treeEntities.get(i).getUnitName());

        return view;
    }
}
