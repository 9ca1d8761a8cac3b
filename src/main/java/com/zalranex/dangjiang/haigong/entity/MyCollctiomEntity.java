/*
 * Plain holder for a favourite's id, title, image address and time, stored and returned unchanged.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * A news item the user keeps as a favourite.
 */
public class MyCollctiomEntity {

    /**
     * NewId is a primitive int, so it reads 0 until set.
     */
    private int NewId;
    private String Title;
    private String ImageUrl;
    /**
     * CreateTime is a string with no parsing in this class.
     */
    private String CreateTime;

    public int getNewId() {
        return NewId;
    }

    public void setNewId(int newId) {
        NewId = newId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
