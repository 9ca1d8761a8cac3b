/*
 * Describes one course as shown in the course center: identity, media, access flags, study
 * progress, recommendation window and source. Flags and codes are held as raw int or String
 * values, with their meanings given in the field notes. The class is Serializable, and every field
 * is a primitive or a String. A nested interface of course type constants shares its name with the
 * CourseType field.
 */
package com.zalranex.dangjiang.haigong.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java serialization; no serialVersionUID is
 * declared, so the runtime computes one from the class shape.
 */
public class KCcenterEntity implements Serializable {
    private String ImgUrl;//课程图标
    /**
     * An int view count that defaults to 0.
     */
    private int ViewCount;//浏览次数

    private String CourseName;//课程名称

    private String CourseGuid;//课程guid

    /**
     * 0 means video and 1 means live; compare it with the constants in the nested CourseType
     * interface below.
     */
    private int CourseType;//课程类型0--视频 1---直播
    private String CreateUnit;//单位名称

    private int IsCheck;//发布前审核
    /**
     * Kept as a String, so "0" and "1" are text codes rather than numbers.
     */
    private String IsOpen;//是否公开：不公开0，公开1
    /**
     * A String code from "0" to "5"; for example "1" marks a required course and "5" a forced one,
     * per the note.
     */
    private String IsMust;//是否必修 0选修，1 必修，2可选，3分选修，4分必修,5强制
    /**
     * A plain int; the class does not limit its range.
     */
    private int Security;//安全等级
    private String CourseClass;//课程形式
    private String SpecialClass;//课程专题
    private String SpecialClassName;//课程专题name

    /**
     * The full course length as a double; CurrentPeriod below is the part studied so far, and
     * nothing caps it at Period.
     */
    private double Period;//课程时长
    private double CurrentPeriod;//当前学习时长,课程时长(分钟)

    /**
     * The creation date is text, not a date type.
     */
    private  String CreateDate; //课程创建时间

    /**
     * The default 0 maps to "start learning" per the note, so an instance built without
     * setStudyStatus reads as a course not yet begun.
     */
    private int studyStatus; //-1是查看学习详情，0是开始学习，1是继续学习，2是重新学习
    private String StudyStatusDesc;//学习状态描述
    /**
     * 0 or 1; this flag is separate from IsRecommended below.
     */
    private int IsRecommend;//是否为推荐课程，0否，1是
    private int SortCode;//序号
    private int IsRecommended;//是否是区组工委推荐
    /**
     * A count of seconds kept as an int.
     */
    private int RecommendedNumber;//区组工委推荐秒数
    /**
     * Start and end of the recommendation window are Strings, and nothing checks that the start
     * comes before the end.
     */
    private String RecommendedStartTime;//推荐开始时间
    private String RecommendedEndTime;//推荐结束时间
    private String VideoUrl;//视频地址

    private String CourseSynopsis;//课程简介
    private String CourseClassName;//课程形式Name
    /**
     * A String code, "1" for the own unit and "2" for the external source named in the note.
     */
    private String SourceFrom;//课程来源//( 1.来自本单位，2.教培云)
    /**
     * The field and accessors keep the spelling SorceType; values are the text codes LT, ZC and
     * SB.
     */
    private String SorceType;//来源类型//(LT理论，ZC政策，SB实战)
    /**
     * An int switch, default 0.
     */
    private int IsUse;//是否启用课程资源控制
    /**
     * Study time here is a String, unlike Period and CurrentPeriod, which are doubles.
     */
    private String CourseUsedTime;//课程学习时长
    private String SourceFromName;//自定义来源
    private String WordKey;//课程关键字
    /**
     * A second required flag alongside IsMust; it has its own accessors and is not derived from
     * IsMust.
     */
    private String tcur_isMust;//课程必修


    public String getVideoUrl() {
        return VideoUrl;
    }
    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getCourseGuid() {
        return CourseGuid;
    }

