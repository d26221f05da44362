/*
 * Turns millisecond durations and timestamps into Chinese text and parses date strings back into
 * milliseconds. formatTime splits a duration into 360-day years, 30-day months, days, hours,
 * minutes and seconds, and prints only the non-zero units that a Precision level allows.
 * formatNextTime adds a 超过 or 还剩 prefix depending on the duration's sign. The getTime2* and
 * getAgeDay2Year helpers use their own 365-day year, and all date parsing and formatting uses
 * SimpleDateFormat in the default time zone.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;

public class TimeFormatUtils {
    /**
     * A year is 12 thirty-day months (360 days), so it is an exact multiple of MONTH_MILLIS and
     * the month part below never exceeds 11.
     */
    private static final long YEAR_MILLIS = 86400000L * 30 * 12;
    private static final long MONTH_MILLIS = 2592000000L;
    private static final long DAY_MILLIS = 86400000;
    private static final long HOUR_MILLIS = 3600000;
    private static final long MINUTE_MILLIS = 60000;
    private static final long SECOND_MILLIS = 1000;

    /**
     * A negative duration means the moment has passed: it is negated and gets the 超过 prefix,
     * otherwise 还剩. When formatTime returns blank text, defaultValue is returned without a prefix.
     * At the default DAY precision this happens for anything under one day.
     */
    public static String formatNextTime(Long time, String defaultValue) {
        boolean after;
        if (time < 0) {
            after = true;
            time = -time;
        } else {
            after = false;
        }
        String nextTime = formatTime(time);
        if (StringUtils.isBlank(nextTime)) {
            return defaultValue;
        }

        if (after) {
            return "超过" + nextTime;
        } else {
            return "还剩" + nextTime;
        }
    }

    /**
     * Same as the two-argument form, but the precision is passed through. For example, -5400000 ms
     * with Precision.MINUTE formats as 1小时30分 and is returned as 超过1小时30分.
     */
    public static String formatNextTime(Long time, String defaultValue, int precision) {
        boolean after;
        if (time < 0) {
            after = true;
            time = -time;
        } else {
            after = false;
        }
        String nextTime = formatTime(time, precision);
        if (StringUtils.isBlank(nextTime)) {
            return defaultValue;
        }
        if (after) {
            return "超过" + nextTime;
        } else {
            return "还剩" + nextTime;
        }
    }

    public static String formatTime(Long time) {
        return formatTime(time, Precision.DAY);
    }

    /**
     * Each unit is the quotient of what is left after the larger units are taken out. For example,
     * 3034800000 ms gives 0 years, 1 month (2592000000), 5 days (432000000) and 3 hours. At DAY
     * precision the result is 1个月5天, and at HOUR it is 1个月5天3小时. Zero units are skipped. A
     * negative time makes every unit zero or negative, so the result is an empty string.
     */
    public static String formatTime(Long time, int precision) {
        Long year = time / YEAR_MILLIS;
        Long month = (time - year * YEAR_MILLIS) / MONTH_MILLIS;
        Long day = (time - year * YEAR_MILLIS - month * MONTH_MILLIS) / DAY_MILLIS;
        Long hour = (time - year * YEAR_MILLIS - month * MONTH_MILLIS - day * DAY_MILLIS) / HOUR_MILLIS;
        Long minute = (time - year * YEAR_MILLIS - month * MONTH_MILLIS - day * DAY_MILLIS - hour * HOUR_MILLIS) / MINUTE_MILLIS;
        Long second = (time - year * YEAR_MILLIS - month * MONTH_MILLIS - day * DAY_MILLIS - hour * HOUR_MILLIS - minute * MINUTE_MILLIS) / SECOND_MILLIS;

        StringBuilder sb = new StringBuilder();
        if (year > 0 && precision >= Precision.YEAR) {
            sb.append(year).append("年");
        }
        if (month > 0 && precision >= Precision.MONTH) {
            sb.append(month).append("个月");
        }
        if (day > 0 && precision >= Precision.DAY) {
            sb.append(day).append("天");
        }
        if (hour > 0 && precision >= Precision.HOUR) {
            sb.append(hour).append("小时");
        }
        if (minute > 0 && precision >= Precision.MINUTE) {
            sb.append(minute).append("分");
        }
        if (second > 0 && precision >= Precision.SECOND) {
            sb.append(second).append("秒");
        }
        return sb.toString();
    }


    /**
     * Levels run from coarsest (0) to finest (5). formatTime tests precision >= level, so a higher
     * value shows more units and every level includes years.
     */
    public static class Precision {
        public static final int YEAR = 0;
        public static final int MONTH = 1;
        public static final int DAY = 2;
        public static final int HOUR = 3;
        public static final int MINUTE = 4;
        public static final int SECOND = 5;
    }

    /**
     * 传入long 的毫秒
     *
     * @param time 毫秒数
     * @return 返回的是天数
     */
    public static String getTime2Day(long time) {
        // 1000*60*60*24 is 86400000 and fits in an int. The day count is truncated, so any time
        // under one day yields an empty string.
        int day = (int) (time / (1000 * 60 * 60 * 24));

        StringBuilder result = new StringBuilder();

        if (day > 0) {
            result.append(day + "").append("天");
        }

        return result.toString();
    }

    /**
     * 传入long 的毫秒
     *
     * @param time 毫秒数
     * @return 返回的是年、月、天
     */
    public static String getTime2YearMD(long time) {
        // Uses 365-day years and 30-day months, unlike formatTime. For example, 400 days gives
        // year 1 with 35 left over, which becomes month 1 and day 5, so the text is 1年1月5天. An
        // empty result becomes 0天.
        int day = (int) (time / (1000 * 60 * 60 * 24));

        StringBuilder result = new StringBuilder();

        int year = 0, month = 0, day1 = 0;

        if (day >= 365) { //按照365天一年
            year = day / 365;
            day = day % 365;
        }

        if (day != 0) { //按照30天一个月
            month = day / 30;
            day = day % 30;
        }

        if (day != 0) {
            day1 = day;
        }

        if (year != 0) {
            result.append(year).append("年");
        }
        if (month != 0) {
            result.append(month).append("月");
        }
        if (day1 != 0) {
            result.append(day1).append("天");
        }

        if (TextUtils.isEmpty(result.toString())) {
            result.append("0天");
        }

        return result.toString();
    }

    /**
     * @param startTime 开始时间long
     * @param endTime   结束时间long
     * @return 返回2个时间 相减后的 天数
     */
    public static String getDayByTime(long startTime, long endTime) {
        String days = "";

        // A zero timestamp on either side counts as no date, and an empty string is returned.
        if (startTime == 0 || endTime == 0) {
            return days;
        }

        // Formatting to yyyyMMdd and parsing back truncates both times to local midnight, so only
        // calendar days count.
        String d4 = DateFormatUtils.format(startTime, "yyyyMMdd");
        String d5 = DateFormatUtils.format(endTime, "yyyyMMdd");

        Date date1 = null;

        Date date2 = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        try {
            date1 = sdf.parse(d4);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            date2 = sdf.parse(d5);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date1 == null || date2 == null) {
            return days;
        }
        long diff = date2.getTime() - date1.getTime();
        // Rounding absorbs 23- or 25-hour days around daylight-saving changes. The +1 makes the
        // count inclusive, so the same day gives 1 and consecutive days give 2.
        int day = (int) Math.round(diff / (24.0 * 60 * 60 * 1000));
        days = day + 1 + "";
        return days;
    }

    /**
     * 将时间转成毫秒
     */
    public static String getTime(String time, String yyyy_MM_dd) {
        SimpleDateFormat format = new SimpleDateFormat(yyyy_MM_dd);
        String d = null;
        try {
            // Returns the parsed instant as a decimal string, or null when the text does not match
            // the pattern.
            d = String.valueOf(format.parse(time).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 将时间转成毫秒
     */
    public static long getTimeLong(String time, String yyyy_MM_dd) {
        SimpleDateFormat format = new SimpleDateFormat(yyyy_MM_dd);
        long d = 0;
        try {
            // Text that fails to parse yields 0.
            d = format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String getStrTime(long mTime, String yyyy_mm_dd_hh_mm) {
        SimpleDateFormat sdf = new SimpleDateFormat(yyyy_mm_dd_hh_mm);
        String str = sdf.format(new Date(mTime));
        return str;
    }

    /**
     * age is a count of days. For example, 400 gives 1年35天 and 365 gives 1年0天, and anything below
     * 365 is printed as days only.
     */
    public static String getAgeDay2Year(int age) {
        StringBuilder result = new StringBuilder();
        if (age >= 365) { //按照365天一年
            int year = age / 365;
            if (year > 0) {
                result.append(year + "").append("年");
            }

            result.append(age % 365 + "天");
        } else {
            result.append(age + "天");
        }
        return result.toString();
    }
}
