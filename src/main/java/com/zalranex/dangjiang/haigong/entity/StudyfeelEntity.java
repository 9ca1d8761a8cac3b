/*
 * Holds one posted study reflection with its author, unit, time, content and a thumb count. It is
 * Java-Serializable so it can be written as a whole object.
 */
package com.zalranex.dangjiang.haigong.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value.
 */
public class StudyfeelEntity implements Serializable{
	/**
	 * A public field with no accessors that defaults to true. It is not transient, so it is
	 * serialized along with the private fields.
	 */
	public boolean isshow = true;

	private int lt_id;
	private String userGuid;
	private String unitGuid;
	private String createTime;
	private String content;
	private String userName;
	private String headImage;
	private String unitAllName;
	private String unitName;
	/**
	 * A plain int with no lower bound enforced here.
	 */
	private int thumbNumber;

	public int getLt_id() {
		return lt_id;
	}

	public void setLt_id(int lt_id) {
		this.lt_id = lt_id;
	}

	public String getUserGuid() {
		return userGuid;
	}

	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}

	public String getUnitGuid() {
		return unitGuid;
	}

	public void setUnitGuid(String unitGuid) {
		this.unitGuid = unitGuid;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public String getUnitAllName() {
		return unitAllName;
	}

	public void setUnitAllName(String unitAllName) {
		this.unitAllName = unitAllName;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public int getThumbNumber() {
		return thumbNumber;
	}

	public void setThumbNumber(int thumbNumber) {
		this.thumbNumber = thumbNumber;
	}
}
