/*
 * Carries the study-time and points figures returned for a course, all kept as Strings. The notjf
 * flag is the only field with a default value.
 */
package com.zalranex.dangjiang.haigong.entity;

public class CoursePeriodInfoEntity {


    /**
     * Capitalized field, so the setter assigns it without "this.".
     */
    private String IsComment;
    /**
     * This is a daily figure; userCourseYearPeriod below holds the yearly one.
     */
    private String userDayPeriod;  //课程学习获得积分(固化的)
    private String coursePeriod;
    private String userCourseYearPeriod; //本年度课程学习获得积分(固化的)
    /**
     * Every field except notjf starts as null until its setter runs.
     */
    private String result;
    private String userCourseDayPeriod;  //本年度课程时长(获取视频)
    /**
     * Starts as "-1"; per its note only "-2" means no points are added, so a fresh instance does
     * not carry that marker.
     */
    private String notjf = "-1"; //-2 表示不加积分

    public String getIsComment() {
        return IsComment;
    }

    public void setIsComment(String isComment) {
        IsComment = isComment;
    }

    public String getCoursePeriod() {
        return coursePeriod;
    }

    public void setCoursePeriod(String coursePeriod) {
        this.coursePeriod = coursePeriod;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUserCourseDayPeriod() {
        return userCourseDayPeriod;
    }

    public void setUserCourseDayPeriod(String userCourseDayPeriod) {
        this.userCourseDayPeriod = userCourseDayPeriod;
    }

    public String getUserCourseYearPeriod() {
        return userCourseYearPeriod;
    }

    public void setUserCourseYearPeriod(String userCourseYearPeriod) {
        this.userCourseYearPeriod = userCourseYearPeriod;
    }

    public String getUserDayPeriod() {
        return userDayPeriod;
    }

    public void setUserDayPeriod(String userDayPeriod) {
        this.userDayPeriod = userDayPeriod;
    }

    public String getNotjf() {
        return notjf;
    }

    public void setNotjf(String notjf) {
        this.notjf = notjf;
    }
}
