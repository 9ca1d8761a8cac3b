/*
 * Static, process-wide settings for the HTTP layer: application context, cache root, header
 * groups, login credentials and an auto-login URL. init must run before any request fails, because
 * the request executors read error strings from this context. init also passes the cache root to
 * CacheManage.
 */
package com.cydadex.okhttp.http;

import android.app.Application;
import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.cydadex.okhttp.http.cache.CacheManage;

/**
 * Description 初始化一些http的信息
 */

public class HttpLib {

    private static Application mContext;
    private static String mCacheDir;

    /**
     * The outer key names a header group. OkHttpRequest reads only the group under "header" and
     * adds each of its entries to every request it builds.
     */
    private static ArrayMap<String,ArrayMap<String,String>> mHttpHeader;

    private static String mUserName;
    private static String mPassword;

    private static String mAutoLoginUrl;

    /**
     * 获取缓存路径
     */
    public static String getCacheDir() {
        return mCacheDir;
    }

    public static void init(Application application,String cacheRootDir){
        mContext = application;
        mCacheDir = cacheRootDir;
        CacheManage.getCacheManage().init(cacheRootDir);
    }

    public static Context getContext(){
        return mContext;
    }


    /**
     * Replaces any group already stored under key. The map is created lazily, so
     * getHttpHeaderValues returns null until the first call.
     */
    public static void addHttpHeaderValues(String key,ArrayMap<String,String> values){
        if(mHttpHeader == null)
            mHttpHeader= new ArrayMap<>();
        mHttpHeader.put(key,values);
    }

    public static void clearHttpHeader(){
        if(mHttpHeader != null){
            mHttpHeader.clear();
        }
    }

    public static ArrayMap<String, ArrayMap<String, String>> getHttpHeaderValues() {
        return mHttpHeader;
    }


    public static String getUserName() {
        return mUserName;
    }

    public static void setUserLoginAccount(String uName,String psw){
        mUserName = uName;
        mPassword = psw;
    }

    public static String getPassword() {
        return mPassword;
    }

    public static String getAutoLoginUrl() {
        return mAutoLoginUrl;
    }

    public static void setAutoLoginUrl(String urlValue) {
        mAutoLoginUrl = urlValue;
    }
}
