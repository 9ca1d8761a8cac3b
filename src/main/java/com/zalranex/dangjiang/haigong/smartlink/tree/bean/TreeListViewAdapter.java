/*
 * Turns a flat list of annotated beans into Nodes by reflection. It links each node to the node
 * whose id equals its parent id, then flattens the forest depth-first into mAllNodes. mNodes, the
 * visible subset rebuilt after each toggle, is what the ListView shows; subclasses only build the
 * row view. The constructor sets the ListView's item click listener, so setting another one
 * afterwards replaces the expand and collapse toggling.
 */
package com.zalranex.dangjiang.haigong.smartlink.tree.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Tree list over beans whose fields are marked @TreeNodeId, @TreeNodePid and @TreeNodeLabel. A
 * bean whose parent id matches no other bean's id is a root. Nodes above defaultExpandLevel
 * (1 = roots) start expanded, and rows are indented by level; tapping a row expands or collapses it.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Every node in depth-first order, each parent before its children; this is also the order of
     * the rows.
     */
    protected List<Node> mAllNodes = new ArrayList<>();
    /**
     * Visible nodes only, in the same relative order as mAllNodes; adapter positions index this
     * list.
     */
    protected List<Node> mNodes = new ArrayList<>();

    public TreeListViewAdapter(ListView mTree, Context context, List<T> datas,
                               int defaultExpandLevel) throws IllegalArgumentException, IllegalAccessException {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        List<Node> nodes = new ArrayList<>();
        for (T t : datas) {
            Object id = null, pId = null;
            String label = null;
            // Only fields declared on the bean's own class are read, not inherited ones. An
            // annotated label field holding null gives the name "null", and a bean with no label
            // field gives a null name.
            for (Field f : t.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                if (f.getAnnotation(TreeNodeId.class) != null) id = f.get(t);
                if (f.getAnnotation(TreeNodePid.class) != null) pId = f.get(t);
                if (f.getAnnotation(TreeNodeLabel.class) != null) label = String.valueOf(f.get(t));
            }
            nodes.add(new Node(id, pId, label));
        }
        for (Node n : nodes) {
            for (Node m : nodes) {
                // Ids are compared with equals, so id and parent id must have the same boxed type:
                // Integer 1 does not equal Long 1. A node with a null id never becomes a parent.
                if (m != n && m.getId() != null && m.getId().equals(n.getpId())) {
                    n.setParent(m);
                    m.getChildren().add(n);
                }
            }
        }
        for (Node n : nodes) {
            // Roots are the nodes that no other node claimed as a child.
            if (n.isRoot()) addNode(n, defaultExpandLevel);
        }
        filterVisible();
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows shift ListView positions, so they are subtracted to index mNodes. A
                // tap on a header gives a negative position, which expandOrCollapse ignores.
                expandOrCollapse(position - ((ListView) parent).getHeaderViewsCount());
            }
        });
    }

    private void addNode(Node node, int defaultExpandLevel) {
        mAllNodes.add(node);
        // Level counts from 0, so defaultExpandLevel 2 expands the roots and their children, and 0
        // expands nothing.
        if (node.getLevel() < defaultExpandLevel) node.setExpand(true);
        for (Node child : node.getChildren()) {
            addNode(child, defaultExpandLevel);
        }
    }

    private void filterVisible() {
        mNodes.clear();
        for (Node n : mAllNodes) {
            if (n.isVisible()) mNodes.add(n);
        }
    }

    public void expandOrCollapse(int position) {
        // Out-of-range positions, such as footer rows, are ignored.
        if (position < 0 || position >= mNodes.size()) return;
        Node n = mNodes.get(position);
        if (!n.isLeaf()) {
            // Collapsing also collapses every descendant through Node.setExpand, so reopening a
            // node shows only its direct children.
            n.setExpand(!n.isExpand());
            filterVisible();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        // The indent is 30 px per level, not dp: a level-2 row starts 60 px in. This overwrites
        // any padding getConvertView set on the row.
        if (convertView != null) convertView.setPadding(node.getLevel() * 30, 3, 3, 3);
        return convertView;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
