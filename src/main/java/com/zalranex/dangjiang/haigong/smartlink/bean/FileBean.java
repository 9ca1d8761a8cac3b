/*
 * Holds one tree entry; runtime-retained field annotations mark _id as the node id, parentId as
 * the parent id and name as the label, so they can be found by reflection.
 */
package com.zalranex.dangjiang.haigong.smartlink.bean;

import com.zalranex.dangjiang.haigong.smartlink.tree.bean.TreeNodeId;
import com.zalranex.dangjiang.haigong.smartlink.tree.bean.TreeNodeLabel;
import com.zalranex.dangjiang.haigong.smartlink.tree.bean.TreeNodePid;

public class FileBean
{
    @TreeNodeId
    private int _id;
    @TreeNodePid
    private int parentId;
    @TreeNodeLabel
    private String name;

    /**
     * Not set by the constructor, so length stays 0 and desc stays null.
     */
    private long length;
    private String desc;

    public FileBean(int id, int parentId, String name) {
        this._id = id;
        this.parentId = parentId;
        this.name = name;
    }
}
