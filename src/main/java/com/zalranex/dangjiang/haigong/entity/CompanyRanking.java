/*
 * Holds one organization's row in a ranking list: its id, name, score and rank, plus two flags for
 * whether it has sub-levels and who may see it. Both flags start at 0.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * 组织排名实体类
 */
public class CompanyRanking {
    private String unitGuid;//组织GUid
    private String unitName;//组织名称
    private double totalScore;//分数
    /**
     * With no setter call this reads 0, meaning the unit has lower levels; only 1 marks the last
     * level.
     */
    private int isChildren=0;//0有下级，1是最后一层没有下级
    /**
     * Defaults to 0, which the field note maps to visible to everyone.
     */
    private int isSee=0;//0所有人都能看1不是所有人都能看
    /**
     * This is an int rank and is not derived from totalScore here.
     */
    private int typeRank;//排名

    public int getIsSee() {
        return isSee;
    }

    public void setIsSee(int isSee) {
        this.isSee = isSee;
    }

    public String getUnitGuid() {
        return unitGuid;
    }

    public void setUnitGuid(String unitGuid) {
        this.unitGuid = unitGuid;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public int getTypeRank() {
        return typeRank;
    }

    public void setTypeRank(int typeRank) {
        this.typeRank = typeRank;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getIsChildren() {
        return isChildren;
    }

    public void setIsChildren(int isChildren) {
        this.isChildren = isChildren;
    }
}
