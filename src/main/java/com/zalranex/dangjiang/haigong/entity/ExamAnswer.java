/*
 * Mutable holder for one answer record: each setter stores its argument unchanged, with no checks,
 * so nulls pass through.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * One answer of an exam paper as sent by AddMyExamAnswers.
 */
public class ExamAnswer {

    private String ea_answer;
    /**
     * ep_id and q_id are primitive ints, so they read as 0 until set and are never null.
     */
    private int ep_id;
    private int q_id;
    /**
     * q_type is kept as a free string; this class does not restrict its values.
     */
    private String q_type;
    private String userguid;

    public String getEa_answer() {
        return ea_answer;
    }

    public void setEa_answer(String ea_answer) {
        this.ea_answer = ea_answer;
    }

    public int getEp_id() {
        return ep_id;
    }

    public void setEp_id(int ep_id) {
        this.ep_id = ep_id;
    }

    public int getQ_id() {
        return q_id;
    }

    public void setQ_id(int q_id) {
        this.q_id = q_id;
    }

    public String getQ_type() {
        return q_type;
    }

    public void setQ_type(String q_type) {
        this.q_type = q_type;
    }

    public String getUserguid() {
        return userguid;
    }

    public void setUserguid(String userguid) {
        this.userguid = userguid;
    }
}
