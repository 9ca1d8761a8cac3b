/*
 * Plain holder for one news comment's author name, head image, unit, text and time, all strings
 * stored and returned unchanged.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * A comment on a news item; CommentText arrives URL-encoded.
 */
public class NewCommentEntity {

    private String UserName;
    private String HeadImage;
    private String UnitName;
    /**
     * The getter returns CommentText as stored; any URL decoding has to happen in the caller.
     */
    private String CommentText;
    /**
     * CommentTime is a string with no parsing here, so its format is whatever was set.
     */
    private String CommentTime;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public String getCommentText() {
        return CommentText;
    }

    public void setCommentText(String commentText) {
        CommentText = commentText;
    }

    public String getCommentTime() {
        return CommentTime;
    }

    public void setCommentTime(String commentTime) {
        CommentTime = commentTime;
    }
}
