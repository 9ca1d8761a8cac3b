/*
 * Holds five integer counters with the same names as those in PartyRuleListEntity. Each starts at
 * 0 and is stored and returned unchanged, and nothing here relates one counter to another.
 */
package com.zalranex.dangjiang.haigong.entity;

public class RectDataEntity {

    /**
     * Left at 0 when never set, so a zero here does not show whether a value was supplied.
     */
    private int sumCount;
    private int finishCount;
    private int jbzrCount;
    private int zyzrCount;
    private int gxzrCount;

    public int getSumCount() {
        return sumCount;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getJbzrCount() {
        return jbzrCount;
    }

    public void setJbzrCount(int jbzrCount) {
        this.jbzrCount = jbzrCount;
    }

    public int getZyzrCount() {
        return zyzrCount;
    }

    public void setZyzrCount(int zyzrCount) {
        this.zyzrCount = zyzrCount;
    }

    public int getGxzrCount() {
        return gxzrCount;
    }

    public void setGxzrCount(int gxzrCount) {
        this.gxzrCount = gxzrCount;
    }
}
