/*
 * Reads and writes the user's profile, login-remember values, text settings and flags as plain
 * strings through SharePrefHelper. The helper is opened with one fixed file name. Each getter and
 * setter pair maps to one key constant and passes the value through unchanged. No parsing or
 * validation is done, so callers decide how to read values such as text size or the admin flag.
 * This class keeps no copy of any value; every call goes straight to the helper.
 */
package com.zalranex.dangjiang.haigong.utils;

import android.content.Context;

public class SharePreferenceUtil {
	/**
	 * Passed to SharePrefHelper as the file name; every key below is stored under it.
	 */
	private final String SHARE_NAME = "MEILIYOUJIA";
	private final String STATUS = "status";
	private final String UID = "uid";
	private final String USERNAME = "user_name";
	private final String PHONE = "phone";
	private final String NICKNAME = "nickname";
	private final String USERTYPE = "user_type";
	private final String SEX = "sex";
	private final String ADDRESS = "address";
	private final String FACE = "face";
	private final String TOKEN = "token";
	private final String UNIQUE_ID = "unique_id";
	private final String TEXTSIZE = "textsize";
	private final String TEXTNUM = "textnum";
	/**
	 * REMENBERNAME/REMENBERNPWS and remenberUser/remenberPwd are four distinct keys, so writing
	 * one pair leaves the other pair unchanged.
	 */
	private final String REMENBERNAME = "remenbername";
	private final String REMENBERNPWS = "remenberpws";
	private final String REMENBER = "remenber";
	private final String remenberUser = "remenberUser";
	private final String remenberPwd = "remenberPwd";
	private final String POLITICAL = "political";
	private final String MASTER = "master";
	/**
	 * These lowercase constants hold keys equal to their own names, and their accessors at the
	 * lower methods drop the get prefix.
	 */
	private final String birthday = "birthday";
	private final String unitname = "unitname";
	private final String dang = "dang";
	private final String adddang = "adddang";
	/**
	 * The key "userid" is separate from UID's "uid", so the two ids are stored and read
	 * independently.
	 */
	private String USERID = "userid";

	private SharePrefHelper shareHelper;

	public SharePreferenceUtil(Context context) {
		// Every instance built here opens the helper with the same SHARE_NAME.
		shareHelper = new SharePrefHelper(context, SHARE_NAME);
	}

	// 是否管理员
	public String getMASTER() {
		return shareHelper.getSharePre(MASTER);
	}

	// 是否管理员
	public void setMASTER(String master) {
		shareHelper.setSharePre(MASTER, master);
	}

	public String getREMENBERNAME() {
		return shareHelper.getSharePre(REMENBERNAME);
	}

	public void setREMENBERNAME(String masa) {
		shareHelper.setSharePre(REMENBERNAME, masa);
	}

	public String getREMENBERNPWS() {
		return shareHelper.getSharePre(REMENBERNPWS);
	}

	public void setREMENBERNPWS(String masa) {
		shareHelper.setSharePre(REMENBERNPWS, masa);
	}

	public String getRemenberUser() {
		return shareHelper.getSharePre(remenberUser);
	}

	public void setRemenberUser(String masa) {
		shareHelper.setSharePre(remenberUser, masa);
	}

	public String getRemenberPwd() {
		return shareHelper.getSharePre(remenberPwd);
	}

	public void setRemenberPwd(String masa) {
		shareHelper.setSharePre(remenberPwd, masa);
	}

	public String getREMENBER() {
		return shareHelper.getSharePre(REMENBER);
	}

	public void setREMENBER(String masa) {
		shareHelper.setSharePre(REMENBER, masa);
	}

	/**
	 * Text size is kept as a string, so callers must convert it before using it as a number.
	 */
	public String getTEXTSIZE() {
		return shareHelper.getSharePre(TEXTSIZE);
	}

	public void setTEXTSIZE(String uid) {
		shareHelper.setSharePre(TEXTSIZE, uid);
	}

	public String getTEXTNUM() {
		return shareHelper.getSharePre(TEXTNUM);
	}

