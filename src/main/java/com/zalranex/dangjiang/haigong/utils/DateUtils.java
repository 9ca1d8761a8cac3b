/*
 * Parses, formats and compares date-time strings, mostly in the yyyy-MM-dd HH:mm:ss form, with
 * Locale.CHINA formatters. Most helpers go through parseDateTime, which turns text into epoch
 * milliseconds or -1. getFormatedDateTime then re-renders that value in shorter or Chinese
 * patterns, and the helpers return "-" when the input is empty or throws. The single shared
 * SimpleDateFormat is used only inside synchronized methods, while the other parsing and
 * formatting methods create a new SimpleDateFormat on each call. The getCurrent* helpers and
 * getFormatedDateTime(String) shift the device clock by timeInterval.
 */
package com.zalranex.dangjiang.haigong.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    // 默认日期格式 ，例如：2015-02-03 11:22:33
    public static String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static String DATETIME_PATTERN2 = "yyyy-MM-dd HH:mm";
    // 简单格式 ：月-日 时:分
    public static String DATETIME_PATTERN_SIMPLE = "MM-dd HH:mm";
    public static String DATETIME_SIMPLE = "yyyy-MM-dd";
    public static String DATETIME_SIMPLE_CHINA = "yyyy年MM月dd";
    public static String DATETIME_SIMPLE_CHINA1 = "MM-dd";
    public static String DATETIME_SIMPLE2 = "yyMMdd";
    public static String TIME_PATTERN = "HHmmss";

    public static String DATE_SIMPLE_CHINA = "yyyy年MM月";

    /**
     * Counted in milliseconds: 86400000 = 24 × 3600 × 1000. rollSomeDays uses it to move in whole
     * 24-hour steps.
     */
    public static final long ONE_DAY = 86400000;
    public static final long ONE_HOUR = 3600000;
    public static final long ONE_MINUTE = 60000;
    public static final long ONE_SECOND = 1000;
    /**
     * Unlike the constants above, this one counts seconds: 2592000 = 30 × 86400, and ONE_YEAR is
     * twelve such 30-day months.
     */
    private static final long ONE_MONTH = 2592000;
    private static final long ONE_YEAR = 31104000;
    /**
     * SimpleDateFormat keeps mutable state while parsing, so this shared instance is touched only
     * from parseDate, formatDate and parseDateTime(String), all of which are synchronized.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DateUtils.DATETIME_PATTERN, Locale.CHINA);

    // 与当前系统时间的偏移量（毫秒）
    public static long timeInterval = 0;

    /**
     * 提供线程安全，将给定字符串解析为标准日期时间格式：2013-10-12 13:33:25。
     *
     * @param paramString
     * @return Date
     * @throws ParseException
     */
    public static synchronized Date parseDate(String paramString) throws ParseException {
        // Null or empty text is rejected with IllegalArgumentException before parsing, and
        // malformed text comes out as ParseException from DATE_FORMAT.
        if (paramString == null || paramString.length() == 0) { throw new IllegalArgumentException("Date text is empty."); }
        return DATE_FORMAT.parse(paramString);
    }

    /**
     * 将给定日期时间格式化为标准日期时间格式：2013-10-12 13:33:25。
     *
     * @param paramDate
     * @return String
     */
    public static synchronized String formatDate(Date paramDate) {
        return DATE_FORMAT.format(paramDate);
    }

    /**
     * 将字符串转换成时间戳
     *
     * @param paramString
     * @return long
     */
    public static synchronized long parseDateTime(String paramString) {
        // -1 is the failure value: a ParseException is printed and swallowed, so callers get -1
        // instead of an exception.
        long dateTime = -1;
        try {
            dateTime = DATE_FORMAT.parse(paramString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    public static long parseDateTime(String paramString1, String paramString2) {
        long dateTime = -1;
        // Parses with a caller-supplied pattern; for example ("2016-12-11", "yyyy-MM-dd") gives
        // midnight of that day in the default time zone. A local formatter is used, so this
        // overload needs no synchronization.
        SimpleDateFormat sdf = new SimpleDateFormat(paramString2, Locale.CHINA);
        try {
            dateTime = sdf.parse(paramString1).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * 获取当前时间(2017-01-03 10:30:00)
     *
     * @return
     */
    public static String getCurrentDate() {
        // timeInterval is added to the device clock, so an offset of 60000 shows a time one minute
        // ahead.
        return new SimpleDateFormat(DateUtils.DATETIME_PATTERN, Locale.CHINA).format(new Date(System.currentTimeMillis() + timeInterval));
    }

    /**
     * 获取当前时间(2017-01-03)
     *
     * @return
     */
    public static String getCurrentSimpleDate() {
        return new SimpleDateFormat(DATETIME_SIMPLE, Locale.CHINA).format(new Date(System.currentTimeMillis() + timeInterval));
    }

    public static String getCurrentSimpleDate2() {
        return new SimpleDateFormat(DateUtils.DATETIME_SIMPLE2, Locale.CHINA).format(new Date(System.currentTimeMillis() + timeInterval));
    }


    /**
     * Formats the offset-adjusted current time in any pattern, for example TIME_PATTERN for an
     * HHmmss stamp.
     */
    public static String getFormatedDateTime(String paramString) {
        return new SimpleDateFormat(paramString, Locale.CHINA).format(new Date(System.currentTimeMillis() + timeInterval));
    }

    public static String getFormatedDateTime(String paramString, long paramLong) {
        // The given instant is formatted as is; timeInterval is not added.
        return new SimpleDateFormat(paramString, Locale.CHINA).format(new Date(paramLong));
    }

    /**
     * changeDateTimeByMoneth:在一个指定的日期的上一个月或下一个月.
     *
     * @param @param  datetime
     * @param @param  monethCount
     * @param @return
     * @return String
     */
    public static String changeDateTimeByMoneth(Date datetime, int monethCount) {
        // Calendar.add clamps the day to the length of the target month, so 2016-01-31 plus one
        // month gives "2016-02-29"; a negative count goes backwards.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(datetime);
        calendar.add(Calendar.MONTH, monethCount);// 在一个指定的时间上加上或减去若干个月
        return new SimpleDateFormat(DATETIME_SIMPLE, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * datePlus:(计算一个日期加上n天后的日期，n为负数时为减去).
     *
     * @param @param  date
     * @param @param  i
     * @param @return
     * @return Date
     */
    public static Date datePlus(Date date, int i) {
        // Uses calendar day arithmetic in the default locale, so month and year boundaries roll
        // over: 2016-12-31 plus 1 gives 2017-01-01.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, i);
        return calendar.getTime();
    }

    /**
     * rollSomeDays:(加减天数.). -1表示减去一天
     *
     * @param @param  calendar
     * @param @param  subDays
     * @param @return
     * @return Calendar
     */
    public static Calendar rollSomeDays(Calendar calendar, int subDays) {
        Date date = calendar.getTime();
        Calendar curCalendar = Calendar.getInstance(Locale.CHINA);
        // Moves in fixed 24-hour blocks of ONE_DAY, not calendar days. The multiplication widens
        // subDays to long, so -1 subtracts 86400000 ms. A new Calendar is returned and the
        // argument is left unchanged.
        curCalendar.setTime(new Date(date.getTime() + subDays * ONE_DAY));
        return curCalendar;
    }

    public static String toString(Calendar calendar, String patten) {
        if (calendar == null)
            return null;

        // A null or empty pattern falls back to DATETIME_PATTERN.
        if (TextUtils.isEmpty(patten))
            patten = DATETIME_PATTERN;

        SimpleDateFormat formatter = new SimpleDateFormat(patten, Locale.CHINA);
        return formatter.format(calendar.getTime());
    }

    /**
     * 截取时间的年月日时分并返回格式(如2016-12-11 11:11)
     *
     * @param time
     * @return
     */
    public static String getFormatTime(String time) {
        // Empty input keeps the "-" placeholder, while a parsable "2016-12-11 11:11:30" becomes
        // "2016-12-11 11:11".
        String formatTime = "-";
        if (!TextUtils.isEmpty(time)) {
            try {
                long dateTime = parseDateTime(time);
                formatTime = getFormatedDateTime(DATETIME_PATTERN2, dateTime);
            } catch (Exception e) {
                return formatTime;
            }
        }
        return formatTime;
    }

    /**
     * 截取时间的yyyy-mm-dd并返回格式(如2016-12-11)
     *
     * @param time
     * @return
     */
    public static String getFormatTime2(String time) {
        String formatTime = "-";
        if (!TextUtils.isEmpty(time)) {
            try {
                long dateTime = parseDateTime(time);
                formatTime = getFormatedDateTime(DATETIME_SIMPLE, dateTime);
            } catch (Exception e) {
                return formatTime;
            }
        }
        return formatTime;
    }

    /**
     * 截取时间的年月并返回格式(如2016年12月)
     *
     * @param time
     * @return
     */
    public static String getFormatDate(String time) {
        String formatTime = "-";
        if (!TextUtils.isEmpty(time)) {
            try {
                long dateTime = parseDateTime(time);
                formatTime = getFormatedDateTime(DATE_SIMPLE_CHINA, dateTime);
            } catch (Exception e) {
                return formatTime;
            }
        }
        return formatTime;
    }

    /**
     * 获取日期格式（******年**月**）
     *
     * @param time
     * @return String
     * @Title: getFormatTime3
     */
    public static String getFormatTime3(String time) {
        String formatTime = "-";
        if (!TextUtils.isEmpty(time)) {
            try {
                // A midnight time is appended so that a date-only "2016-12-11" matches
                // DATETIME_PATTERN and yields "2016年12月11".
                long dateTime = parseDateTime(time + " 00:00:00");
                formatTime = getFormatedDateTime(DATETIME_SIMPLE_CHINA, dateTime);
            } catch (Exception e) {
                Log.v("getFormatTime3", "转yyyy年MM月dd出错");
                return formatTime;
            }
        }
        return formatTime;
    }

    /**
     * 获取日期格式（yyyy-MM-dd）
     *
     * @param time
     * @return
     */
    public static String getFormatTime4(String time) {
        String formatTime = "-";
        if (!TextUtils.isEmpty(time)) {
            try {
                // Padded to midnight as in getFormatTime3 so that the date-only input parses; the
                // result is printed as yyyy-MM-dd.
                long dateTime = parseDateTime(time + " 00:00:00");
                formatTime = getFormatedDateTime(DATETIME_SIMPLE, dateTime);
            } catch (Exception e) {
                Log.v("getFormatTime4", "转MM-dd出错");
                return formatTime;
            }
        }
        return formatTime;
    }

    /**
     * 获取日期格式（MM-dd HH:mm）
     *
     * @param time
     * @return
     */
    public static String getFormatTime5(String time) {
        String formatTime = "-";
        if (!TextUtils.isEmpty(time)) {
            try {
                // Because the input is padded as midnight, the HH:mm part shows 00:00; for
                // example, "2016-12-11" gives "12-11 00:00".
                long dateTime = parseDateTime(time + " 00:00:00");
                formatTime = getFormatedDateTime(DATETIME_PATTERN_SIMPLE, dateTime);
            } catch (Exception e) {
                Log.v("getFormatTime5", "转MM-dd HH:mm出错");
                return formatTime;
            }
        }
        return formatTime;
    }

    /**
     * @param string1 yyyy-MM-dd
     * @param string2 yyyy-MM-dd
     * @return string1-string2的日期间隔（天）
     */
    public static long getTwoDayDis(String string1, String string2) {
        // Gives whole days between two yyyy-MM-dd strings. The division truncates toward zero, so
        // "2016-12-11" minus "2016-12-09" is 172800000 / 86400000 = 2, and the order of the
        // arguments sets the sign. Any parse failure returns 0.
        long day = 0;
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = myFormatter.parse(string1);
            date2 = myFormatter.parse(string2);
            day = (date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            return day;
        }
        return day;
    }

    /**
     * @param string1 yyyy-MM-dd HH:mm:ss
     * @param string2 yyyy-MM-dd HH:mm:ss
     * @return string1-string2的时间间隔（毫秒）
     */
    public static long getNowDayDis(String string1, String string2) {
        // Despite the variable name, the result is the raw millisecond difference: "…10:00:01"
        // minus "…10:00:00" gives 1000. A parse failure returns 0.
        long day = 0;
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = myFormatter.parse(string1);
            Date date2 = myFormatter.parse(string2);
            day = date1.getTime() - date2.getTime();
        } catch (Exception e) {
            return day;
        }
        return day;
    }


    public static String fromToday(String time) {
        // Works in whole seconds: both the parsed time and now are divided by 1000. Now is read
        // from new Date(), without timeInterval.
        long dateTime = parseDateTime(time) / 1000;
        String formatTime = "-";
        long d = (new Date().getTime()) / 1000;


        // - 算出与当前时间差
        long q = d - dateTime;// 秒

        // Buckets the elapsed seconds q. Up to 60 shows "刚刚", which includes future times where q
        // is negative; q = 125 gives "2分钟前" and q = 7200 gives "2小时前".
        if (q <= 60) {
            formatTime = "刚刚";
        } else if (q <= 60 * 60) {
            long second = q / 60;
            formatTime = "" + second + "分钟前";
        } else if (q <= 24 * 3600) {
            long second = q / 3600;
            formatTime = "" + second + "小时前";
        } else {
            // Past 24 hours, both instants are moved to midnight of their own day, so s counts
            // calendar days: 1 shows "昨天", 2 shows "前天", and any other value shows the original
            // time as yyyy-MM-dd HH:mm.
            Calendar c = Calendar.getInstance();
            long dd = dateTime * 1000;
            c.setTimeInMillis(dd);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            long oneDate = c.getTime().getTime();
            int oneMinDate = ((int) (oneDate / 1000));

            Calendar cNow = Calendar.getInstance();
            long timeNow = d * 1000;
            cNow.setTimeInMillis(timeNow);
            cNow.set(Calendar.HOUR_OF_DAY, 0);
            cNow.set(Calendar.MINUTE, 0);
            cNow.set(Calendar.SECOND, 0);
            long nowDate = cNow.getTime().getTime();
            int nowMinDate = ((int) (nowDate / 1000));

            // The two midnights are kept as int seconds and subtracted; dividing by 3600 and then
            // by 24 turns, say, 172800 s into s = 2.
            int dif = nowMinDate - oneMinDate;
            int s = dif / 3600 / 24;
            if (s == 1) {
                formatTime = "昨天";
            } else if (s == 2) {
                formatTime = "前天";
            } else {
                formatTime = getFormatedDateTime(DATETIME_PATTERN2, dd);
            }

        }
        return formatTime;
    }

    // 与当前时间差多久
    public static String fromToday2(String time) {
        // Empty input returns an empty string rather than the "-" placeholder used by the other
        // helpers.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String formatTime = "-";


        Calendar cAllDate = Calendar.getInstance();
        long timeAll = parseDateTime(time);
        cAllDate.setTimeInMillis(timeAll);
        // Truncating the given time to its own midnight makes the day gap independent of the hour
        // of day.
        cAllDate.set(Calendar.HOUR_OF_DAY, 0);
        cAllDate.set(Calendar.MINUTE, 0);
        cAllDate.set(Calendar.SECOND, 0);
        long allDate = cAllDate.getTime().getTime();
        // 给定日期的0:0:0
        int allMinDate = ((int) (allDate / 1000));


        Calendar cNow = Calendar.getInstance();
        long timeNow = new Date().getTime();
        cNow.setTimeInMillis(timeNow);
        cNow.set(Calendar.HOUR_OF_DAY, 0);
        cNow.set(Calendar.MINUTE, 0);
        cNow.set(Calendar.SECOND, 0);
        // 今天0:0:0
        long nowDate = cNow.getTime().getTime();
        int nowMinDate = ((int) (nowDate / 1000));

        int dif = nowMinDate - allMinDate;
        // s is the calendar-day gap from the given date to today; a future date makes it negative
        // and falls through to the full-date branch.
        int s = dif / 3600 / 24;


        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeAll);
        int minute = c.get(Calendar.MINUTE);
        String minuteTmp = "";
        // Only the minute is zero-padded and the hour is printed as is, so 9:05 today appears as
        // "今天  9:05".
        if (minute < 10) {
            minuteTmp = "0" + minute;
        } else {
            minuteTmp = minute + "";
        }
        if (s == 0) {
            formatTime = "今天  " + c.get(Calendar.HOUR_OF_DAY) + ":" + minuteTmp;
        } else if (s == 1) {
            formatTime = "昨天  " + c.get(Calendar.HOUR_OF_DAY) + ":" + minuteTmp;
        } else if (s == 2) {
            formatTime = "前天  " + c.get(Calendar.HOUR_OF_DAY) + ":" + minuteTmp;
        } else {
            formatTime = getFormatedDateTime(DATETIME_PATTERN2, timeAll);
        }

        return formatTime;
    }

}
