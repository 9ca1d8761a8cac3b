/*
 * Holds the detailed form of the same record. Its scalar fields match ShanWuGongKai, while
 * Attachments is a list of AttachmentsBean entries, each with a name, a path, an untyped ext and
 * an int size. Lists are stored and returned as given, so changes made through a returned list
 * show up in this object.
 */
package com.zalranex.dangjiang.haigong.entity;

import java.util.List;

public class ShanWuGongKaiDetail {

	private int Id;
	private String Title;
	private int Category;
	private String Time;
	private boolean IsPublic;
	private List<AttachmentsBean> Attachments;
	/**
	 * The wildcard type lets a list of any element type be stored. Readers only get Object back
	 * and cannot add any element other than null through it.
	 */
	private List<?> UserList;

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

	public boolean isIsPublic() {
		return IsPublic;
	}

	public void setIsPublic(boolean IsPublic) {
		this.IsPublic = IsPublic;
	}

	public List<AttachmentsBean> getAttachments() {
		return Attachments;
	}

	public void setAttachments(List<AttachmentsBean> Attachments) {
		this.Attachments = Attachments;
	}

	public List<?> getUserList() {
		return UserList;
	}

	public void setUserList(List<?> UserList) {
		this.UserList = UserList;
	}

	public static class AttachmentsBean {

		private String name;
		private String path;
		/**
		 * Typed Object, so it may hold any value; check the runtime type before casting.
		 */
		private Object ext;
		private int size;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public Object getExt() {
			return ext;
		}

		public void setExt(Object ext) {
			this.ext = ext;
		}

		public int getSize() {
			return size;
		}

		public void setSize(int size) {
			this.size = size;
		}
	}
}
