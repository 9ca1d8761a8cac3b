/*
 * Holds one answered exam question together with exam-level data. That data covers the question
 * text, options, correct answer and group, the given answer in ea_answer, the per-type scores and
 * pass score, a row id, and start and end times. Accessors only store and return values, and
 * nothing here compares the two answers or computes a score, so callers must do that.
 */
package com.zalranex.dangjiang.haigong.entity;

//获取考试结果接口返回值实体类
public class TestResultEntity {



	/**
	 * id : 27
	 * ep_name : kaoshi
	 * q_title : 12333
	 * q_optionA : 12
	 * q_optionB : 130
	 * q_optionC : 15501
	 * q_optionD : 222
	 * q_optionE :
	 * q_type : 1
	 * q_answer : B
	 * q_groupId : 3
	 * q_createDate : 2017-12-20 16:16:09
	 * ea_answer : B
	 * ep_radioScore : 0
	 * ep_multiSelectScore : 0
	 * ep_decideScore : 0
	 * ep_passScore : 0
	 * rowid : 5
	 */

	private int id;
	/**
	 * Exam-level fields such as ep_name and the ep_ scores sit beside the question fields in the
	 * same object.
	 */
	private String ep_name;
	private String q_title;
	private String q_optionA;
	private String q_optionB;
	private String q_optionC;
	private String q_optionD;
	private String q_optionE;
	private int q_type;
	/**
	 * q_answer and ea_answer are both Strings, so comparing them needs equals, since == checks
	 * identity.
	 */
	private String q_answer;
	private String ea_answer;
	private int q_groupId;
	private String q_createDate;
	/**
	 * Scores are ints, so fractional values cannot be held; all default to 0 until set.
	 */
	private int ep_radioScore;
	private int ep_multiSelectScore;
	private int ep_decideScore;
	private int ep_passScore;

	/**
	 * StartTime and EndTime are raw Strings with no parsing here, and they are absent from the
	 * sample block above.
	 */
	private String StartTime;
	private String EndTime;

	/**
	 * Reads rowid, which is declared further down; field order in the class does not matter to
	 * methods.
	 */
	public int getRowid() {
		return rowid;
	}

	public void setRowid(int rowid) {
		this.rowid = rowid;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getEp_name() {
		return ep_name;
	}

	public void setEp_name(String ep_name) {
		this.ep_name = ep_name;
	}

	public String getQ_answer() {
		return q_answer;
	}

	public void setQ_answer(String q_answer) {
		this.q_answer = q_answer;
	}

	public String getEa_answer() {
		return ea_answer;
	}

	public void setEa_answer(String ea_answer) {
		this.ea_answer = ea_answer;
	}

	/**
	 * Declared among the methods, and it defaults to 0 until setRowid is called.
	 */
	private int rowid;

	public String getQ_createDate() {
		return q_createDate;
	}

	public void setQ_createDate(String q_createDate) {
		this.q_createDate = q_createDate;
	}

	public int getQ_groupId() {
		return q_groupId;
	}

	public void setQ_groupId(int q_groupId) {
		this.q_groupId = q_groupId;
	}

	public String getQ_optionA() {
		return q_optionA;
	}

	public void setQ_optionA(String q_optionA) {
		this.q_optionA = q_optionA;
	}

	public String getQ_optionB() {
		return q_optionB;
	}

	public void setQ_optionB(String q_optionB) {
		this.q_optionB = q_optionB;
	}

	public String getQ_optionC() {
		return q_optionC;
	}

	public void setQ_optionC(String q_optionC) {
		this.q_optionC = q_optionC;
	}

	public String getQ_optionD() {
		return q_optionD;
	}

	public void setQ_optionD(String q_optionD) {
		this.q_optionD = q_optionD;
	}

	public String getQ_optionE() {
		return q_optionE;
	}

	public void setQ_optionE(String q_optionE) {
		this.q_optionE = q_optionE;
	}

	public String getQ_title() {
		return q_title;
	}

	public void setQ_title(String q_title) {
		this.q_title = q_title;
	}

	public int getQ_type() {
		return q_type;
	}

	public void setQ_type(int q_type) {
		this.q_type = q_type;
	}

	public int getEp_radioScore() {
		return ep_radioScore;
	}

	public void setEp_radioScore(int ep_radioScore) {
		this.ep_radioScore = ep_radioScore;
	}

	public int getEp_multiSelectScore() {
		return ep_multiSelectScore;
	}

	public void setEp_multiSelectScore(int ep_multiSelectScore) {
		this.ep_multiSelectScore = ep_multiSelectScore;
	}

	public int getEp_decideScore() {
		return ep_decideScore;
	}

	public void setEp_decideScore(int ep_decideScore) {
		this.ep_decideScore = ep_decideScore;
	}

	public int getEp_passScore() {
		return ep_passScore;
	}

	public void setEp_passScore(int ep_passScore) {
		this.ep_passScore = ep_passScore;
	}

	public String getStartTime() {
		return StartTime;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

}