    public void setCourseGuid(String courseGuid) {
        CourseGuid = courseGuid;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getCourseClassName() {
        return CourseClassName;
    }

    public void setCourseClassName(String courseClassName) {
        CourseClassName = courseClassName;
    }

    public String getSpecialClassName() {
        return SpecialClassName;
    }

    public void setSpecialClassName(String specialClassName) {
        SpecialClassName = specialClassName;
    }

    public double getPeriod() {
        return Period;
    }

    public void setPeriod(double period) {
        Period = period;
    }

    public double getCurrentPeriod() {
        return CurrentPeriod;
    }

    public void setCurrentPeriod(double currentPeriod) {
        CurrentPeriod = currentPeriod;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }

    public String getCourseSynopsis() {
        return CourseSynopsis;
    }

    public void setCourseSynopsis(String courseSynopsis) {
        CourseSynopsis = courseSynopsis;
    }

    public String getCourseUsedTime() {
        return CourseUsedTime;
    }



    public void setCourseUsedTime(String courseUsedTime) {
        CourseUsedTime = courseUsedTime;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getIsUse() {
        return IsUse;
    }

    public void setIsUse(int isUse) {
        IsUse = isUse;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        this.ViewCount = viewCount;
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

    public int getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        IsRecommend = isRecommend;
    }

    public String getSourceFrom() {
        return SourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        SourceFrom = sourceFrom;
    }

    public String getSourceFromName() {
        return SourceFromName;
    }

    public void setSourceFromName(String sourceFromName) {
        SourceFromName = sourceFromName;
    }

    public String getSorceType() {
        return SorceType;
    }

    public void setSorceType(String sorceType) {
        SorceType = sorceType;
    }

    public String getTcur_isMust() {
        return tcur_isMust;
    }

    public void setTcur_isMust(String tcur_isMust) {
        this.tcur_isMust = tcur_isMust;
    }

    public String getCreateUnit() {
        return CreateUnit;
    }

    public void setCreateUnit(String createUnit) {
        CreateUnit = createUnit;
    }

    public int getIsCheck() {
        return IsCheck;
    }

    public void setIsCheck(int isCheck) {
        IsCheck = isCheck;
    }

    public String getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(String isOpen) {
        IsOpen = isOpen;
    }

    public String getIsMust() {
        return IsMust;
    }

    public void setIsMust(String isMust) {
        IsMust = isMust;
    }

    public int getSecurity() {
        return Security;
    }

    public void setSecurity(int security) {
        Security = security;
    }

    public String getCourseClass() {
        return CourseClass;
    }

    public void setCourseClass(String courseClass) {
        CourseClass = courseClass;
    }

    public String getSpecialClass() {
        return SpecialClass;
    }

    public void setSpecialClass(String specialClass) {
        SpecialClass = specialClass;
    }

    public String getStudyStatusDesc() {
        return StudyStatusDesc;
    }

    public void setStudyStatusDesc(String studyStatusDesc) {
        StudyStatusDesc = studyStatusDesc;
    }

    public int getSortCode() {
        return SortCode;
    }

    public void setSortCode(int sortCode) {
        SortCode = sortCode;
    }

    public int getIsRecommended() {
        return IsRecommended;
    }

    public void setIsRecommended(int isRecommended) {
        IsRecommended = isRecommended;
    }

    public int getRecommendedNumber() {
        return RecommendedNumber;
    }

    public void setRecommendedNumber(int recommendedNumber) {
        RecommendedNumber = recommendedNumber;
    }

    public String getRecommendedStartTime() {
        return RecommendedStartTime;
    }

    public void setRecommendedStartTime(String recommendedStartTime) {
        RecommendedStartTime = recommendedStartTime;
    }

    public String getRecommendedEndTime() {
        return RecommendedEndTime;
    }

    public void setRecommendedEndTime(String recommendedEndTime) {
        RecommendedEndTime = recommendedEndTime;
    }

    /**
     * Its name matches the CourseType field; Java keeps the two apart because one is a type and
     * the other is a field.
     */
    public interface CourseType {
        /**
         * Interface fields are implicitly public static final, so this is a compile-time constant.
         */
        int COURSE_TYPE_VIDEO =0;
        /**
         * Also set to 0, so it equals COURSE_TYPE_VIDEO and a test against either constant matches
         * the same courses.
         */
        int COURSE_TYPE_WONDERFUL_VOICE = 0;

    }
}
