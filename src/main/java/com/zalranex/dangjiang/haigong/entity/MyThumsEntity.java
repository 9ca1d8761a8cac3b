/*
 * Plain holder for one liked news item: id, news id, title, image address, like time and the like
 * flag, all stored unchanged.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * A news item the user liked; IsThumb is 1 while the like stands.
 */
public class MyThumsEntity {

    private String Id;
    /**
     * NewId is an int while Id is a string; they start as their defaults, 0 and null.
     */
    private int NewId;
    private String Title;
    private String ImageUrl;
    private String ThumbTime;
    /**
     * IsThumb starts at 0 and nothing here limits it to 0 or 1.
     */
    private int IsThumb;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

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

    public String getThumbTime() {
        return ThumbTime;
    }

    public void setThumbTime(String thumbTime) {
        ThumbTime = thumbTime;
    }

    public int getIsThumb() {
        return IsThumb;
    }

    public void setIsThumb(int isThumb) {
        IsThumb = isThumb;
    }
}
