/*
 * Shared request constants: two content-type strings, the default cache flag, one status code, a
 * connection value and two header names.
 */
package com.cydadex.okhttp.configs;

/**
 * Description 这里是一些关于服务器的配置
 */

public class HttpConfigs {

    /**
     * 请求的mediatype
     */
    public static final String HTTP_MEDIA_TYPE_JSON = "application/json;charset=UTF-8";
    public static final String HTTP_MEDIA_TYPE_FORM = "application/form;charset=UTF-8";
    //默认是noCache的
    public static final boolean CACHE_DEFAULT = false;
    /**
     * Equals HTTP status 401, Unauthorized.
     */
    public static final int HTTP_TOKEN_OVERUDE_CODE = 401;
    public static final int HTTP_CONNECTION_TIME = 30;
    public static final String HTTP_USER_TOKEN = "x-auth-token";
    //android 的版本号
    public static final String HTTP_VERSION_CODE = "version";
    
}
