/*
 * Carries one test's settings: id, name, time window, allowed attempts, pass mark, and question
 * counts and scores per question type, plus state and score values. It implements Serializable, so
 * a whole instance can be put into an Intent or Bundle and passed between screens. Nothing here
 * derives or checks values; it only stores what the set methods are given. Times stay as Strings,
 * so no date parsing or time-zone handling happens in this class.
 */
package com.zalranex.dangjiang.haigong.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and adding
 * or removing fields changes it.
 */
public class WeeklyTestEntity implements Serializable{
    private String createUser;

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * The date is held as raw text; any ordering or comparison needs the caller to parse it first.
     */
    private String ep_createDate;

    public String getEp_createDate() {
        return ep_createDate;
    }

    public void setEp_createDate(String ep_createDate) {
        this.ep_createDate = ep_createDate;
    }

    /**
     * Free text, stored as given and not split or parsed here.
     */
    private  String ep_LearningPoints;
    public String getEp_LearningPoints() {
        return ep_LearningPoints;
    }

    public void setEp_LearningPoints(String ep_LearningPoints) {
        this.ep_LearningPoints = ep_LearningPoints;
    }
    private String ep_typeName;
    public String getEp_typeName() {
        return ep_typeName;
    }
    public void setEp_typeName(String ep_typeName) {
        this.ep_typeName = ep_typeName;
    }

    /*考试Id*/
    private int ep_id;
    /*考试可答题次数*/
    private int ep_times;
    /*考试试题*/
    private String ep_name;
    /*考试开始时间*/
    private String ep_startTime;
    /*考试结束时间*/
    private String ep_endTime;
    /*及格分数*/
    private int ep_passScore;

    /*随机抽题*/
    private int ep_randomQuestions;
    /*所属试卷ID*/
    private String ep_groupId;
    /*单选题题目数量*/
    private int ep_radioNumber;
    /*多选题题目数量*/
    private int ep_multiNumber;
    /*判断题题目数量*/
    private int ep_decideNumber;
    /*单选题题目分数*/
    private int ep_radioScore;
    /*判断题题目分数*/
    private int ep_decideScore;
    /*多选题题目分数*/
    private int ep_multiSelectScore;
    public int getEp_id() {
        return ep_id;
    }

    public void setEp_id(int ep_id) {
        this.ep_id = ep_id;
    }

    public int getEp_times() {
        return ep_times;
    }

    public void setEp_times(int ep_times) {
        this.ep_times = ep_times;
    }

    public String getEp_name() {
        return ep_name;
    }

    public void setEp_name(String ep_name) {
        this.ep_name = ep_name;
    }

    public String getEp_startTime() {
        return ep_startTime;
    }

    public void setEp_startTime(String ep_startTime) {
        this.ep_startTime = ep_startTime;
    }

    public String getEp_endTime() {
        return ep_endTime;
    }

    public void setEp_endTime(String ep_endTime) {
        this.ep_endTime = ep_endTime;
    }

    public int getEp_passScore() {
        return ep_passScore;
    }

    public void setEp_passScore(int ep_passScore) {
        this.ep_passScore = ep_passScore;
    }

    public int getEp_randomQuestions() {
        return ep_randomQuestions;
    }

    public void setEp_randomQuestions(int ep_randomQuestions) {
        this.ep_randomQuestions = ep_randomQuestions;
    }

    public String getEp_groupId() {
        return ep_groupId;
    }

    public void setEp_groupId(String ep_groupId) {
        this.ep_groupId = ep_groupId;
    }

    public int getEp_radioNumber() {
        return ep_radioNumber;
    }

    public void setEp_radioNumber(int ep_radioNumber) {
        this.ep_radioNumber = ep_radioNumber;
    }

    public int getEp_multiNumber() {
        return ep_multiNumber;
    }

    public void setEp_multiNumber(int ep_multiNumber) {
        this.ep_multiNumber = ep_multiNumber;
    }

    public int getEp_decideNumber() {
        return ep_decideNumber;
    }

    public void setEp_decideNumber(int ep_decideNumber) {
        this.ep_decideNumber = ep_decideNumber;
    }

    public int getEp_radioScore() {
        return ep_radioScore;
    }

    public void setEp_radioScore(int ep_radioScore) {
        this.ep_radioScore = ep_radioScore;
    }

    public int getEp_decideScore() {
        return ep_decideScore;
    }

    public void setEp_decideScore(int ep_decideScore) {
        this.ep_decideScore = ep_decideScore;
    }

    public int getEp_multiSelectScore() {
        return ep_multiSelectScore;
    }

    public void setEp_multiSelectScore(int ep_multiSelectScore) {
        this.ep_multiSelectScore = ep_multiSelectScore;
    }

    /**
     * StartTime and EndTime are separate fields from ep_startTime and ep_endTime; setting one pair
     * leaves the other unchanged, so readers must know which pair the source filled.
     */
    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getExamState() {
        return ExamState;
    }

    public void setExamState(int examState) {
        ExamState = examState;
    }

    /**
     * The field itself is named getMaxScore, so the bean property is getMaxScore and its accessor
     * pair becomes getGetMaxScore and setGetMaxScore.
     */
    public int getGetMaxScore() {
        return getMaxScore;
    }

    public void setGetMaxScore(int getMaxScore) {
        this.getMaxScore = getMaxScore;
    }

    /**
     * isTest, ExamState and TestState are ints whose meanings are not defined here; unset values
     * read as 0.
     */
    public int getIsTest() {
        return isTest;
    }

    public void setIsTest(int isTest) {
        this.isTest = isTest;
    }

    private String StartTime;

    private String EndTime;
    private int ExamState;
    private int getMaxScore;
    private int isTest;
    private String TestName;

    public int getTestState() {
        return TestState;
    }

    public void setTestState(int testState) {
        TestState = testState;
    }

    public String getTestName() {
        return TestName;
    }

    public void setTestName(String testName) {
        TestName = testName;
    }

    private int TestState;

    /**
     * catch_times is stored apart from ep_times, and no code here compares the two.
     */
    private int catch_times;

    public int getCatch_times() {
        return catch_times;
    }
    public void setCatch_times(int catch_times) {
        this.catch_times = catch_times;
    }
}
