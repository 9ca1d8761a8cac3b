/*
 * Holds one organization's scores for the leader ranking: an average score, a total score, several
 * activity counts, a rank and the organization id. It is a plain holder with no logic, so every
 * value is exactly what the last setter call stored.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * 组织排名领导获得分数实体类
 */
public class CompanyEntity {
    /**
     * Its name starts with a capital letter, so the setter assigns it without "this."; the
     * accessor pair still follows the avgScore property name.
     */
    private  double AvgScore;//平均总积分
    private double totalScore;//总积分
    /**
     * The counts here are stored as double, not int, so values read back may carry a fractional
     * part.
     */
    private   double thumbTimes;//点赞次数
    private   double videoTime;//视频时长
    private   double commentTimes;//公告评论次数
    private   double publishtipsTimes;//组织公告次数
    private   double answerPoints;//答题积分
    /**
     * This is the only int score field; a new instance reads 0 until setRanking is called.
     */
    private   int ranking;//排名
    private   String unitGuid;//组织Guid
    /**
     * Unlike the double counts, this count is a String and starts as "0", so a fresh instance
     * returns "0" rather than null.
     */
    private   String newsShareTimes = "0";//资讯分享次数(默认值为"0")

    public double getAvgScore() {
        return AvgScore;
    }

    public void setAvgScore(double avgScore) {
        AvgScore = avgScore;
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

    public double getPublishtipsTimes() {
        return publishtipsTimes;
    }

    public void setPublishtipsTimes(double publishtipsTimes) {
        this.publishtipsTimes = publishtipsTimes;
    }

    public double getAnswerPoints() {
        return answerPoints;
    }

    public void setAnswerPoints(double answerPoints) {
        this.answerPoints = answerPoints;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public String getUnitGuid() {
        return unitGuid;
    }

    public void setUnitGuid(String unitGuid) {
        this.unitGuid = unitGuid;
    }

    public String getNewsShareTimes() {
        return newsShareTimes;
    }

    public void setNewsShareTimes(String newsShareTimes) {
        this.newsShareTimes = newsShareTimes;
    }
}
