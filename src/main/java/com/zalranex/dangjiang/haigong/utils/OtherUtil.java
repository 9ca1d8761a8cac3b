/*
 * Holds small static helpers: number parsing and rounding that never throw, whitespace stripping,
 * a connectivity check, and URL encoding of non-ASCII characters. It also sizes a ListView to all
 * its rows and hashes text with MD5Utils.
 */
package com.zalranex.dangjiang.haigong.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cydadex.okhttp.utils.MD5Utils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;

public class OtherUtil {

    /**
     * Text that is not a whole number gives 0.
     */
    public static int parseInt(String value) {
        try {
            // A null value throws inside trim and lands in the catch, so null also gives 0; "12.5"
            // and values beyond the int range give 0 too.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * One decimal, rounded half up: "12.35" gives "12.4"; text that is not a number gives "0".
     */
    public static String formatDoubleKeep1(String value) {
        try {
            // Rounds the decimal text, not a double, so "0.05" gives "0.1". "-12.35" gives "-12.4"
            // because HALF_UP rounds away from zero.
            return new BigDecimal(value.trim()).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * The text without any whitespace, so its length counts only visible characters.
     */
    public static String format(String text) {
        // \s matches space, tab and line breaks; non-breaking and full-width spaces are not
        // matched and stay.
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // isConnected is false while a network is still connecting, so that case counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    /**
     * URL-encodes the characters outside ASCII (e.g. Chinese file names) and spaces, leaving the
     * rest of the address as it is. Null gives "".
     */
    public static String encodeUrl(String url) {
        if (url == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : url.toCharArray()) {
            // '%', '?' and '&' are ASCII and pass through unchanged, so an already encoded URL is
            // not encoded twice.
            if (c > 127 || c == ' ') {
                try {
                    // URLEncoder writes a space as "+", which is form encoding, while paths need
                    // "%20": "a b" becomes "a%20b".
                    sb.append(URLEncoder.encode(String.valueOf(c), "UTF-8").replace("+", "%20"));
                } catch (UnsupportedEncodingException e) {
                    sb.append(c);
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Sets the list's height to the sum of its rows and dividers, so it shows whole inside a
     * scrolling parent.
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return;
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // measure(0, 0) is UNSPECIFIED in both directions, so each row reports its natural
            // height. Every row is built here once, so the cost grows with the adapter's size.
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows have n-1 dividers: three 100 px rows with a 2 px divider give 304.
        params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * MD5 of the UTF-8 text as 32 lower-case hex digits.
     */
    public static String toMD5(String text) {
        return MD5Utils.md5Hex(text);
    }
}
