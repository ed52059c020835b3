/*
 * Formats and parses dates for display and interval arithmetic on top of SimpleDateFormat and
 * Calendar, using the default time zone and locale. The pattern strings live in static fields, and
 * most methods build a fresh formatter from them on each call. getCurrentDate and changeFormatDate
 * share the single static dateFormat instance, with the yyyy年MM月dd日 pattern. Week helpers find the
 * Monday or Sunday around a date by adding day offsets derived from DAY_OF_WEEK, where Sunday is 1
 * and Saturday 7.
 */
package com.jalvinor.bangfu.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * ================================================
 * 日期工具类
 * <p>
 * ================================================
 */
public class DateUtil {
    /**
     * One formatter shared by every caller of getCurrentDate and changeFormatDate;
     * SimpleDateFormat keeps internal state between calls.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    public static Calendar mCalendar = Calendar.getInstance();
    public static String monthDayFormat = "MM月dd";
    public static String DayFORMAT = "yyyy-MM-dd";
    public static String FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获得当前日期  格式为yyyy年MM月dd日
     *
     * @return
     */
    public static String getCurrentDate() {
        return dateFormat.format(new Date());
    }

    /**
     * 获得相对当前日期的指定日期，仅flag=1时返回结果，其余情况返回空串
     *
     * @param flag flag=1,
     * @param num  flag=1时向后推的天数
     * @return
     */
    public static String getRecentDate(int flag, int num) {
        Date monthDate;
        Calendar calendar = Calendar.getInstance();
        switch (flag) {
            case 1: //生成num之后的日期
                // Calendar is lenient by default, so an out-of-range day rolls into the next
                // month: the 30th plus 5 in a 30-day month becomes the 5th of the next month.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + num);
                monthDate = calendar.getTime();
                return getDateToDay(monthDate);
            case 2: //生成1天之前的日期
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
                break;
            case 3: //生成3天之前的日期
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 3);
                break;
            case 4: //生成7天之前的日期
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7);
                break;
            case 5: //生成14天之前的日期
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 14);
                break;
            case 6: //生成一个月之前的日期
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                break;
            case 7: //生成1天之后的日期
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
                break;
            default:
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                break;
        }
        return "";
    }

    /**
     * 日期转字符串
     *
     * @param date
     * @return
     */
    public static String getDateToDay(Date date) {
        // Output carries only month and day, e.g. 03月05.
        DateFormat dateFormat = new SimpleDateFormat(monthDayFormat);
        return dateFormat.format(date);
    }

    /**
     * 日期转字符串
     *
     * @param date
     * @return
     */
    public static String getDateToStr(Date date) {
        DateFormat dateFormat = new SimpleDateFormat(DayFORMAT);
        return dateFormat.format(date);
    }

    /**
     * 将字符串转成Date类型 再格式化
     *
     * @param source
     * @return
     */
    public static String getStrToStr(String source) {
        Date strToDate = null;
        DateFormat strToformat = new SimpleDateFormat(FORMAT);
        try {
            // Expects yyyy-MM-dd HH:mm:ss input; the result is Date.toString's EEE MMM dd HH:mm:ss
            // zzz yyyy form, not a pattern from this class.
            strToDate = strToformat.parse(source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure leaves strToDate null, and the result is then an empty string, as in
        // changeFormatDate.
        return strToDate == null ? "" : strToDate.toString();
    }

    /**
     * 获得指定日期所在周的周一
     *
     * @return
     */
    public static String getThisWeekMonday(Date date) {
        DateFormat dateFormat = new SimpleDateFormat(DayFORMAT);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // 判断要计算的日期是否是周日，如果是则减一天计算周六的，否则会出问题，计算到下一周去了
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);// 获得当前日期是一个星期的第几天
        if (1 == dayWeek) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }

        cal.setFirstDayOfWeek(Calendar.MONDAY);// 设置一个星期的第一天，按中国的习惯一个星期的第一天是星期一

        int day = cal.get(Calendar.DAY_OF_WEEK);// 获得当前日期是一个星期的第几天

        // Wednesday gives 2 - 4 = -2 days; a Sunday, already stepped back to Saturday above, gives
        // 2 - 7 = -5, so both land on that week's Monday.
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - day);// 根据日历的规则，给当前日期减去星期几与一个星期第一天的差值

        return dateFormat.format(cal.getTime());
    }

    /**
     * 提供一个日期，获取该日期之后的下一个周一的日期
     *
     * @param date
     * @return
     */
    public static String getNextMonday(Date date) {
        DateFormat dateFormat = new SimpleDateFormat(DayFORMAT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Sunday (1) moves 1 day, Monday (2) moves 7 to the following Monday, and Saturday (7)
        // moves 2, so the result is always strictly after the given date.
        calendar.add(Calendar.DATE, day == 1 ? 1 : (9 - day));

        return dateFormat.format(calendar.getTime());
    }

    /**
     * 获取本周日的日期
     *
     * @return
     */
    public static String getSundayOfThisWeek(boolean isEndTime) {
        int mondayPlus;
        DateFormat dateFormat = new SimpleDateFormat(DayFORMAT);
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // Renumbers the days so Monday is 1 and Sunday 7; mondayPlus is then the number of days to
        // Sunday, e.g. Wednesday 3 gives +4 and Sunday gives 0, returning today.
        day = (day == 0) ? 7 : day;
        mondayPlus = -day + 7;

        cal.add(Calendar.DATE, mondayPlus);
        if (isEndTime) {
            // The appended time marks the end of that Sunday for range queries.
            return dateFormat.format(cal.getTime()) + " 23:59:59";
        }
        return dateFormat.format(cal.getTime());
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getCurrent() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
        return sdf.format(new Date());
    }

    /**
     * 日期转换
     *
     * @param oldDate
     * @return
     */
    public static String changeFormatDate(String oldDate) {
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");
        String newDateStr = "";
        try {
            // Input must follow the shared yyyy年MM月dd日 pattern; a parse failure leaves the result
            // empty.
            Date date = dateFormat.parse(oldDate);
            newDateStr = newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDateStr;
    }

    /**
     * 计算两个时间相差的秒数（str2 - str1）
     *
     * @return
     */
    public static long getDistanceTimes(String str1, String str2) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT);
        Date one;
        Date two;
        long diff;
        try {
            one = format.parse(str1);
            two = format.parse(str2);
            long time1 = one.getTime();
            // A later str1 gives a negative result; a parse failure in either string gives 0.
            diff = two.getTime() - time1;
        } catch (ParseException e) {
            e.printStackTrace();
            diff = 0;
        }
        // Integer division truncates toward zero, so 90500 ms gives 90 seconds.
        return diff / 1000;
    }

    /**
     * 获得当前天数
     *
     * @return
     */
    public static int getCurrentDay() {
        // Day of the current month, from 1 to 31.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
