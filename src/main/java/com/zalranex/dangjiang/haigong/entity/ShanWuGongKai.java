/*
 * Holds one list-level record with an id, title, category, time and public flag. Attachments and
 * the user list are kept as raw Strings rather than the typed lists that ShanWuGongKaiDetail uses,
 * so callers must parse them themselves.
 */
package com.zalranex.dangjiang.haigong.entity;

public class ShanWuGongKai {

	private int Id;
	private String Title;
	private int Category;
	private String Time;
	private boolean IsPublic;
	private String UserList;
	private String Attachments;

	public int getId() {
		return Id;
	}

	public void setId(int Id) {
		this.Id = Id;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public int getCategory() {
		return Category;
	}

	public void setCategory(int Category) {
		this.Category = Category;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String Time) {
		this.Time = Time;
	}

	/**
	 * The is-prefixed boolean getter name repeats the Is already in the field name.
	 */
	public boolean isIsPublic() {
		return IsPublic;
	}

	public void setIsPublic(boolean IsPublic) {
		this.IsPublic = IsPublic;
	}

	public String getAttachments() {
		return Attachments;
	}

	public void setAttachments(String Attachments) {
		this.Attachments = Attachments;
	}

	public String getUserList() {
		return UserList;
	}

	public void setUserList(String userList) {
		UserList = userList;
	}
}