	public void setTEXTNUM(String uid) {
		shareHelper.setSharePre(TEXTNUM, uid);
	}

	/**
	 * Reads the birthday key; the getter has no get prefix, unlike most in this class.
	 */
	public String birthday() {
		return shareHelper.getSharePre(birthday);
	}

	public void setbirthday(String uid) {
		shareHelper.setSharePre(birthday, uid);
	}

	public String unitname() {
		return shareHelper.getSharePre(unitname);
	}

	public void setunitname(String uid) {
		shareHelper.setSharePre(unitname, uid);
	}

	public String dang() {
		return shareHelper.getSharePre(dang);
	}

	public void setdang(String uid) {
		shareHelper.setSharePre(dang, uid);
	}

	public String adddang() {
		return shareHelper.getSharePre(adddang);
	}

	public void setadddang(String uid) {
		shareHelper.setSharePre(adddang, uid);
	}

	/**
	 * Builds the key from the index plus a fixed suffix, so i = 3 removes the key "3ggg"; no
	 * setter in this class writes keys of that form.
	 */
	public void RemoveKEY(int i) {
		shareHelper.removeKew(i + "ggg");
	}

	public String getUNIQUE_ID() {
		return shareHelper.getSharePre(UNIQUE_ID);
	}

	public void setUNIQUE_ID(String uid) {
		shareHelper.setSharePre(UNIQUE_ID, uid);
	}

	// 政治面目
	public String getPolitical() {
		return shareHelper.getSharePre(POLITICAL);
	}

	// 政治面目
	public void setPolitical(String uid) {
		shareHelper.setSharePre(POLITICAL, uid);
	}

	public String getTOKEN() {
		return shareHelper.getSharePre(TOKEN);
	}

	/**
	 * Stores the token as given; passing null or an empty string is handed to the helper
	 * unchanged.
	 */
	public void setTOKEN(String token) {
		shareHelper.setSharePre(TOKEN, token);
	}

	public String getFACE() {
		return shareHelper.getSharePre(FACE);
	}

	public void setFACE(String token) {
		shareHelper.setSharePre(FACE, token);
	}

	/**
	 * Synchronized on this instance only; setUSERID is not synchronized, so the lock orders
	 * concurrent getUSERID calls on the same object only.
	 */
	public synchronized String getUSERID() {

		return shareHelper.getSharePre(USERID);
	}

	public void setUSERID(String USERID1) {

		shareHelper.setSharePre(USERID, USERID1);
	}

	public void setADDRESS(String address) {
		shareHelper.setSharePre(ADDRESS, address);
	}

	public String getADDRESS() {
		return shareHelper.getSharePre(ADDRESS);
	}

	public void setSEX(String sex) {
		shareHelper.setSharePre(SEX, sex);
	}

	public String getSEX() {
		return shareHelper.getSharePre(SEX);
	}

	public void setUSERTYPE(String usertype) {
		shareHelper.setSharePre(USERTYPE, usertype);
	}

	public String getUSERTYPE() {
		return shareHelper.getSharePre(USERTYPE);
	}

	public void setNICKNAME(String nickname) {
		shareHelper.setSharePre(NICKNAME, nickname);
	}

	public String getNICKNAME() {
		return shareHelper.getSharePre(NICKNAME);
	}

	public void setPHONE(String phone) {
		shareHelper.setSharePre(PHONE, phone);
	}

	public String getPHONE() {
		return shareHelper.getSharePre(PHONE);
	}

	public void setUSERNAME(String username) {
		shareHelper.setSharePre(USERNAME, username);
	}

	public String getUSERNAME() {
		return shareHelper.getSharePre(USERNAME);
	}

	public void setUID(String uid) {
		shareHelper.setSharePre(UID, uid);
	}

	public String getUID() {
		return shareHelper.getSharePre(UID);
	}

	public void setSTATUS(String status) {
		shareHelper.setSharePre(STATUS, status);
	}

	public String getSTATUS() {
		return shareHelper.getSharePre(STATUS);
	}

}
