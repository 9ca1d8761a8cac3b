/*
 * Converts a Gregorian date to a lunar month and day once in the constructor, which toString then
 * spells out. The day count since the lunar epoch is reduced year by year with yearDays, then
 * month by month with monthDays and leapDays, all read from the LUNAR_INFO bit fields. The days
 * left over become the day of the month.
 */
package com.cydadex.library.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * The Chinese lunar date of a day from 1900-01-31 (lunar 1900, first month, first day) to the end
 * of lunar 2100; toString gives it as e.g. "腊月初八" or "闰四月十五".
 */
public class LauarUtils {

    /**
     * One entry per lunar year from 1900: bits 15..4 say whether months 1..12 have 30 days (else
     * 29), bits 3..0 name the leap month (0 for none), bit 16 says the leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
            0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Tens prefix indexed by day / 10: 0 gives 初, 1 gives 十, 2 gives 廿.
     */
    private static final String DAY_TENS = "初十廿三";

    private final int month;
    private final int day;
    private final boolean leap;

    public LauarUtils(Calendar calendar) {
        // Both dates become UTC midnight millis built from the calendar's year, month and day
        // fields, so the calendar's own time zone and time of day cannot shift the whole-day
        // difference; e.g. 1900-02-01 gives offset 1 and ends as first month, day 2.
        int offset = (int) ((utcMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                - utcMillis(1900, Calendar.JANUARY, 31)) / 86400000L);
        int year = 1900;
        // Whole lunar years are subtracted while the remainder is at least a year long; year is
        // capped at 2100 so the table index stays within its 201 entries.
        while (year < 2100 && offset >= yearDays(year)) {
            offset -= yearDays(year);
            year++;
        }
        // The low four bits give the leap month; with 0 the check below never matches, since m
        // starts at 1.
        int leapMonth = LUNAR_INFO[year - 1900] & 0xf;
        int m = 1;
        boolean isLeap = false;
        // Months are counted in order with the leap month right after its namesake; e.g. with leap
        // month 4 the order runs 4, leap 4, 5.
        while (true) {
            int days = isLeap ? leapDays(year) : monthDays(year, m);
            if (offset < days) {
                break;
            }
            offset -= days;
            // the leap month follows the month of the same number
            if (!isLeap && m == leapMonth) {
                isLeap = true;
            } else {
                isLeap = false;
                m++;
            }
        }
        month = m;
        leap = isLeap;
        // offset is now the zero-based day within the month, so 0 becomes day 1.
        day = offset + 1;
    }

    private static long utcMillis(int year, int month, int day) {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear zeroes the time fields, so the result is midnight of the given date.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    private static int monthDays(int year, int month) {
        // Month 1 tests bit 15 (0x8000) and month 12 tests bit 4 (0x10).
        return (LUNAR_INFO[year - 1900] & (0x8000 >> (month - 1))) != 0 ? 30 : 29;
    }

    private static int leapDays(int year) {
        if ((LUNAR_INFO[year - 1900] & 0xf) == 0) {
            return 0;
        }
        return (LUNAR_INFO[year - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int yearDays(int year) {
        int days = leapDays(year);
        for (int m = 1; m <= 12; m++) {
            days += monthDays(year, m);
        }
        return days;
    }

    private static String dayName(int day) {
        if (day % 10 == 0) {
            // Round tens: 10 gives "初十", 20 gives "二十", 30 gives "三十".
            return day == 10 ? "初十" : DIGITS[day / 10 - 1] + "十";
        }
        // Other days join the tens prefix and the unit digit, e.g. 5 gives "初五", 15 gives "十五", 21
        // gives "廿一".
        return DAY_TENS.charAt(day / 10) + DIGITS[day % 10 - 1];
    }

    @Override
    public String toString() {
        // A leap month gets the 闰 prefix; a regular first month, day 1 gives "正月初一".
        return (leap ? "闰" : "") + MONTH_NAMES[month - 1] + "月" + dayName(day);
    }
}
