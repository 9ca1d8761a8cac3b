/*
 * Holds one meeting's list data: its id, name, type code and name, start, end and creation times,
 * image, state, a count, user id and creating unit. Values are stored exactly as set, with no
 * checks between them.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * 会议信息实体类
 */
public class MeetingEntity {

    /**
     * Capitalized field, so the setter assigns it without "this."; the int id is 0 until set.
     */
    private int Id;
    private String MeetingName;
    /**
     * The type code; MeetingTypeName holds its label, and the two are set separately.
     */
    private String MeetingType;
    private String MeetingTypeName;
    /**
     * Start and end are Strings, and nothing checks that the end follows the start.
     */
    private String StartTime;
    private String EndTime;
    private String CreateTime;
    private String ShowImage;
    /**
     * The state is kept as a String, not an int code.
     */
    private String MeetingState;
    /**
     * The only int count here, defaulting to 0.
     */
    private int ToBeNumber;
    private String UserGuid;
    /**
     * Starts lower-case unlike the other fields; its accessors are getCreateUnitName and
     * setCreateUnitName.
     */
    private String createUnitName;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getMeetingName() {
        return MeetingName;
    }

    public void setMeetingName(String meetingName) {
        MeetingName = meetingName;
    }

    public String getMeetingType() {
        return MeetingType;
    }

    public void setMeetingType(String meetingType) {
        MeetingType = meetingType;
    }

    public String getMeetingTypeName() {
        return MeetingTypeName;
    }

    public void setMeetingTypeName(String meetingTypeName) {
        MeetingTypeName = meetingTypeName;
    }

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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getShowImage() {
        return ShowImage;
    }

    public void setShowImage(String showImage) {
        ShowImage = showImage;
    }

    public String getMeetingState() {
        return MeetingState;
    }

    public void setMeetingState(String meetingState) {
        MeetingState = meetingState;
    }

    public int getToBeNumber() {
        return ToBeNumber;
    }

    public void setToBeNumber(int toBeNumber) {
        ToBeNumber = toBeNumber;
    }

    public String getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(String userGuid) {
        UserGuid = userGuid;
    }

    public String getCreateUnitName() {
        return createUnitName;
    }

    public void setCreateUnitName(String createUnitName) {
        this.createUnitName = createUnitName;
    }
}
