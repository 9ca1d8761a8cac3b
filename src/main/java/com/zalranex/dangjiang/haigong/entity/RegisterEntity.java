/*
 * Holds a registration call's result as a flag string, a message string and one nested DataEntity
 * of account and unit details. Every accessor only stores or returns its field, with no checks,
 * conversion or copying, so nulls and any int values pass through unchanged.
 */
package com.zalranex.dangjiang.haigong.entity;

//注册接口返回值
public class RegisterEntity {

	/**
	 * A String, not a boolean, so callers must test it with a string comparison; it is null until
	 * set.
	 */
	private String Flag;
	private String Msg;
	/**
	 * Null until setData is called, so callers reading nested fields must check it first.
	 */
	private DataEntity Data;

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

	public DataEntity getData() {
		return Data;
	}

	public void setData(DataEntity data) {
		Data = data;
	}

	/**
	 * Static nested, so instances can be created without an outer RegisterEntity.
	 */
	public static class DataEntity {

		private int AccountId;
		private String UserGuid;
		private String AccountName;
		private String AccountPwd;
		private String UnitGuid;
		private String UserName;
		private int Tci_id;
		private String roleid;
		private String assessment_id;
		private String UnitName;
		/**
		 * Typed Object, so it can hold any kind of value; readers must check its runtime type
		 * before casting.
		 */
		private Object PartyOrganization;
		private String UnitLinkPhone;
		/**
		 * An int rather than a boolean, and no range is enforced here.
		 */
		private int isTeacher;
		private String LoginTime;
		private String headImage;
		private String UserAccountName;
		private String LoginStatus;
		public String getAccountName() {
			return AccountName;
		}

		public void setAccountName(String accountName) {
			// The parameter is lowercase while the field is capitalized, so this bare assignment
			// reaches the field. A parameter spelled exactly like the field would shadow it and
			// assign to itself.
			AccountName = accountName;
		}

		public int getAccountId() {
			return AccountId;
		}

		/**
		 * Here the parameter shares the field's name, so the this. prefix is what makes the write
		 * land on the field.
		 */
		public void setAccountId(int AccountId) {
			this.AccountId = AccountId;
		}

		public String getUserGuid() {
			return UserGuid;
		}

		public void setUserGuid(String UserGuid) {
			this.UserGuid = UserGuid;
		}

		public String getAccountPwd() {
			return AccountPwd;
		}

		public void setAccountPwd(String AccountPwd) {
			this.AccountPwd = AccountPwd;
		}

		public String getUnitGuid() {
			return UnitGuid;
		}

		public void setUnitGuid(String UnitGuid) {
			this.UnitGuid = UnitGuid;
		}

		public String getUserName() {
			return UserName;
		}

		public void setUserName(String UserName) {
			this.UserName = UserName;
		}

		public int getTci_id() {
			return Tci_id;
		}

		public void setTci_id(int Tci_id) {
			this.Tci_id = Tci_id;
		}

		public String getRoleid() {
			return roleid;
		}

		public void setRoleid(String roleid) {
			this.roleid = roleid;
		}

		public String getAssessment_id() {
			return assessment_id;
		}

		public void setAssessment_id(String assessment_id) {
			this.assessment_id = assessment_id;
		}

		public String getUnitName() {
			return UnitName;
		}

		public void setUnitName(String UnitName) {
			this.UnitName = UnitName;
		}

		public Object getPartyOrganization() {
			return PartyOrganization;
		}

		public void setPartyOrganization(Object PartyOrganization) {
			this.PartyOrganization = PartyOrganization;
		}

		public String getUnitLinkPhone() {
			return UnitLinkPhone;
		}

		public void setUnitLinkPhone(String UnitLinkPhone) {
			this.UnitLinkPhone = UnitLinkPhone;
		}

		public int getIsTeacher() {
			return isTeacher;
		}

		public void setIsTeacher(int isTeacher) {
			this.isTeacher = isTeacher;
		}

		public String getLoginTime() {
			return LoginTime;
		}

		public void setLoginTime(String LoginTime) {
			this.LoginTime = LoginTime;
		}

		public String getHeadImage() {
			return headImage;
		}

		public void setHeadImage(String headImage) {
			this.headImage = headImage;
		}

		public String getUserAccountName() {
			return UserAccountName;
		}

		public void setUserAccountName(String userAccountName) {
			UserAccountName = userAccountName;
		}

		public String getLoginStatus() {
			return LoginStatus;
		}

		public void setLoginStatus(String loginStatus) {
			LoginStatus = loginStatus;
		}
	}
}
