/*
 * Holds one question: its text, up to five option strings A to E, the answer as a String, group
 * and type ints, a creation time string and a unit id. All accessors only copy values in and out,
 * so blank options and any answer text are kept as given.
 */
package com.zalranex.dangjiang.haigong.entity;

//试题中心详情
public class TestDetailEntity {


	/**
	 * id : 119
	 * q_title : 党风廉政建设的根本在于，以（ ）人民群众的切身利益为根本出发点为落脚点。
	 * q_optionA : 实现
	 * q_optionB : 满足
	 * q_optionC : 实现和维护
	 * q_optionD : 维护
	 * q_optionE :
	 * q_answer : A
	 * q_groupId : 11
	 * q_type : 0
	 * q_createDate : 2017-12-18 09:45:56
	 */

	private int id;
	/**
	 * The sample in the block above shows option E blank, so an empty string is a value the option
	 * fields can carry, not only null.
	 */
	private String q_title;
	private String q_optionA;
	private String q_optionB;
	private String q_optionC;
	private String q_optionD;
	private String q_optionE;
	/**
	 * Stored as text rather than an index, so a caller matching it against the option fields must
	 * map letters to fields itself.
	 */
	private String q_answer;
	private int q_groupId;
	private int q_type;
	private String q_createDate;
	/**
	 * Absent from the sample block above; like the other fields, it is null until set.
	 */
	private String q_unitGuid;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getQ_title() {
		return q_title;
	}

	public void setQ_title(String q_title) {
		this.q_title = q_title;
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

	public String getQ_answer() {
		return q_answer;
	}

	public void setQ_answer(String q_answer) {
		this.q_answer = q_answer;
	}

	public int getQ_groupId() {
		return q_groupId;
	}

	public void setQ_groupId(int q_groupId) {
		this.q_groupId = q_groupId;
	}

	public int getQ_type() {
		return q_type;
	}

	public void setQ_type(int q_type) {
		this.q_type = q_type;
	}

	public String getQ_createDate() {
		return q_createDate;
	}

	public void setQ_createDate(String q_createDate) {
		this.q_createDate = q_createDate;
	}

	public String getQ_unitGuid() {
		return q_unitGuid;
	}

	public void setQ_unitGuid(String q_unitGuid) {
		this.q_unitGuid = q_unitGuid;
	}
}
