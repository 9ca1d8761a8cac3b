/*
 * Models a response envelope: Flag, Msg and SumCount as Strings, plus a list of DataEntity rows,
 * each describing one class record with times, type, period figures, counts and several loosely
 * typed Object fields. Callers read the envelope and then walk getData() for the rows. The outer
 * object and every row are plain mutable holders; no method parses, validates or cross-checks
 * values, so turning SumCount into a number or a time String into a date is the caller's job.
 */
package com.zalranex.dangjiang.haigong.entity;

import java.util.List;

public class NetworkEntity {

    private String Flag;
    private String Msg;
    /**
     * Kept as a String rather than a number, so callers must parse it and handle null or
     * non-numeric text; it is never compared with the size of Data.
     */
    private String SumCount;
    /**
     * Null until setData is called, so readers should check for null as well as for an empty list.
     */
    private List<DataEntity> Data;

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getSumCount() {
        return SumCount;
    }

    public void setSumCount(String sumCount) {
        SumCount = sumCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this entity.
     */
    public List<DataEntity> getData() {
        return Data;
    }

    /**
     * Keeps the passed reference, so later changes the caller makes to that list show up here too.
     */
    public void setData(List<DataEntity> data) {
        Data = data;
    }

    /**
     * A static nested class, so rows can be created without an outer NetworkEntity instance, and a
     * row holds no reference back to its envelope.
     */
    public static class DataEntity {
        private int nc_id;
        private String nc_title;
        private String nc_startTime;
        private String nc_endTime;
        /**
         * Held as a String, not a boolean, so any text is accepted and reading it is up to the
         * caller.
         */
        private String nc_isOpen;
        private String nc_openJoinEndTime;
        private String UnitGuid;
        private int nc_classType;
        private String ncu_checkstate;
        /**
         * nc_classAddress, nc_classPlan, nc_thumbnail, tle_id and selectPeriod are typed Object,
         * so they can hold any value or null; code reading them must check the runtime type before
         * casting.
         */
        private Object nc_classAddress;
        /**
         * An int here, while NetworkInfoEntity types nc_periodType as Object; an int boxes into
         * that field directly, but the reverse needs a type check and cast.
         */
        private int nc_periodType;
        private Object nc_classPlan;
        private String nc_description;
        private Object nc_thumbnail;
        /**
         * nc_minimumPeriod and mustPeriod are doubles here, while NetworkInfoEntity stores
         * nc_minimumPeriod as an int; copying across needs an explicit cast that drops the
         * fraction, so 1.5 becomes 1.
         */
        private double nc_minimumPeriod;
        private String nc_createDatetime;
        private String nc_teacher;
        private String UserGuid;
        private Object tle_id;
        /**
         * courseSum and nc_totalUserCount are ints defaulting to 0, and nothing in this class
         * keeps them in step with other data.
         */
        private int courseSum;
        private double mustPeriod;
        private Object selectPeriod;
        private int nc_totalUserCount;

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

        public String getNc_isOpen() {
            return nc_isOpen;
        }

        public void setNc_isOpen(String nc_isOpen) {
            this.nc_isOpen = nc_isOpen;
        }

        public String getNc_openJoinEndTime() {
            return nc_openJoinEndTime;
        }

        public void setNc_openJoinEndTime(String nc_openJoinEndTime) {
            this.nc_openJoinEndTime = nc_openJoinEndTime;
        }

        public String getUnitGuid() {
            return UnitGuid;
        }

        public void setUnitGuid(String unitGuid) {
            UnitGuid = unitGuid;
        }

        public int getNc_classType() {
            return nc_classType;
        }

        public void setNc_classType(int nc_classType) {
            this.nc_classType = nc_classType;
        }

        public String getNcu_checkstate() {
            return ncu_checkstate;
        }

        public void setNcu_checkstate(String ncu_checkstate) {
            this.ncu_checkstate = ncu_checkstate;
        }

        public Object getNc_classAddress() {
            return nc_classAddress;
        }

        public void setNc_classAddress(Object nc_classAddress) {
            this.nc_classAddress = nc_classAddress;
        }

        public int getNc_periodType() {
            return nc_periodType;
        }

        public void setNc_periodType(int nc_periodType) {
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

        public Object getNc_thumbnail() {
            return nc_thumbnail;
        }

        public void setNc_thumbnail(Object nc_thumbnail) {
            this.nc_thumbnail = nc_thumbnail;
        }

        public double getNc_minimumPeriod() {
            return nc_minimumPeriod;
        }

        public void setNc_minimumPeriod(double nc_minimumPeriod) {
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

        public String getUserGuid() {
            return UserGuid;
        }

        public void setUserGuid(String userGuid) {
            UserGuid = userGuid;
        }

        public Object getTle_id() {
            return tle_id;
        }

        public void setTle_id(Object tle_id) {
            this.tle_id = tle_id;
        }

        public int getCourseSum() {
            return courseSum;
        }

        public void setCourseSum(int courseSum) {
            this.courseSum = courseSum;
        }

        public double getMustPeriod() {
            return mustPeriod;
        }

        public void setMustPeriod(double mustPeriod) {
            this.mustPeriod = mustPeriod;
        }

        public Object getSelectPeriod() {
            return selectPeriod;
        }

        public void setSelectPeriod(Object selectPeriod) {
            this.selectPeriod = selectPeriod;
        }

        public int getNc_totalUserCount() {
            return nc_totalUserCount;
        }

        public void setNc_totalUserCount(int nc_totalUserCount) {
            this.nc_totalUserCount = nc_totalUserCount;
        }
    }
}
