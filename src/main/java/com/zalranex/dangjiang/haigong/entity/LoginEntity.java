/*
 * Holds the user profile returned by login: ids and names for the user, unit and party branch,
 * political status, account name, birthday and party joining time. Every field is a String and
 * starts as null, and the class does no checks on any of them.
 */
package com.zalranex.dangjiang.haigong.entity;

/**
 * 登录接口返回参数
 */
public class LoginEntity {
    /**
     * The user's id; the other ids in this class are for the unit and the party branch.
     */
    private String userGuid;//用户guid
    /**
     * The person's name, as distinct from accountName, which is the login name.
     */
    private String userName;//用户名称
    private String headImage;//用户头像
    private String unitName;//单位名称
    /**
     * Pairs with unitName above; the two are set separately.
     */
    private String unitGuid;//单位guid
    /**
     * The political status code; politicalName below holds its display text.
     */
    private String political;//政治面貌
    private String politicalName;//政治面貌名称
    private String accountName;//登陆用户名
    /**
     * A display name for the work unit, kept apart from unitName.
     */
    private String workUnit;//工作单位显示名称
    /**
     * Birth month and party joining time are text, so their format is whatever the caller sets.
     */
    private String birthday;//出生年月
    private String joinPartyTime;//入党时间
    /**
     * The field is spelled unitParyGuid and its accessors keep that spelling; it pairs with
     * unitParyName.
     */
    private String unitParyGuid;//党支部编号
    private String unitParyName;//党支部名称

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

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

    public String getPolitical() {
        return political;
    }

    public void setPolitical(String political) {
        this.political = political;
    }

    public String getPoliticalName() {
        return politicalName;
    }

    public void setPoliticalName(String politicalName) {
        this.politicalName = politicalName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getJoinPartyTime() {
        return joinPartyTime;
    }

    public void setJoinPartyTime(String joinPartyTime) {
        this.joinPartyTime = joinPartyTime;
    }

    public String getUnitParyName() {
        return unitParyName;
    }

    public void setUnitParyName(String unitParyName) {
        this.unitParyName = unitParyName;
    }

    public String getUnitParyGuid() {
        return unitParyGuid;
    }

    public void setUnitParyGuid(String unitParyGuid) {
        this.unitParyGuid = unitParyGuid;
    }
}
