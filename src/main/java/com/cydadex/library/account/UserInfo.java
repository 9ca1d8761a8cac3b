/*
 * Plain holder of the user's identity and display fields, filled by Gson from JSON and stored the
 * same way by UserManage.
 */
package com.cydadex.library.account;

/**
 * The user as the login answer (LoginEntity) gives it, with the fields the app uses; field names
 * match, so one converts to the other through JSON.
 */
public class UserInfo {
    /**
     * Gson reads and writes these private fields directly by name, so renaming one changes the
     * stored JSON and loses any value saved under the old name; UserManage.isLogin relies on
     * userGuid being non-empty.
     */
    private String userGuid;
    private String userName;
    private String headImage;
    private String politicalName;
    private String accountName;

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

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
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
}
