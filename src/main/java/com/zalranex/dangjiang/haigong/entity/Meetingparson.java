/*
 * Holds one row that pairs a user, by UserGuid and UserName, with an int MeetingId and a download
 * value, through plain getters and setters.
 */
package com.zalranex.dangjiang.haigong.entity;

public class Meetingparson {
    private int Id;
    private int MeetingId;
    private String UserGuid;
    private String UserName;
    /**
     * An int rather than a boolean, so it starts at 0 and accepts any number; this class gives no
     * meaning to particular values.
     */
    private int isDownload;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getMeetingId() {
        return MeetingId;
    }

    public void setMeetingId(int meetingId) {
        MeetingId = meetingId;
    }

    public String getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(String userGuid) {
        UserGuid = userGuid;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
