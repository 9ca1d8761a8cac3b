/*
 * Converts between date strings, Date objects and epoch-millisecond timestamps with
 * SimpleDateFormat. It also turns the gap between a timestamp and now, or between two timestamps,
 * into Chinese relative labels such as 昨天 or 分钟前. Each call builds a fresh SimpleDateFormat, so no
 * formatter instance is shared between calls. Parse failures are handled per method: some fall
 * back to the current time, others return "" or false, and one dataBefore overload lets
 * ParseException reach the caller. Formatters built without a Locale use the device's default
 * locale and time zone.
 */
package com.cydadex.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String DATE_FORMAT_1 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_2 = "yyyy-MM";
    public static final String DATE_FORMAT_3 = "yyyy/MM/dd";
    public static final String DATE_FORMAT_4 = "HH:mm";
    public static final String DATE_FORMAT_5 = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_6 = "yyyy.MM.dd";
    public static final String DATE_FORMAT_7 = "yyyy-MM-dd HH:mm";
    /**
     * Month and day with the literal characters 月 and 日, e.g. 06月06日.
     */
    public static final String DATE_FORMAT_8 = "MM月dd日";

    /**
     * 字符串->date
     *
     * @param dateStr 20170606
     * @param format  (yyyy-MM-dd)
     * @return
     */
    public static Date stringToDate(String dateStr, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            // On a parse failure the current time is returned rather than null, so bad input is
            // indistinguishable from now.
            date = new Date();
            System.out.print("");
        }
        return date;
    }

    /**
     * date->字符串(yyyy-MM-dd)
     */
    public static String getDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 时间戳->日期
     *
     * @param times long类型的时间戳
     * @param format (yyyy-MM-dd)
     * @return 日期格式字符串
     */
    public static String getLongToString(long times, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(times));
    }

    /**
     * 日期格式转化
     * @param dateStr
     * @param format
     * @return
     */
    public static String stringToString(String dateStr, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(dateStr);
            // Parsing and reformatting with the same pattern normalizes the text; with yyyy-MM-dd,
            // "2017-6-6" becomes "2017-06-06". Any failure returns "".
            String res = getLongToString(date.getTime(), format);
            return res;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获得一个String类型的时间对应的星期
     *
     * @param date
     * @return
     */
    public static String getWeekday(String date) {//必须捕获异常
        Date myDate = null;
        String pattern1 = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(pattern1);
        // Pattern "E" yields the abbreviated weekday name in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("E");
        try {
            myDate = simpleDateFormat1.parse(date);
        } catch (ParseException px) {
            px.printStackTrace();
        }
        String dateStr = sdf.format(myDate);
        return dateStr;
    }

    /**
     * 字符串转换时间戳
     *
     * @param dateStr 20170606
     * @param format (yyyy-MM-dd)
     * @return long类型的时间戳
     */
    public static long stringToLong(String dateStr, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date;
        try {
            date = sdf.parse(dateStr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure returns the current time in milliseconds.
        return System.currentTimeMillis();
    }

    /**
     * 转换时间戳
     *
     * @param times
     * @param format
     * @return
     */
    public static String converTime(long times, String format) {
        // Elapsed whole seconds from times to now. Example: 50 hours ago is 180000 s, above 172800
        // (two days), so the result is "前天 ". Only gaps over 259200 s (three days) are formatted
        // with format; shorter gaps get fixed labels.
        long time = System.currentTimeMillis() / 1000 - times / 1000;
        if (time > 60 * 60 * 24 * 3) {
            return getDayTime(times, format);
        } else if (time > 60 * 60 * 24 * 2) {
            return "前天 ";
        } else if (time > 60 * 60 * 24) {
            return "昨天 ";
        } else if (time > 60 * 60) {
            return "今天 ";
        } else if (time > 60) {
            return "今天 ";
        } else {
            return "今天 ";
        }
    }

    /**
     * @param date
     * @return 聊天时间
     */
    public static String getChatTime(long date) {
        return getMinTime(date);
    }

    /**
     * 仿微信聊天 获取与当前某一时间之差的时间前缀
     * @param date
     * @return
     */
    public static String getPrefix(long date) {
        long diff = System.currentTimeMillis() - date;
        String result = "";
        // These int products fit without overflow; three days is 259,200,000 ms. Past three days
        // the text is yy-MM-dd followed by yyyy/MM/dd, one to three days gives yyyy/MM/dd alone,
        // and under a day gives HH:mm.
        if (diff > 1000 * 60 * 60 * 24 * 3) {// 超过3天
            result = getDayTime(date) + " " + getMinTime(date);
        } else if (diff > 1000 * 60 * 60 * 24 * 2) {// 超过2天 < 3天
            result = getMinTime(date);
        } else if (diff > 1000 * 60 * 60 * 24) {// 超过1天 < 2天
            result = getMinTime(date);
        } else {
            result = getLongToString(date, DATE_FORMAT_4);
        }
        return result;
    }

    /**
     * @param date
     * @return 时间戳转换成yy-MM-dd
     */
    public static String getDayTime(long date) {
        Date d = new Date(date);
        SimpleDateFormat df = new SimpleDateFormat("yy-MM-dd");
        return df.format(d);
    }

    /**
     * 时间戳转换成具体格式
     * @param date
     * @param format
     * @return
     */
    public static String getDayTime(long date, String format) {
        Date d = new Date(date);
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(d);
    }

    /**
     * Despite the name, this formats only the calendar date as yyyy/MM/dd.
     */
    public static String getMinTime(long date) {
        Date d = new Date(date);
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        return df.format(d);
    }

    public static String getInterval(long dateBegin, long dateEnd) {
        // diff is the time elapsed from dateBegin to dateEnd.
        long diff = dateEnd - dateBegin;
        String result = "";
        try {

            if (diff / 1000L <= 0) {
                result = "刚刚";
            } else if (diff / 1000L < 60) {
                // Example: diff 45,500 ms gives 45 秒前; the leftover milliseconds are truncated.
                result = (int) (diff % (1000L * 60) / 1000) + "秒前";
            } else if (diff / (60 * 1000L) < 60) {
                // Example: diff 125,000 ms is 2 whole minutes, and 125,000 % 3,600,000 / 60,000
                // also gives 2, so the text is 2分钟前.
                result = (int) (diff % (1000L * 60 * 60) / (1000 * 60)) + "分钟前";
            } else if (diff / (60 * 60 * 1000L) < 24) {
                result = (int) (diff / (1000L * 60 * 60)) + "小时前";
            } else if (diff / (24 * 60 * 60 * 1000L) < 2) {
                // The labelled clock time comes from dateEnd, not dateBegin.
                result = "昨天"
                        + getLongToString(dateEnd, DATE_FORMAT_4);
            } else if (diff / (24 * 60 * 60 * 1000L) < 3) {
                result = "前天"
                        + getLongToString(dateEnd, DATE_FORMAT_4);
            } else if (diff / (24 * 60 * 60 * 1000L) < 30) {
                result = getLongToString(dateEnd, DATE_FORMAT_8 + " " + DATE_FORMAT_4);
            } else if (diff / (2592000 * 1000L) < 12) {
                result = getLongToString(dateEnd, DATE_FORMAT_8);
            } else {
                result = getLongToString(dateEnd, "yyyy年MM月dd日");
            }
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    /**
     * 比较时间与当前时间
     *
     * @param pattern
     * @param oldString
     * @return
     * @throws Exception
     */
    public static boolean dataBefore(String pattern, String oldString)
            throws Exception {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        Date d1 = sdf.parse(oldString);// new String()转Date
        // True only if the parsed time is strictly earlier than now; an unparseable string throws
        // ParseException to the caller.
        if (d1.before(date)) {
            return true;
        }
        return false;
    }

    /**
     * 根据日期格式比较数据大小
     *
     * @param pattern
     * @param oldString
     * @param newString
     * @return 时间大小
     */
    public static boolean dataBefore(String pattern, String oldString,
                                     String newString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            Date d1 = sdf.parse(oldString);// new String()转Date
            Date d2 = sdf.parse(newString);

            // Equal instants return false, and so does a string that fails to parse.
            if (d1.before(d2)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 比较当前时间和传入时间
     *
     * @param oldString
     * @return
     */
    public static boolean compareDate(String oldString) {
        try {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.CHINA);
            Date d1 = sdf.parse(oldString);// new String()转Date
            // The parsed date is midnight at the start of that day, so today's date also counts as
            // earlier than now and returns true.
            if (d1.before(date)) {
                System.out.print("早于今天");
                return true;
            } else {
                System.out.print("晚于今天");
                return false;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 获取date指定时间的后几天
     *
     * @param date   当前时间
     * @param format 那种时间格式
     * @param day    具体的日期
     * @return
     */
    public static String getPlusDay(Date date, String format, int day) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add carries into the month and year, and a negative day moves backwards. For
        // example, Jan 30 plus 3 becomes Feb 2.
        c.add(Calendar.DATE, day);
        return simpleDateFormat.format(c.getTime());
    }

}
