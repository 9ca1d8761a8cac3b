/*
 * Holds the detail view of one class record: many of the same nc_ fields as
 * NetworkEntity.DataEntity plus classState, isJoin and unitName, with several fields typed
 * differently from that class. All members are direct getters and setters with no validation or
 * derived values, so the object carries whatever it is given.
 */
package com.zalranex.dangjiang.haigong.entity;

public class NetworkInfoEntity {
    private int nc_id;
    private String nc_title;
    private String nc_startTime;
    private String nc_endTime;
    private String nc_openJoinEndTime;
    private String nc_isOpen;
    private int nc_classType;
    /**
     * nc_classAddress, nc_periodType and nc_classPlan are Object, so any value or null fits;
     * callers must check the runtime type before casting.
     */
    private Object nc_classAddress;
    private Object nc_periodType;
    private Object nc_classPlan;
    private String nc_description;
    /**
     * A String here but an Object in NetworkEntity.DataEntity, so a value copied from there needs
     * a type check or conversion first.
     */
    private String nc_thumbnail;
    /**
     * An int, unlike the double in NetworkEntity.DataEntity; storing a fractional value needs a
     * cast that truncates toward zero, so 2.9 becomes 2.
     */
    private int nc_minimumPeriod;
    private String nc_createDatetime;
    private String nc_teacher;
    /**
     * Stays a double, so it keeps fractions that nc_minimumPeriod cannot.
     */
    private double mustPeriod;
    /**
     * A String here, where NetworkEntity.DataEntity uses Object; any numeric use needs parsing by
     * the caller.
     */
    private String selectPeriod;
    private int nc_totalUserCount;
    private int courseSum;
    /**
     * classState and isJoin are ints that default to 0; this class assigns no meaning to
     * particular numbers and checks no range.
     */
    private int classState;
    private int isJoin;
    /**
     * NetworkEntity.DataEntity has no unitName and carries UnitGuid instead; this class has
     * neither UnitGuid nor UserGuid.
     */
    private String unitName;

    public int getNc_id() {
        return nc_id;
    }

    public void setNc_id(int nc_id) {
        this.nc_id = nc_id;
    }

    public String getNc_title() {
        return nc_title;
    }

    public void setNc_title(String nc_title) {
        this.nc_title = nc_title;
    }

    public String getNc_startTime() {
        return nc_startTime;
    }

    public void setNc_startTime(String nc_startTime) {
        this.nc_startTime = nc_startTime;
    }

    public String getNc_endTime() {
        return nc_endTime;
    }

    public void setNc_endTime(String nc_endTime) {
        this.nc_endTime = nc_endTime;
    }

    public String getNc_openJoinEndTime() {
        return nc_openJoinEndTime;
    }

    public void setNc_openJoinEndTime(String nc_openJoinEndTime) {
        this.nc_openJoinEndTime = nc_openJoinEndTime;
    }

    public String getNc_isOpen() {
        return nc_isOpen;
    }

    public void setNc_isOpen(String nc_isOpen) {
        this.nc_isOpen = nc_isOpen;
    }

    public int getNc_classType() {
        return nc_classType;
    }

    public void setNc_classType(int nc_classType) {
        this.nc_classType = nc_classType;
    }

    public Object getNc_classAddress() {
        return nc_classAddress;
    }

    public void setNc_classAddress(Object nc_classAddress) {
        this.nc_classAddress = nc_classAddress;
    }

    public Object getNc_periodType() {
        return nc_periodType;
    }

    public void setNc_periodType(Object nc_periodType) {
        this.nc_periodType = nc_periodType;
    }

    public Object getNc_classPlan() {
        return nc_classPlan;
    }

    public void setNc_classPlan(Object nc_classPlan) {
        this.nc_classPlan = nc_classPlan;
    }

    public String getNc_description() {
        return nc_description;
    }

    public void setNc_description(String nc_description) {
        this.nc_description = nc_description;
    }

    public String getNc_thumbnail() {
        return nc_thumbnail;
    }

    public void setNc_thumbnail(String nc_thumbnail) {
        this.nc_thumbnail = nc_thumbnail;
    }

    public int getNc_minimumPeriod() {
        return nc_minimumPeriod;
    }

    public void setNc_minimumPeriod(int nc_minimumPeriod) {
        this.nc_minimumPeriod = nc_minimumPeriod;
    }

    public String getNc_createDatetime() {
        return nc_createDatetime;
    }

    public void setNc_createDatetime(String nc_createDatetime) {
        this.nc_createDatetime = nc_createDatetime;
    }

    public String getNc_teacher() {
        return nc_teacher;
    }

    public void setNc_teacher(String nc_teacher) {
        this.nc_teacher = nc_teacher;
    }

    public double getMustPeriod() {
        return mustPeriod;
    }

    public void setMustPeriod(double mustPeriod) {
        this.mustPeriod = mustPeriod;
    }

    public String getSelectPeriod() {
        return selectPeriod;
    }

    public void setSelectPeriod(String selectPeriod) {
        this.selectPeriod = selectPeriod;
    }

    public int getNc_totalUserCount() {
        return nc_totalUserCount;
    }

    public void setNc_totalUserCount(int nc_totalUserCount) {
        this.nc_totalUserCount = nc_totalUserCount;
    }

    public int getCourseSum() {
        return courseSum;
    }

    public void setCourseSum(int courseSum) {
        this.courseSum = courseSum;
    }

    public int getClassState() {
        return classState;
    }

    public void setClassState(int classState) {
        this.classState = classState;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
