/*
 * Holds a video's play authorization, cover image URL and video ID as three strings, each with a
 * plain getter and setter.
 */
package com.zalranex.dangjiang.haigong.entity;

public class AliVideoAuth {
    private String PlayAuth;
    private String CoverURL;
    private String VideoId;

    public String getPlayAuth() {
        return PlayAuth;
    }

    public void setPlayAuth(String playAuth) {
        PlayAuth = playAuth;
    }

    public String getCoverURL() {
        return CoverURL;
    }

    public void setCoverURL(String coverURL) {
        CoverURL = coverURL;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String videoId) {
        VideoId = videoId;
    }
}
