package com.cydadex.library.account;

/**
 * The user as the login answer (LoginEntity) gives it; field names match, so one converts to the
 * other through JSON.
 */
public class UserInfo {
    private String userGuid;
    private String userName;
    private String headImage;
    private String unitName;
    private String unitGuid;
    private String political;
    private String politicalName;
    private String accountName;
    private String workUnit;
    private String birthday;
    private String joinPartyTime;
    private String unitParyGuid;
    private String unitParyName;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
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

    public String getUnitParyGuid() {
        return unitParyGuid;
    }

    public void setUnitParyGuid(String unitParyGuid) {
        this.unitParyGuid = unitParyGuid;
    }

    public String getUnitParyName() {
        return unitParyName;
    }

    public void setUnitParyName(String unitParyName) {
        this.unitParyName = unitParyName;
    }
}
