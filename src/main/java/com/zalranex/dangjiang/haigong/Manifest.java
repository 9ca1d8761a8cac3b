/*
 * Holds the custom JPush message permission string, prefixed with the app package name.
 */
package com.zalranex.dangjiang.haigong;

public final class Manifest {
    public static final class permission {
        //JPush Permission
        public static final java.lang.String JPUSH_MESSAGE="com.zalranex.dangjiang.haigong.permission.JPUSH_MESSAGE";
    }
}
