/*
 * Holds one responsibility record: ids, content, year and member, a type kept both as an int and
 * as a String, the owning unit, a create time, and a status for each of four quarters. Each
 * quarter carries an int status and a separate text. Accessors read and write each field alone, so
 * nothing keeps a status pair or the two type fields consistent, and callers must set both
 * together.
 */
package com.zalranex.dangjiang.haigong.entity;

public class ResponsibilityEntity {

	/**
	 * Ints default to 0 until set, so 0 cannot be told apart from an unset id.
	 */
	private int Id;
	private int R_RL_Id;
	private String R_Content;
	private int RL_Year;
	private String RL_ResponsibilityMember;
	/**
	 * R_Type and rtype below are independent fields; updating one leaves the other as it was.
	 */
	private int R_Type;
	private String rtype;
	private String unitGuid;
	private String unitName;
	/**
	 * Each quarter's int status pairs with the Text field after it. All four pairs follow the same
	 * pattern, so a change to one quarter usually needs matching changes to the other three.
	 */
	private int R_OneQuarterFinishStatus;
	private String R_OneQuarterFinishStatusText;
	private int R_TwoQuarterFinishStatus;
	private String R_TwoQuarterFinishStatusText;
	private int R_ThreeQuarterFinishStatus;
	private String R_ThreeQuarterFinishStatusText;
	private int R_FourQuarterFinishStatus;
	private String R_FourQuarterFinishStatusText;
	/**
	 * Kept as a raw String; no date parsing or format check happens here.
	 */
	private String R_CreateTime;

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getUnitGuid() {
		return unitGuid;
	}

	public void setUnitGuid(String unitGuid) {
		this.unitGuid = unitGuid;
	}

	public int getId() {
		return Id;
	}

	public void setId(int Id) {
		this.Id = Id;
	}

	public int getR_RL_Id() {
		return R_RL_Id;
	}

	public void setR_RL_Id(int R_RL_Id) {
		this.R_RL_Id = R_RL_Id;
	}

	public String getR_Content() {
		return R_Content;
	}

	public void setR_Content(String R_Content) {
		this.R_Content = R_Content;
	}

	public int getR_Type() {
		return R_Type;
	}

	public void setR_Type(int R_Type) {
		this.R_Type = R_Type;
	}

	public int getR_OneQuarterFinishStatus() {
		return R_OneQuarterFinishStatus;
	}

	public void setR_OneQuarterFinishStatus(int R_OneQuarterFinishStatus) {
		this.R_OneQuarterFinishStatus = R_OneQuarterFinishStatus;
	}

	public int getR_TwoQuarterFinishStatus() {
		return R_TwoQuarterFinishStatus;
	}

	public void setR_TwoQuarterFinishStatus(int R_TwoQuarterFinishStatus) {
		this.R_TwoQuarterFinishStatus = R_TwoQuarterFinishStatus;
	}

	public int getR_ThreeQuarterFinishStatus() {
		return R_ThreeQuarterFinishStatus;
	}

	public void setR_ThreeQuarterFinishStatus(int R_ThreeQuarterFinishStatus) {
		this.R_ThreeQuarterFinishStatus = R_ThreeQuarterFinishStatus;
	}

	public int getR_FourQuarterFinishStatus() {
		return R_FourQuarterFinishStatus;
	}

	public void setR_FourQuarterFinishStatus(int R_FourQuarterFinishStatus) {
		this.R_FourQuarterFinishStatus = R_FourQuarterFinishStatus;
	}

	public String getR_CreateTime() {
		return R_CreateTime;
	}

	public void setR_CreateTime(String R_CreateTime) {
		this.R_CreateTime = R_CreateTime;
	}

	/**
	 * The year is a plain int with no range check; any value, including 0 or a negative, is
	 * accepted.
	 */
	public int getRL_Year() {
		return RL_Year;
	}

	public void setRL_Year(int RL_Year) {
		this.RL_Year = RL_Year;
	}

	public String getRL_ResponsibilityMember() {
		return RL_ResponsibilityMember;
	}

	public void setRL_ResponsibilityMember(String RL_ResponsibilityMember) {
		this.RL_ResponsibilityMember = RL_ResponsibilityMember;
	}

	public String getRtype() {
		return rtype;
	}

	public void setRtype(String rtype) {
		this.rtype = rtype;
	}

	public String getR_OneQuarterFinishStatusText() {
		return R_OneQuarterFinishStatusText;
	}

	public void setR_OneQuarterFinishStatusText(String R_OneQuarterFinishStatusText) {
		this.R_OneQuarterFinishStatusText = R_OneQuarterFinishStatusText;
	}

	public String getR_TwoQuarterFinishStatusText() {
		return R_TwoQuarterFinishStatusText;
	}

	public void setR_TwoQuarterFinishStatusText(String R_TwoQuarterFinishStatusText) {
		this.R_TwoQuarterFinishStatusText = R_TwoQuarterFinishStatusText;
	}

	public String getR_ThreeQuarterFinishStatusText() {
		return R_ThreeQuarterFinishStatusText;
	}

	public void setR_ThreeQuarterFinishStatusText(String R_ThreeQuarterFinishStatusText) {
		this.R_ThreeQuarterFinishStatusText = R_ThreeQuarterFinishStatusText;
	}

	public String getR_FourQuarterFinishStatusText() {
		return R_FourQuarterFinishStatusText;
	}

	public void setR_FourQuarterFinishStatusText(String R_FourQuarterFinishStatusText) {
		this.R_FourQuarterFinishStatusText = R_FourQuarterFinishStatusText;
	}
}
