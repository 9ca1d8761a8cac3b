/*
 * Plain holder for one meeting comment: five strings, each stored and returned unchanged, with no
 * parsing or checks.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * A comment (experience) posted in a meeting's space.
 */
public class MeetingCommenEntity {

    /**
     * Field names begin with a capital letter, while the getters and setters use the usual bean
     * spelling.
     */
    private String UserName;
    private String HeadImage;
    private String UnitName;
    /**
     * CreateTime stays a string; no date parsing happens here, so its format is whatever the
     * setter received.
     */
    private String CreateTime;
    private String Content;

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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
