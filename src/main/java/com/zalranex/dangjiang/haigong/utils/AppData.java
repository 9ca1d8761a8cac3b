/*
 * Static, app-wide debug and monitoring flags and a logging start time.
 */
package com.zalranex.dangjiang.haigong.utils;

/**
 * 应用数据收集
 */
public class AppData {

    public static boolean sMonitorOpened;
    public static boolean sDEBUG;
    public static long sStartLogTimeInMillis;

}
