/*
 * Plain holder for one comment row: eight strings, including the author's name, head image and
 * unit, stored and returned unchanged.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * One of the user's own news comments.
 */
public class MyCommentEntity {

    /**
     * Both Id and NewId are strings here, unlike the int NewId in MyCollctiomEntity and
     * MyThumsEntity, so comparing them needs a conversion.
     */
    private String Id;
    private String NewId;
    private String Title;
    /**
     * CommentText is returned exactly as set; no decoding or trimming happens here.
     */
    private String CommentText;
    /**
     * CreateTime is a plain string with no parsing in this class.
     */
    private String CreateTime;
    private String UserName;
    private String HeadImage;
    private String UnitName;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getNewId() {
        return NewId;
    }

    public void setNewId(String newId) {
        NewId = newId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCommentText() {
        return CommentText;
    }

    public void setCommentText(String commentText) {
        CommentText = commentText;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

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
}
