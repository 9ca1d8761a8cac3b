/*
 * Static, stateless string helpers. They cover UTF-8 decoding of bytes, color lookup through the
 * application from BaseApplication, and empty checks that also treat the literal text "null" as
 * empty. Others format millisecond durations and decimal digits, split text on the bar character,
 * check that text parses as a number, and read the app's version code.
 */
package com.cydadex.library.utils;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cydadex.library.application.BaseApplication;

import java.nio.charset.Charset;
import java.util.ArrayList;

public class StringUtils {

    public static String of(byte... data) {
        if (data == null) throw new IllegalArgumentException("data == null");
        // The array is cloned before being decoded as UTF-8; a null array is rejected first.
        return new String(data.clone(), Charset.forName("utf-8"));
    }

    /**
     * 获取颜色具体值
     * @param id
     * @return
     */
    public static int getColorValue(int id) {
        int color = 0;
        // Branches on AndroidUtil.isMarshMallowOrLater() between Context.getColor and
        // Resources.getColor, both reading the same color resource id.
        if (AndroidUtil.isMarshMallowOrLater()) {
            color = BaseApplication.getBaseApp().getColor(id);
        } else {
            color = BaseApplication.getBaseApp().getResources().getColor(id);
        }
        return color;
    }

    /**
     * 格式化字符串（null 换成""）
     *
     * @param str
     * @return
     */
    public static String formatString(String str) {
        return isEmpty(str) ? "" : str;
    }

    /**
     * 格式化字符串
     * @param date
     * @return
     */
    public static String splitDateSpace(String date) {
        if (!TextUtils.isEmpty(date)) {
            // Keeps the text before the first space: "2017-06-06 12:30:00" gives "2017-06-06", and
            // a string starting with a space gives "".
            return date.split(" ")[0];
        }
        return "";
    }

    /**
     * 判断字符串是否为空
     *
     * @param str
     * @return
     */
    public static boolean isEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            // A non-empty string counts as empty only when it is exactly "null"; the check is
            // case-sensitive.
            return str.equals("null");
        } else {
            return true;
        }
    }

    /**
     * 判断两个字符串是否为空
     *
     * @param str
     * @param str2
     * @return
     */
    public static boolean isMultiEmpty(String str, String str2) {
        return isEmpty(str) && isEmpty(str2);
    }

    /**
     * 毫秒转小时制（00:00）
     *
     * @param duration
     * @return
     */
    public static String formatDuration(int duration) {
        // 格式化时间
        int d = duration / 1000;
        // Example: 3,725,000 ms gives d=3725, hours 1, minutes 2 and seconds 5, formatted as
        // "1:02:05". 65,000 ms has no hours and gives "01:05". Sub-second remainders are dropped.
        int hours = d / (60 * 60);
        int minutes = (d - hours * 60 * 60) / 60;
        int seconds = d - (hours * 60 * 60 + minutes * 60);

        String durationFormat = "";
        if (hours == 0) {
            durationFormat = String.format("%1$02d:%2$02d", minutes, seconds);
        } else {
            durationFormat = String.format("%1$d:%2$02d:%3$02d", hours, minutes, seconds);
        }
        return durationFormat;
    }

    /**
     * 数字转换为中文数字
     *
     * @param data
     * @return
     */
    public static String numToUpper(int data) {
        String[] str = new String[]{"0", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        char[] ch = String.valueOf(data).toCharArray();
        String voice = "";
        for (int i = 0; i < ch.length; i++) {
            // Each decimal digit is mapped on its own and zero stays "0", so 105 becomes 一0五
            // rather than a spelled-out number.
            int a = Integer.parseInt(ch[i] + "");
            voice += str[a];
        }
        return voice;
    }

    /**
     * 将竖线分隔的字符串转换为列表
     * @param date
     * @return
     */
    public static ArrayList<String> verticalStringToArray(String date) {
        // split takes a regex, so the bar is escaped. Trailing empty pieces are dropped, so "a|b|"
        // yields [a, b].
        String[] lines = date.split("\\|");
        ArrayList<String> arr = new ArrayList<String>();
        for (int i = 0; i < lines.length; i++) {
            arr.add(lines[i]);
        }
        return arr;
    }

    /**
     * 验证是否为数字
     * @param price
     * @return
     */
    public static boolean verificationPrice(String price) {
        try {
            // Double.valueOf trims surrounding whitespace and accepts forms such as "1e3" and
            // "NaN". Null or other unparseable text ends in the catch and returns false.
            Double aDouble = Double.valueOf(price);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取当前应用版本号
     * @return
     */
    public static int getAppVersionCode(Application application) {
        // Falls back to 1 when the package lookup fails.
        int versionCode = 1;
        try {
            // ---get the package info---
            PackageManager pm = application.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(application.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

}
