/*
 * Stores the saved playback position for one media item, with its id and creation time. A nested
 * interface gives int codes for video and audio.
 */
package com.zalranex.dangjiang.haigong.entity;

public class MediaInfoCache {

    /**
     * video is 0 and audio is 1; no field of this class stores one of these codes.
     */
    public interface MediaType{
        int video = 0;
        int audio = 1;
    }

    /**
     * Identifies which media item this position belongs to.
     */
    private String mediaId;

    /**
     * Starts at 0, so an entry that is never updated resumes from the beginning; its unit is not
     * set here.
     */
    private  int playPosition = 0;

    /**
     * Text rather than a date type.
     */
    private String createTime;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }


    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


}
