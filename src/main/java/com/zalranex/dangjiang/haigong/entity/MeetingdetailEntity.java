/*
 * Holds one record of meeting details as plain mutable fields: an int Id, name and type text,
 * start, end and creation times kept as Strings, unit identifiers, a description, an image
 * reference and codeOptionName. Every getter returns its stored field and every setter overwrites
 * it with no checks, so nothing ties the fields together or validates them.
 */
package com.zalranex.dangjiang.haigong.entity;

public class MeetingdetailEntity {
    /**
     * Defaults to 0 until setId is called, so an unset record cannot be told apart from one whose
     * Id really is 0.
     */
    private int Id;
    private String MeetingName;
    private String MeetingType;
    /**
     * StartTime, EndTime and CreateTime are never parsed here, so a rule such as start before end
     * is left to callers.
     */
    private String StartTime;
    private String EndTime;
    private String unitGuid;
    private String unitName;
    private String Describe;
    private String CreateTime;
    private String ShowImage;
    private String codeOptionName;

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

    public String getUnitGuid() {
        return unitGuid;
    }

    public void setUnitGuid(String unitGuid) {
        this.unitGuid = unitGuid;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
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

    public String getCodeOptionName() {
        return codeOptionName;
    }

    public void setCodeOptionName(String codeOptionName) {
        this.codeOptionName = codeOptionName;
    }
}
