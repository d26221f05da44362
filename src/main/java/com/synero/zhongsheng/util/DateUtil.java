/*
 * Date and time helpers built on Calendar and commons-lang3 DateUtils, all static and stateless
 * apart from the shared day-length constant. Offsets in days, months, hours and years are applied
 * to a fresh default-zone Calendar set from the given Date, and the result is read back with
 * getTime. The age and day-count methods turn two epoch-millisecond values into a year/month/day
 * string or a whole-day count. The range methods return two-element arrays of epoch millis: a
 * period start at midnight and the next period's start as the end. Results depend on the JVM
 * default time zone and locale.
 */
package com.synero.zhongsheng.util;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class DateUtil {
    /**
     * 24 × 60 × 60 × 1000 = 86400000; dividing a millisecond span by it truncates, so 47 hours
     * counts as 1 day.
     */
    private static final int BETWEEN_DAY_NUM = 86400000;//间隔日期毫秒数（加上此系数日期加1，减去此系数日期减1。）

    /**
     * 获取指定日期后某一天的日期
     */
    public static Date getDateAfter(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // Writes the sum straight into the day-of-month field instead of calling add; the lenient
        // Calendar normalises overflow when getTime runs. Day 30 plus 5 in a 31-day month lands on
        // day 4 of the next month, and a negative day moves back across months the same way.
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTime();
    }

    /**
     * 获取指定日期后某月的日期
     */
    public static Date getDateMonthAfter(Date d, int month) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // add clamps to the target month's length: day 31 plus one month into a 30-day month gives
        // day 30.
        now.add(Calendar.MONTH, month);
        return now.getTime();
    }

    /**
     * 获取指定日期后某年的日期
     */
    public static Date getDateYearAfter(Date d, int year) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // add clamps here too: adding one year to February 29 gives February 28 in a non-leap
        // year.
        now.add(Calendar.YEAR, year);
        return now.getTime();
    }

    /**
     * 获取某小时后的时间
     */
    public static Date getHourAfter(Date date, int hour) {
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        // As in getDateAfter, the hour field overflows through leniency: hour 22 plus 5 becomes
        // hour 3 of the next day.
        now.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY) + hour);
        return now.getTime();
    }

    /**
     * 将时间转为周岁
     *
     * @return XX年XX月XX天
     */
    public static String getAge(long birthDay, long nowDay) {
        // Both instants are split into year, zero-based month and day of month in the default
        // zone, and only those fields are compared, so the time of day is ignored.
        Date birth = new Date(birthDay);
        Calendar birthCalendar = Calendar.getInstance();
        birthCalendar.setTime(birth);
        int birthYear = birthCalendar.get(Calendar.YEAR);//出生年份
        int birthMonth = birthCalendar.get(Calendar.MONTH);//出生月份
        int birthDayOfMonth = birthCalendar.get(Calendar.DAY_OF_MONTH);//出生日期

        Date day = new Date(nowDay);
        Calendar dayCalendar = Calendar.getInstance();
        dayCalendar.setTime(day);
        int nowYear = dayCalendar.get(Calendar.YEAR);//当前年份
        int nowMonth = dayCalendar.get(Calendar.MONTH);//当前月份
        int nowDayOfMonth = dayCalendar.get(Calendar.DAY_OF_MONTH);//当前日期

        // A birth date later than the current date, checked field by field, yields the placeholder
        // instead of a negative age.
        if ((birthYear > nowYear) || (birthYear == nowYear && birthMonth > nowMonth) || (birthYear == nowYear && birthMonth == nowMonth && birthDayOfMonth > nowDayOfMonth)) {
            return "??年??月??天";
        }

        int diffYear = (nowYear - birthYear);//周岁
        int diffMonth = nowMonth - birthMonth;
        int diffDay = nowDayOfMonth - birthDayOfMonth;

        // Borrows from the month. The day count becomes the current day plus the length of the
        // month before the current one, minus the birth day capped at that length. Example: birth
        // day 31, now day 1 two months later, with a 28-day previous month: diffMonth 2 becomes 1
        // and diffDay = 1 + 28 − 28 = 1, giving 00年01月01天.
        if (diffDay < 0) {
            diffMonth -= 1;
            dayCalendar.add(Calendar.MONTH, -1);
            diffDay = nowDayOfMonth + dayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - Math.min(birthDayOfMonth, dayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));//当前月天数
        }
        // Borrows a year; after the day borrow diffMonth can reach −12, which the modulo turns
        // into 0. Example: birth at month index 10 day 15, now three years later at month 1 day
        // 10. diffMonth −9 and diffDay −5 become −10 and 10 + 31 − 15 = 26 with a 31-day previous
        // month, then 2 months and 2 years, giving 02年02月26天.
        if (diffMonth < 0) {
            diffMonth = (diffMonth + 12) % 12;
            diffYear--;
        }
        // Each part is padded to at least two digits; values of 10 or more print unchanged.
        String year = "";
        if (diffYear < 10) {
            year = "0" + diffYear + "年";
        } else {
            year = diffYear + "年";
        }
        String month = "";
        if (diffMonth < 10) {
            month = "0" + diffMonth + "月";
        } else {
            month = diffMonth + "月";
        }

        String day2 = "";
        if (diffDay < 10) {
            day2 = "0" + diffDay + "天";
        } else {
            day2 = diffDay + "天";
        }
        String age = year + month + day2;
        return age;
    }


    public static String getAgeDay(long birthDate, long createDate) {
        GregorianCalendar birthCalendar = new GregorianCalendar();
        GregorianCalendar createCalendar = new GregorianCalendar();

        //create client birth
        birthCalendar.setTime(new Date(birthDate));
        createCalendar.setTime(new Date(createDate));
        //create client age
        long timeMillis = createCalendar.getTimeInMillis() - birthCalendar.getTimeInMillis();

        // Whole days by integer division of the millisecond difference, truncated toward zero: 36
        // hours gives 1, and a create time before birth gives zero or a negative count.
        int day = (int) (timeMillis / (60 * 60 * 1000 * 24));

        return day + "";
    }

    /***
     * 更精确的天数计算
     * @param birthDate
     * @param createDate
     * @return
     */
    public static int getIntAgeDay(long birthDate, long createDate) {
        GregorianCalendar birthCalendar = new GregorianCalendar();
        GregorianCalendar createCalendar = new GregorianCalendar();

        //create client birth
        birthCalendar.setTime(new Date(birthDate));
        createCalendar.setTime(new Date(createDate));

        long longTimeMillis = createCalendar.getTimeInMillis() - birthCalendar.getTimeInMillis();

        BigDecimal newTimeMillis = new BigDecimal(longTimeMillis);
        BigDecimal timeMillis = new BigDecimal((60 * 60 * 1000 * 24));//每天毫秒数
        // divide without a scale argument keeps the dividend's scale of 0, so the quotient is
        // already a whole number. It is rounded to the nearest day with ties going down: 36 hours
        // gives 1 and 37 hours gives 2.
        BigDecimal divide = newTimeMillis.divide(timeMillis, BigDecimal.ROUND_HALF_DOWN);//按被除数精度取整，舍入模式ROUND_HALF_DOWN
        double ceil = Math.ceil(divide.doubleValue());//向上取整

        // Math.ceil leaves that whole number unchanged, and the added 1 counts both end days, so
        // the 36-hour example returns 2 and equal instants return 1.
        int day = (int) ceil + 1;

        return day;
    }


    /**
     * 获取指定日期昨天
     *
     * @param dateTime
     * @return
     */
    public static String getYesterday(Date dateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = new GregorianCalendar();
        cal.setTime(dateTime);
        cal.add(Calendar.DATE, -1);
        // Same time of day, one calendar day earlier, in the default zone; add(DATE, -1) rolls
        // back across month and year boundaries.
        String yestoday = format.format(cal.getTime());
        return yestoday;
    }

    /**
     * 获取指定日期昨天 时间戳
     *
     * @param dateTime
     * @return
     */
    public static long getYesterdayLong(Date dateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
        Calendar cal = new GregorianCalendar();
        cal.setTime(dateTime);
        cal.add(Calendar.DATE, -1);
        // Keeps only the previous day's date, appends a midnight time and parses the text back to
        // epoch millis; on a ParseException the trace is printed and 0 is returned.
        String yestoday = format.format(cal.getTime()) + "00:00:00";
        try {
            return DateUtils.parseDate(yestoday, "yyyy-MM-ddHH:mm:ss").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 结束时间减去开始时间 等于多少天
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 返回天数
     */
    public static long getDayNumStartTime2EndTime(long startTime, long endTime) {
        // Truncating division: 47 hours gives 1, and an end before the start gives zero or a
        // negative count.
        return (endTime - startTime) / BETWEEN_DAY_NUM;
    }

    /**
     * 获取上周 范围 返回时间戳
     *
     * @return
     */
    public static long[] getLastWeekRange() {
        Calendar cale = Calendar.getInstance();
        // Moves to Monday of the current week and keeps the time of day. The week is taken to
        // start on Monday, whatever the locale.
        cale.setFirstDayOfWeek(Calendar.MONDAY);
        cale.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Truncating to DAY_OF_MONTH clears hours, minutes, seconds and millis, so index 0 is the
        // Monday a week earlier at 00:00 and index 1 is this week's Monday at 00:00.
        Date lastWeekDay = DateUtils.truncate(cale.getTime(), Calendar.DAY_OF_MONTH);
        Date date7 = DateUtils.addWeeks(lastWeekDay, -1);
        long[] longs = new long[2];
        longs[0] = date7.getTime();
        longs[1] = lastWeekDay.getTime();
        return longs;
    }

    /**
     * 获取上月 范围 返回时间戳 0上月第一天0点，1本月第一天0点
     *
     * @return
     */
    public static long[] getLastMonthRange() {
        Date currentMonth = DateUtils.truncate(new Date(), Calendar.MONTH);
        // In the first month of a year the start falls on the first day of the previous year's
        // last month.
        Date lastMonth = DateUtils.addMonths(currentMonth, -1);
        long[] longs = new long[2];
        longs[0] = lastMonth.getTime();
        longs[1] = currentMonth.getTime();
        return longs;
    }

    /**
     * 获取昨天 范围 返回时间戳 0昨天0点，1今天
     *
     * @return
     */
    public static long[] getYesterdayRange() {
        Date currentDay = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
        Date lastDay = DateUtils.addDays(currentDay, -1);
        long[] longs = new long[2];
        longs[0] = lastDay.getTime();
        longs[1] = currentDay.getTime();
        return longs;
    }

    public static long getLong001SecondsByTime(long startTime) {
        // The text contains 00:00:00 only when hour, minute and second are all zero, because the
        // two colons fix where a match can sit. Milliseconds are not formatted, so a time 500 ms
        // after midnight also counts as midnight.
        String s = DateFormatUtils.format(startTime, "yyy-MM-ddHH:mm:ss");
        if (!s.contains("00:00:00"))
            return startTime;

        // Midnight moves one second later, to 00:00:01 of the same day; a parse failure prints its
        // trace and returns 0.
        String s1 = DateFormatUtils.format(startTime, "yyy-MM-dd") + "00:00:01";

        try {
            return DateUtils.parseDate(s1,"yyyy-MM-ddHH:mm:ss").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static ArrayList<Long> getMonthBetweenStartAndEnd(long startTime, long endTime) {
        ArrayList<Long> monthLong = new ArrayList<>();

        // The first entry is 00:00 on day 1 of startTime's month, so it can come before startTime.
        Date firstDate = DateUtils.truncate(new Date(startTime), Calendar.MONTH);

        Calendar cale = Calendar.getInstance();
        cale.setTime(firstDate);
        // do-while always adds the first month, even when endTime is before it, and a month start
        // equal to endTime is included. Example: a start in the middle of one month and an end
        // exactly at the start of the month two later give three entries.
        do {
            monthLong.add(cale.getTimeInMillis());
            cale.add(Calendar.MONTH, 1);
        } while (cale.getTimeInMillis() <= endTime);
        return monthLong;
    }

    /**
     * 获得该月第一天
     *
     * @param year
     * @param month
     * @return
     */
    public static Date getSupportBeginDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // With month as Calendar's zero-based index, one day before day 1 is the last day of the
        // previous month, and resetting the day to 1 gives that previous month's first day. Month
        // 3 yields day 1 of month index 2, and month 0 yields day 1 of the last month of year − 1.
        // Milliseconds keep the current value.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDate = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDate = cal.getTime();
        return firstDate;
    }

    /**
     * 获得这年得第一天
     *
     * @param year
     * @return
     */
    public static Date getSupportBeginDayofYear(int year) {
        Calendar cal = Calendar.getInstance();
        // set(year, 1, 1) picks day 1 of month index 1, and DAY_OF_YEAR 1 then moves to the year's
        // first day; the time of day stays as it was when the Calendar was created.
        cal.set(year, 1, 1);
        cal.set(Calendar.DAY_OF_YEAR, 1);
        Date yearFirst = cal.getTime();
        return yearFirst;
    }

    /**
     * 获得该月最后一天
     *
     * @param year
     * @param month
     * @return
     */
    public static Date getSupportEndDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, 1);// M月置1
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        // This is the same step as in getSupportBeginDayofMonth: one day before day 1 of month
        // index month, which is the last day of the preceding month at 23:59:59, with milliseconds
        // from the current time. Example: month 2 gives the 28th or 29th of month index 1.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDate = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDate = cal.getTime();
        return lastDate;
    }

    /**
     * 获得这年得最后一天
     *
     * @param year
     * @return
     */
    public static Date getSupportEndDayofYear(int year) {

        Calendar cal = Calendar.getInstance();
        cal.set(year, 1, 1);
        // getActualMaximum(DAY_OF_YEAR) is 365 or 366 for that year, so the result is the year's
        // last day at the current time of day.
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));

        Date lastDate = cal.getTime();
        return lastDate;
    }

    /**
     * 判断当前时间是否与该时间同一天或在该时间之前
     *
     * @param curDate  当前时间
     * @param otherDay 该时间
     * @return true 同一天或在之前
     */
    public static boolean judgeSystemDayBefore(Date otherDay, Date curDate) {
        boolean result = false;
        if (otherDay == null || curDate == null) {
            return result;
        }

        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTime(otherDay);

        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTime(curDate);

        // The same-day test compares year, month and day fields in the default zone, so different
        // times on one day still count as equal.
        boolean yearLogic = (curCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR));
        boolean monthLogic = (curCalendar.get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH));
        boolean dayLogic = (curCalendar.get(Calendar.DATE) == otherCalendar.get(Calendar.DATE));
        if (yearLogic && monthLogic && dayLogic) {
            return true;
        }
        // Otherwise the result is true only if otherDay is strictly later than curDate; a null
        // argument returns false before any comparison.
        if ((otherDay.getTime() > curDate.getTime())) {
            return true;
        }
        return false;
    }
}
