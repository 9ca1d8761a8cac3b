/*
 * Mutable record of one rule-list entry: identifying text, a year, a creation time and a set of
 * integer counters. All are set and read through plain accessors with no computation.
 */
package com.zalranex.dangjiang.haigong.entity;

public class PartyRuleListEntity {

    private String unitName;
    private int Id;
    private String RL_Name;
    private String RL_ResponsibilityMember;
    private String UnitGuid;
    private int RL_Year;
    /**
     * Typed as Object, so it can hold any value, including null; callers must check its runtime
     * type before treating it as text.
     */
    private Object RL_Remork;
    /**
     * Stored as an unparsed String; nothing here converts it to a date or compares it with
     * RL_Year.
     */
    private String RL_CreateTime;
    /**
     * Nothing in this class keeps the counters consistent with each other; for example, sumCount
     * 10 with finishCount 12 is stored without complaint.
     */
    private int sumCount;
    private int jbzrCount;
    private int zyzrCount;
    private int gxzrCount;
    private int finishCount;
    /**
     * Stored exactly as set, not derived from finishCount and sumCount; with finishCount 3 and
     * sumCount 4 it stays 0 until a setter supplies a value.
     */
    private int finishProgress;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getRL_Name() {
        return RL_Name;
    }

    public void setRL_Name(String RL_Name) {
        this.RL_Name = RL_Name;
    }

    public String getRL_ResponsibilityMember() {
        return RL_ResponsibilityMember;
    }

    public void setRL_ResponsibilityMember(String RL_ResponsibilityMember) {
        this.RL_ResponsibilityMember = RL_ResponsibilityMember;
    }

    public String getUnitGuid() {
        return UnitGuid;
    }

    public void setUnitGuid(String UnitGuid) {
        this.UnitGuid = UnitGuid;
    }

    public int getRL_Year() {
        return RL_Year;
    }

    public void setRL_Year(int RL_Year) {
        this.RL_Year = RL_Year;
    }

    public Object getRL_Remork() {
        return RL_Remork;
    }

    public void setRL_Remork(Object RL_Remork) {
        this.RL_Remork = RL_Remork;
    }

    public String getRL_CreateTime() {
        return RL_CreateTime;
    }

    public void setRL_CreateTime(String RL_CreateTime) {
        this.RL_CreateTime = RL_CreateTime;
    }

    public int getSumCount() {
        return sumCount;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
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

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getFinishProgress() {
        return finishProgress;
    }

    public void setFinishProgress(int finishProgress) {
        this.finishProgress = finishProgress;
    }
}
