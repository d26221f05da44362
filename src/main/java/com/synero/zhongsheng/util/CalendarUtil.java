/*
 * Reads the AM/PM field of the current time in the device's default time zone.
 */
package com.synero.zhongsheng.util;

import java.util.Calendar;

/**
 * 日历工具
 */
public class CalendarUtil {

    private CalendarUtil() {
    }

    /**
     * 当前是上午还是下午：0 上午（Calendar.AM），1 下午（Calendar.PM）
     */
    public static int getAMorPM() {
        return Calendar.getInstance().get(Calendar.AM_PM);
    }
}
