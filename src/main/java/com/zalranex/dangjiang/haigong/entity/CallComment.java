/*
 * Data holder for one comment record: id, title, creation time, text, author name, head image,
 * unit name, the target user's guid and name, and an int comment type. Each field has a plain
 * getter and setter that store and return values unchanged.
 */
package com.zalranex.dangjiang.haigong.entity;

public class CallComment {

    private String Id;
    private String Title;
    /**
     * Kept as a string; no date parsing or formatting happens in this class.
     */
    private String CreateTime;
    private String CommentText;
    private String UserName;
    private String HeadImage;
    private String UnitName;
    /**
     * ToUserGuid and ToUserName are independent fields, so setting one does not update the other.
     */
    private String ToUserGuid;
    private String ToUserName;
    /**
     * An int stored as given; this class does not interpret its values.
     */
    private int CommentType;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCommentText() {
        return CommentText;
    }

    public void setCommentText(String commentText) {
        CommentText = commentText;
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

    public String getToUserGuid() {
        return ToUserGuid;
    }

    public void setToUserGuid(String toUserGuid) {
        ToUserGuid = toUserGuid;
    }

    public String getToUserName() {
        return ToUserName;
    }

    public void setToUserName(String toUserName) {
        ToUserName = toUserName;
    }

    public int getCommentType() {
        return CommentType;
    }

    public void setCommentType(int commentType) {
        CommentType = commentType;
    }
}
