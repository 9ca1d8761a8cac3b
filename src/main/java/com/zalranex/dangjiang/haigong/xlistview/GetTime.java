/*
 * Formats the current time with a SimpleDateFormat pattern given by the caller, defaulting to
 * year-month-day. Every call replaces the shared static formatter with a new one.
 */
package com.zalranex.dangjiang.haigong.xlistview;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GetTime
{  
    private static SimpleDateFormat formatBuilder;

    public static String getDate(String format) {  
        formatBuilder = new SimpleDateFormat(format);  
        return formatBuilder.format(new Date());  
    }

    public static String getDate() {
        return getDate("yyyy-MM-dd");  
    }
}
