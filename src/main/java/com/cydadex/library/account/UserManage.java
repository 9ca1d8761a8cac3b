/*
 * Keeps one UserInfo in memory and mirrors every change to a private preferences file as Gson
 * JSON. init reads the file once and fills the singleton; setUserInfo, and exit through it, write
 * back at once, so memory and storage stay in step.
 */
package com.cydadex.library.account;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * The logged-in user, kept as JSON in SharedPreferences so the login survives a restart.
 */
public class UserManage {

    private static final String USER_SP = "user_manage";
    private static final String USER_INFO = "user_info";

    private static UserManage mUserManage;
    /**
     * Held statically so prefs() can reach storage from the instance methods.
     */
    private static Application mApplication;
    private UserInfo mUserInfo;

    private UserManage() {
    }

    public static synchronized UserManage getInstance() {
        if (mUserManage == null) {
            mUserManage = new UserManage();
        }
        return mUserManage;
    }

    /**
     * Loads the stored user; must run before the other methods, from Application.onCreate.
     */
    public static void init(Application application) {
        mApplication = application;
        String json = prefs().getString(USER_INFO, null);
        // A missing or empty stored value leaves no user, so isLogin is false after a fresh
        // install.
        getInstance().mUserInfo = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
    }

    private static SharedPreferences prefs() {
        return mApplication.getSharedPreferences(USER_SP, Context.MODE_PRIVATE);
    }

    public boolean isLogin() {
        // A user with an empty guid counts as logged out even though getUserInfo still returns it.
        return mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getUserGuid());
    }

    /**
     * Null when nobody is logged in.
     */
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        // commit writes on the calling thread and waits for the result; a null user writes null
        // under the key, which removes the entry.
        prefs().edit().putString(USER_INFO, userInfo == null ? null : new Gson().toJson(userInfo)).commit();
    }

    /**
     * Logs out: forgets the user here and in storage.
     */
    public void exit() {
        setUserInfo(null);
    }
}
