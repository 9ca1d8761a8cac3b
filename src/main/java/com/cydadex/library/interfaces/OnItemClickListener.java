package com.cydadex.library.interfaces;

//在item中处理子view点击事件
public interface  OnItemClickListener {
    /**
     * 在item点击回调
     * @param position
     * @param type
     */
    void onItemClick1(int position, Object type);
}
