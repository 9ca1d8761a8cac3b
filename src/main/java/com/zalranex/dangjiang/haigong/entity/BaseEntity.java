/*
 * Holds five string fields, Flag, Msg, Data, notjf and SumCount, each with a plain getter and
 * setter. Data is kept as raw text, so any structured content in it has to be parsed by the
 * caller.
 */
package com.zalranex.dangjiang.haigong.entity;

public class BaseEntity {

    private String Flag;
    private String Msg;
    private String Data;

    private String notjf ;

    /**
     * A String here, so numeric use needs parsing by the caller.
     */
    private String SumCount;

    public String getSumCount() {
        return SumCount;
    }

    public void setSumCount(String sumCount) {
        SumCount = sumCount;
    }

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

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getNotjf() {
        return notjf;
    }

    public void setNotjf(String notjf) {
        this.notjf = notjf;
    }
}
