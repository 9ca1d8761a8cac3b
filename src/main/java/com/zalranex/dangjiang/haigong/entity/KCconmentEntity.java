/*
 * Describes one course comment: who wrote it and their unit and avatar, the text, the time, the
 * course, and its review state and opinion. All values pass through their accessors unchanged.
 */
package com.zalranex.dangjiang.haigong.entity;

public class KCconmentEntity {
    /**
     * The author's id; UserName below holds the display name.
     */
    private String UserGuid;
    private String Comment;
    private String CreateTime;
    private String CourseName;
    /**
     * An int review state that defaults to 0; CheckStateName holds its text and is set on its own.
     */
    private int CheckState;
    private String CheckStateName;
    /**
     * Typed as Object, so its getter returns Object and callers must check or cast the value
     * before using it as text or any other type.
     */
    private Object CheckOpinion;
    private String UserName;//用户姓名
    /**
     * The comment's own id, separate from CourseGuid, which names the course.
     */
    private String RowGuid;
    private String CourseGuid;
    /**
     * Unlike its capitalized neighbours, this field starts lower-case; its accessors are
     * getHeadImage and setHeadImage all the same.
     */
    private String headImage;
    /**
     * Names the author's unit as text.
     */
    private String UnitName;

    public String getRowGuid() {
        return RowGuid;
    }

    public void setRowGuid(String rowGuid) {
        RowGuid = rowGuid;
    }

    public String getCourseGuid() {
        return CourseGuid;
    }

    public void setCourseGuid(String courseGuid) {
        CourseGuid = courseGuid;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(String userGuid) {
        UserGuid = userGuid;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public int getCheckState() {
        return CheckState;
    }

    public void setCheckState(int checkState) {
        CheckState = checkState;
    }

    public Object getCheckOpinion() {
        return CheckOpinion;
    }

    public void setCheckOpinion(Object checkOpinion) {
        CheckOpinion = checkOpinion;
    }

    public String getCheckStateName() {
        return CheckStateName;
    }

    public void setCheckStateName(String checkStateName) {
        CheckStateName = checkStateName;
    }
}
