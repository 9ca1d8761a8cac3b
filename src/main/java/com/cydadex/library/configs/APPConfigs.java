/*
 * Holds app-wide constants: the storage directory names, the header keys used for authorization
 * and tokens, the number of rows requested per list page, and the file provider authority string.
 * Every member is static final, so callers read them through the class name.
 */
package com.cydadex.library.configs;

public class APPConfigs {

    /**
     * 系統根目錄路徑
     */
    public static final String ROOT_DIRECTORY = "HaiGong/News";

    /**
     * 系統緩存目錄名稱
     */
    public static final String SYSTEM_CACHE_NAME = "cache";

    /**
     * 系統文件目錄名稱
     */
    public static final String SYSTEM_FILE_NAME = "files";

    /**
     * 系統緩存目錄名稱
     */
    public static final String SYSTEM_HTTP_CACHE_NAME = "httpcache";

    /**
     * 網絡通訊授權的額外鍵值
     */
    public static final String HTTP_AUTHORIZATION_KEY = "Authorization";

    /**
     * 網絡通訊授權的令牌key
     */
    public static final String HTTP_TOKEN_KEY = "Token";

    /**
     * 列表頁每次請求的行數
     */
    public static final int LIST_PAGER_COUNT = 15;

    /**
     * 对应 AndroidManifest中provider的 android:authorities 属性值
     */
    public static final String APP_FILE_AUTHORITIES_NAME = "com.zalranex.dangjiang.haigong.fileprovider";
}
