/*
 * Links the rows of a tree: TreeListViewAdapter sets each node's parent and fills its children.
 * Level, visibility and leaf state are worked out on each call by walking up the parents or
 * looking at the children, not stored. Expansion is the only display state that changes.
 */
package com.zalranex.dangjiang.haigong.smartlink.tree.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a tree built by TreeListViewAdapter: the bean's id, parent id and label, its parent
 * and children, and whether its children are shown.
 */
public class Node {

    private Object id;
    private Object pId;
    private String name;
    private boolean isExpand;
    private Node parent;
    /**
     * Filled by TreeListViewAdapter; a node with no children is a leaf and cannot be toggled.
     */
    private List<Node> children = new ArrayList<>();

    public Node(Object id, Object pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public Object getId() {
        return id;
    }

    public Object getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * 0 for a root, one more for each level below.
     */
    public int getLevel() {
        // Walks up to the root on each call: a grandchild of a root gives 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Collapsing a node collapses all of its descendants too.
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (!isExpand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    /**
     * A root is always shown; any other node only when its parent is expanded.
     */
    public boolean isVisible() {
        // Checks every ancestor, so a node under a collapsed grandparent stays hidden even if its
        // own parent is marked expanded.
        return parent == null || (parent.isExpand() && parent.isVisible());
    }
}
