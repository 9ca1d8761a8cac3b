/*
 * Envelope of a news detail reply: Flag carries the status string and Data a list of DataEntity
 * articles. Each DataEntity holds the text fields, the counters, the user's like and keep flags
 * and a list of NewsImages. All accessors store or return values unchanged, so a missing list
 * stays null rather than becoming empty.
 */
package com.zalranex.dangjiang.haigong.entity;

import java.util.List;

/**
 * GETNEWSDE answer: the envelope with the article(s) in Data. IsThumb and IsCollection are 1 when
 * the user has liked / kept the article.
 */
public class NewsDeEntity {

    /**
     * Flag is kept as a string; nothing here interprets its value.
     */
    private String Flag;
    private List<DataEntity> Data;

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    /**
     * Returns the list itself, not a copy, so changes made by the caller show up in this object.
     */
    public List<DataEntity> getData() {
        return Data;
    }

    public void setData(List<DataEntity> data) {
        Data = data;
    }

    /**
     * Static nested class, so an article can be created without an enclosing NewsDeEntity.
     */
    public static class DataEntity {

        private String title;
        private String subTitle;
        private String content;
        private String addDate;
        private String source;
        /**
         * The three counters are primitive ints and read 0 when unset.
         */
        private int browseCount;
        private int thumbCount;
        private int commentCount;
        /**
         * IsThumb and IsCollection are ints that start at 0; the class does not restrict them to 0
         * or 1.
         */
        private int IsThumb;
        private int IsCollection;
        private List<NewsImages> Images;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTtile() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddDate() {
            return addDate;
        }

        public void setAddDate(String addDate) {
            this.addDate = addDate;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public int getThumbCount() {
            return thumbCount;
        }

        public void setThumbCount(int thumbCount) {
            this.thumbCount = thumbCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getIsThumb() {
            return IsThumb;
        }

        public void setIsThumb(int isThumb) {
            IsThumb = isThumb;
        }

        public int getIsCollection() {
            return IsCollection;
        }

        public void setIsCollection(int isCollection) {
            IsCollection = isCollection;
        }

        public List<NewsImages> getImages() {
            return Images;
        }

        /**
         * Stores the given list by reference; a null argument leaves Images null.
         */
        public void setImages(List<NewsImages> images) {
            Images = images;
        }
    }
}
