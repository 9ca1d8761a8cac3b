/*
 * Mutable score breakdown for one user: each activity tally and three totals are separate doubles
 * set and read through plain accessors, with no computation linking them.
 */
package com.zalranex.dangjiang.haigong.entity;

public class PersonScoreEntity {

    private String userGuid;
    /**
     * Tallies are held as doubles, so fractional values such as 2.5 are stored as given.
     */
    private double loginTimes;
    private double viewTimes;
    private double publishtipsTimes;
    private double thumbTimes;
    private double videoTime;
    private double commentTimes;
    private double answerPoints;
    /**
     * Not computed from the tallies above; for instance, loginTimes 3 and viewTimes 5 leave
     * totalScore at 0.0 until setTotalScore is called.
     */
    private double totalScore;

    /**
     * Separate from totalScore and from each other; each starts at 0.0 and changes only through
     * its own setter.
     */
    private double totalScoreFromToday;
    private double totalScoreFromMonth;
    /**
     * The only String tally; it starts as "0", so getNewsShareTimes returns that text rather than
     * null unless a caller sets null, and it must be parsed before any arithmetic.
     */
    private String newsShareTimes = "0";

    public double getTotalScoreFromToday() {
        return totalScoreFromToday;
    }

    public void setTotalScoreFromToday(double totalScoreFromToday) {
        this.totalScoreFromToday = totalScoreFromToday;
    }

    public double getTotalScoreFromMonth() {
        return totalScoreFromMonth;
    }

    public void setTotalScoreFromMonth(double totalScoreFromMonth) {
        this.totalScoreFromMonth = totalScoreFromMonth;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public double getLoginTimes() {
        return loginTimes;
    }

    public void setLoginTimes(double loginTimes) {
        this.loginTimes = loginTimes;
    }

    public double getViewTimes() {
        return viewTimes;
    }

    public void setViewTimes(double viewTimes) {
        this.viewTimes = viewTimes;
    }

    public double getPublishtipsTimes() {
        return publishtipsTimes;
    }

    public void setPublishtipsTimes(double publishtipsTimes) {
        this.publishtipsTimes = publishtipsTimes;
    }

    public double getThumbTimes() {
        return thumbTimes;
    }

    public void setThumbTimes(double thumbTimes) {
        this.thumbTimes = thumbTimes;
    }

    public double getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(double videoTime) {
        this.videoTime = videoTime;
    }

    public double getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(double commentTimes) {
        this.commentTimes = commentTimes;
    }

    public double getAnswerPoints() {
        return answerPoints;
    }

    public void setAnswerPoints(double answerPoints) {
        this.answerPoints = answerPoints;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public String getNewsShareTimes() {
        return newsShareTimes;
    }

    public void setNewsShareTimes(String newsShareTimes) {
        this.newsShareTimes = newsShareTimes;
    }
}
