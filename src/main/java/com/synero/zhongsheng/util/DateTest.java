/*
 * Computes week and month boundary dates with a Calendar in the default time zone. Every week
 * helper starts from getThisWeekMonday, which steps back by daysFromMonday, and then shifts by a
 * fixed number of days. Each call builds a fresh Calendar, so calls share no state and the
 * caller's Date is left unchanged.
 */
package com.synero.zhongsheng.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 周、月边界日期的计算。一周从周一开始、到周日结束；返回的日期保留传入日期的时分秒。
 */
public class DateTest {

    private DateTest() {
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 距本周周一的天数：周一为 0，周日为 6
     */
    private static int daysFromMonday(Calendar calendar) {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers SUNDAY as 1 and MONDAY as 2, so Sunday needs its own case. For example,
        // WEDNESDAY (4) gives 4 - 2 = 2 days back.
        return dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
    }

    /**
     * 本周周一
     */
    public static Date getThisWeekMonday(Date date) {
        Calendar calendar = toCalendar(date);
        // Adding to DAY_OF_MONTH rolls back into the previous month or year. For example, a Sunday
        // on the 2nd moves 6 days back into the month before.
        calendar.add(Calendar.DAY_OF_MONTH, -daysFromMonday(calendar));
        return calendar.getTime();
    }

    /**
     * 本周周日
     */
    public static Date getThisWeekMundayNew(Date date) {
        Calendar calendar = toCalendar(getThisWeekMonday(date));
        // A Sunday input returns that same Sunday, because Sunday belongs to the week that ends on
        // it.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar.getTime();
    }

    /**
     * 上周周一
     */
    public static Date geLastWeekMonday(Date date) {
        Calendar calendar = toCalendar(getThisWeekMonday(date));
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return calendar.getTime();
    }

    /**
     * 上周周日
     */
    public static Date geLastWeekSunday(Date date) {
        Calendar calendar = toCalendar(getThisWeekMonday(date));
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    /**
     * 当月第一天
     */
    public static Date getFristDayofMonth(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * 当月最后一天
     */
    public static Date lastDayOfMonth(Date date) {
        Calendar calendar = toCalendar(date);
        // getActualMaximum gives the real length of the month, so February gives 29 in a leap year
        // and 28 otherwise.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * 上个月的同一天（没有这一天时为上个月最后一天）
     */
    public static Date geLastMonth(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTime();
    }

    /**
     * 是否为当月最后一天
     */
    public static boolean isLastDayOfMonth(Date date) {
        Calendar calendar = toCalendar(date);
        // The check uses the month's actual length, so the 28th counts only in a February that
        // isn't in a leap year.
        return calendar.get(Calendar.DAY_OF_MONTH) == calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
