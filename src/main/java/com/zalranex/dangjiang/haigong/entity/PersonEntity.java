/*
 * Plain holder for a double total score and two int counters; accessors store and return values
 * unchanged, and nothing here derives the total from the counters.
 */
package com.zalranex.dangjiang.haigong.entity;

public class PersonEntity {

    private double totalScore;
    private int commentTimes;
    private int thumbTimes;

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public int getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(int commentTimes) {
        this.commentTimes = commentTimes;
    }

    public int getThumbTimes() {
        return thumbTimes;
    }

    public void setThumbTimes(int thumbTimes) {
        this.thumbTimes = thumbTimes;
    }
}
