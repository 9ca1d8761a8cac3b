/*
 * Holds a user's record for one course: identifiers, learned time, view count, type, required
 * flags, name, period, learn state and record year. Each getter returns its field and each setter
 * replaces it without checks, so the object carries values but derives none.
 */
package com.zalranex.dangjiang.haigong.entity;

public class MyCourseEntity {
    private String CourseGuid;
    private String UserGuid;
    /**
     * A double, as is Period, so fractional amounts are kept; both start at 0.0 when never set.
     */
    private double CourseLearnTime;
    private String RecordTime;
    /**
     * tcur_isMust and IsMust are two separate String fields with no link between them here;
     * setting one leaves the other unchanged.
     */
    private String tcur_isMust;
    /**
     * ViewCount, CourseType and CourseLearnState are ints that default to 0, so a zero can mean
     * either unset or a real value.
     */
    private int ViewCount;
    /**
     * Kept as a plain String and not checked to be a well-formed address.
     */
    private String ImgUrl;
    private String WordKey;
    private int CourseType;
    private String IsMust;
    private String CourseName;
    private double Period;
    private int CourseLearnState;
    /**
     * Stored as text alongside RecordTime; nothing here keeps the two in agreement.
     */
    private String RecordYear;

    public String getCourseGuid() {
        return CourseGuid;
    }

    public void setCourseGuid(String courseGuid) {
        CourseGuid = courseGuid;
    }

    public String getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(String userGuid) {
        UserGuid = userGuid;
    }

    public double getCourseLearnTime() {
        return CourseLearnTime;
    }

    public void setCourseLearnTime(double courseLearnTime) {
        CourseLearnTime = courseLearnTime;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }

    public String getTcur_isMust() {
        return tcur_isMust;
    }

    public void setTcur_isMust(String tcur_isMust) {
        this.tcur_isMust = tcur_isMust;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getWordKey() {
        return WordKey;
    }

    public void setWordKey(String wordKey) {
        WordKey = wordKey;
    }

    public int getCourseType() {
        return CourseType;
    }

    public void setCourseType(int courseType) {
        CourseType = courseType;
    }

    public String getIsMust() {
        return IsMust;
    }

    public void setIsMust(String isMust) {
        IsMust = isMust;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public double getPeriod() {
        return Period;
    }

    public void setPeriod(double period) {
        Period = period;
    }

    public int getCourseLearnState() {
        return CourseLearnState;
    }

    public void setCourseLearnState(int courseLearnState) {
        CourseLearnState = courseLearnState;
    }

    public String getRecordYear() {
        return RecordYear;
    }

    public void setRecordYear(String recordYear) {
        RecordYear = recordYear;
    }
}
