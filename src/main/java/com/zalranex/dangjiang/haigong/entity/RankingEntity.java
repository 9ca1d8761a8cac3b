/*
 * Plain holder for one ranking row: user guid, name, head image and total score, stored unchanged.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * A person's place in the score ranking.
 */
public class RankingEntity {

    private String userGuid;
    private String userName;
    private String headImage;
    /**
     * totalScore is a double, so fractional scores are kept, and it reads 0.0 until set; the class
     * does no sorting or ranking itself.
     */
    private double totalScore;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }
}
