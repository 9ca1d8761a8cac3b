/*
 * Specialises the tree list adapter for a generic record type, passing the list view, context,
 * records and default expand level straight to the superclass constructor.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalranex.dangjiang.haigong.smartlink.tree.bean.Node;
import com.zalranex.dangjiang.haigong.smartlink.tree.bean.TreeListViewAdapter;

import java.util.List;

/**
 * 列表树形适配器
 */
public class NetworkOrganizationTreeAdapter<T> extends TreeListViewAdapter<T> {

    /**
     * Declares the two exceptions the superclass constructor can raise, so any code building this
     * adapter must handle them.
     */
    public NetworkOrganizationTreeAdapter(ListView mTree, Context context, List<T> datas,
                           int defaultExpandLevel) throws IllegalArgumentException,
            IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public View getConvertView(Node node, int position, View convertView,
                               ViewGroup parent) {
        return null;
    }
}
