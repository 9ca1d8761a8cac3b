/*
 * Plain data holder for one unit's record: unit name, order number, type, an int Id, and
 * RL_-prefixed name, responsible member, unit guid, year, remark and creation time. It also holds
 * SumCount, three named counts and a finish progress value. Every setter stores its argument as
 * given, with no validation.
 */
package com.zalranex.dangjiang.haigong.entity;

public class BarChartEntity {

    private String unitName;
    private int orderNum;
    private String type;
    /**
     * Id is read and written through getId and setId even though the field name is capitalized.
     */
    private int Id;
    private String RL_Name;
    private String RL_ResponsibilityMember;
    private String RL_UnitGuid;
    private int RL_Year;
    /**
     * Typed as Object, so any value set is stored and returned unchanged, with no conversion to
     * text.
     */
    private Object RL_Remork;
    /**
     * Kept as a string; no date parsing or formatting happens here.
     */
    private String RL_CreateTime;
    /**
     * An int here, unlike BaseEntity, where SumCount is a String.
     */
    private int SumCount;
    private int jbzrCount;
    private int zyzrCount;
    private int gxzrCount;
    /**
     * Stored as given; nothing here limits its range or derives it from SumCount or the three
     * counts.
     */
    private int finishProgress;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getRL_UnitGuid() {
        return RL_UnitGuid;
    }

    public void setRL_UnitGuid(String RL_UnitGuid) {
        this.RL_UnitGuid = RL_UnitGuid;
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
        return SumCount;
    }

    public void setSumCount(int SumCount) {
        this.SumCount = SumCount;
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

    public int getFinishProgress() {
        return finishProgress;
    }

    public void setFinishProgress(int finishProgress) {
        this.finishProgress = finishProgress;
    }
}
