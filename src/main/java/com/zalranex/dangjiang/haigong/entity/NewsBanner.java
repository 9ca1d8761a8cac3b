/*
 * Holds one banner item: an int Id, Title, LinkUrl, ImageUrl and a boolean isQhNews flag, with
 * plain accessors.
 */
package com.zalranex.dangjiang.haigong.entity;

public class NewsBanner {
    private boolean isQhNews;
    private int Id;
    private String Title;
    private String LinkUrl;
    private String ImageUrl;

    /**
     * The accessor pair isQhNews and setQhNews follows the JavaBeans boolean pattern for a
     * property named qhNews rather than isQhNews; the flag defaults to false.
     */
    public boolean isQhNews() {
        return isQhNews;
    }

    public void setQhNews(boolean qhNews) {
        isQhNews = qhNews;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
