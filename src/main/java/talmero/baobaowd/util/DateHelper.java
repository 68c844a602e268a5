/*
 * Converts between date strings, Date objects and Chinese display text. Each helper builds a new
 * SimpleDateFormat from a pattern constant, and most of them log a failure and return null rather
 * than throw. getRolePerinatalTime and getRoleTime turn a stored date into a pregnancy-week,
 * baby-age or "time ago" label. They rely on the private isToday, isYear, timeDistance and
 * getMaxDayByMonth helpers. setDateTv puts a date's day, month and weekday into three TextViews,
 * and no state is kept between calls.
 */
package talmero.baobaowd.util;

import android.widget.TextView;

import talmero.baobaowd.help.LogFile;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateHelper {

    public static final String HH_MM = "HH:mm";
    public static final String MM_DD_1 = "MM月dd日";
    public static final String MM_DD_2 = "MM-dd";
    public static final String DD = "dd";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM = "yyyy-MM";
    /**
     * Starts with a space, so the text does too; March 5 at 14:20 formats as " 03月05日, 14:20".
     */
    public static final String MM_DD_HH_MM = " MM月dd日, HH:mm";
    public static final String YYYY_MM_DD_HH = "yyyy-MM-dd HH";
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    /**
     * Puts the day before the month, so March 5 formats as "05/03".
     */
    public static final String MAINREFRESH_MM_DD = "dd/MM";

    /**
     * A null date gives null instead of being formatted; each call makes its own SimpleDateFormat,
     * so no formatter is shared between calls or threads.
     */
    public static String formatDate(Date date, String pattern) {
        String result = null;
        if (date != null) {
            result = new SimpleDateFormat(pattern).format(date);
        }
        return result;
    }

    /**
     * A parse failure is logged through LogFile and gives null, the same result as a null
     * dateText, so callers cannot tell the two apart.
     */
    public static Date getDateByPattern(String dateText, String pattern) {
        Date date = null;
        if (dateText != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            try {
                date = sdf.parse(dateText);
            } catch (Exception e) {
                LogFile.SaveExceptionLog(e);
            }
        }
        return date;
    }

    /**
     * Parses with oldPattern, then formats with newPattern; "2020-03-05" taken from YYYY_MM_DD to
     * MM_DD_1 gives "03月05日". A null input, or text that does not match oldPattern, gives null
     * after logging.
     */
    public static String getDateText(String dateText, String oldPattern,
            String newPattern) {
        String newDateText = null;
        if (dateText != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(oldPattern);
            try {
                Date date = sdf.parse(dateText);
                sdf = new SimpleDateFormat(newPattern);
                newDateText = sdf.format(date);
            } catch (Exception e) {
                LogFile.SaveExceptionLog(e);
            }
        }
        return newDateText;
    }

    /**
     * Returns the number of days in the month given as "year-month" text; if parsing fails the
     * calendar keeps the current moment, so the current month's length is returned.
     */
    private static int getMaxDayByMonth(String yearMonth) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(YYYY_MM);
        try {
            cal.setTime(format.parse(yearMonth));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        return maxDay;
    }

    /**
     * Fixed pattern with two spaces between date and time, e.g. "03/05/2020  14:20:12".
     */
    public static String getRefreshTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(
                "MM/dd/yyyy  HH:mm:ss");
        String refresh_date = format.format(date);
        return refresh_date;
    }

    /**
     * Both arguments must be zero-padded yyyy-MM-dd strings: they are split on "-" for the
     * arithmetic and compared as strings, which matches date order only when the fields have fixed
     * width. A record date before the due date gives pregnancy text and a later one gives a baby
     * age. The same day gives "宝宝出生". Any exception, such as one from a null argument, is logged
     * and null is returned.
     */
    public static String getRolePerinatalTime(String yuChanTime, String userBirthday) {
        String time = null;
        try {
            Date date1 = getDateByPattern(yuChanTime, DateHelper.YYYY_MM_DD);
            String[] yuChanDate = yuChanTime.split("-");
            int yuChanYear = Integer.parseInt(yuChanDate[0]);
            int yuChanMonth = Integer.parseInt(yuChanDate[1]);
            int yuChanDay = Integer.parseInt(yuChanDate[2]);
            String[] userDate = userBirthday.split("-");
            int userYear = Integer.parseInt(userDate[0]);
            int userMonth = Integer.parseInt(userDate[1]);
            int userDay = Integer.parseInt(userDate[2]);

            Date date2 = getDateByPattern(userBirthday, DateHelper.YYYY_MM_DD);
            if (yuChanTime.compareTo(userBirthday) > 0) {
                // 计算孕期（预产期前推279天起算）
                long date3 = date2.getTime() + 86400000L - (date1.getTime() - 24105600000L);
                if (date3 > 604800000L) {
                    long week = date3 / (1000 * 60 * 60 * 24 * 7);
                    long day = (date3 % (1000 * 60 * 60 * 24 * 7)) / (1000 * 60 * 60 * 24);
                    if (day != 0) {
                        time = "孕" + week + "周" + day + "天";
                    } else
                        time = "孕" + week + "周";
                } else if (date3 > 86400000L) {
                    // Between one day and one week only whole days are shown; a value not above
                    // one day, such as the start day itself, falls through to "孕1天".
                    time = "孕" + (int)(date3 / (1000 * 60 * 60 * 24)) + "天";
                } else
                    time = "孕" + 1 + "天";
            } else if (yuChanTime.compareTo(userBirthday) < 0) {
                // 计算宝宝年龄
                // 判断 日
                int day = 0, month = 0, year = 0;
                // Calendar-style difference from the due date to the record date: the day, month
                // and year fields are subtracted, borrowing from the month and the year when the
                // lower field is smaller.
                if (userDay >= yuChanDay) {
                    day = userDay - yuChanDay;
                    // 判断月
                    if (userMonth >= yuChanMonth) {
                        month = userMonth - yuChanMonth;
                        // 判断年
                        year = userYear - yuChanYear;
                    } else {
                        year = userYear - yuChanYear - 1;
                        month = userMonth + 12 - yuChanMonth;
                    }
                } else {
                    // 判断上月
                    if (userMonth == 1) {
                        // 判断上月天数 1月为登记年前一年的12月
                        int diff = getMaxDayByMonth(String.valueOf((userYear - 1)) + "-"
                                + 12) - yuChanDay;
                        // In January the month borrowed from is December of the previous year,
                        // hence userYear - 1 and month 12.
                        day = userDay + (diff < 0 ? 0 : diff);
                        // 借一个月后判断月
                        if ((userMonth - 1) >= yuChanMonth) {
                            month = (userMonth - 1) - yuChanMonth;
                            // 判断年
                            year = userYear - yuChanYear;
                        } else {
                            // Borrowing a month from January leaves month 0, which is below any
                            // due month, so 12 is added back and one year is taken off.
                            year = userYear - yuChanYear - 1;
                            month = (userMonth + 12 - 1) - yuChanMonth;
                        }
                    } else {
                        // 判断上月天数 非一月 正常
                        int diff = getMaxDayByMonth(String.valueOf(userYear) + "-"
                                + (userMonth - 1)) - yuChanDay;
                        // Adds the days left in the previous month after the due day, floored at 0
                        // when that month is shorter. Due 2020-01-20, record 2020-03-05: February
                        // 2020 has 29 days, so diff is 9, day is 14, month is 1 and year is 0,
                        // giving "宝宝1个月14天".
                        day = userDay + (diff < 0 ? 0 : diff);
                        // 借一个月后判断月
                        if ((userMonth - 1) >= yuChanMonth) {
                            month = (userMonth - 1) - yuChanMonth;
                            // 判断年
                            year = userYear - yuChanYear;
                        } else {
                            year = userYear - yuChanYear - 1;
                            month = (userMonth + 12 - 1) - yuChanMonth;
                        }
                    }
                }
                // Under one month the count is 1-based, so day 0 shows "宝宝1天", and it is capped at
                // 31 days.
                if (year == 0) {
                    if (month == 0) {
                        if (day <= 30) {
                            time = "宝宝" + (day + 1) + "天";
                        } else {
                            time = "宝宝" + (31) + "天";
                        }
                    } else {
                        if (day != 0) {
                            time = "宝宝" + month + "个月" + day + "天";
                        } else {
                            time = "宝宝" + month + "个月";
                        }
                    }
                } else {
                    // Whole years with no months join the days with "零", e.g. "宝宝1岁零3天".
                    if (month == 0) {
                        if (day == 0) {
                            time = "宝宝" + year + "岁";
                        } else
                            time = "宝宝" + year + "岁" + "零" + day + "天";
                    } else {
                        if (day != 0) {
                            time = "宝宝" + year + "岁" + month + "个月" + day + "天";
                        } else {
                            time = "宝宝" + year + "岁" + month + "个月";
                        }
                    }
                }
            } else {
                time = "宝宝出生";
            }
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        }
        return time;
    }

    //获取给定时间相对当前时间的显示文本
    public static String getRoleTime(String dateCreated) {
        // Starts as the raw input, so a parse failure returns dateCreated unchanged.
        String dateTime = dateCreated;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(formatter.parse(dateCreated));

            DecimalFormat decimalFormat2 = new DecimalFormat("00");

            // isToday and isYear read the raw string, so dateCreated must begin with its
            // yyyy-MM-dd date followed by a space.
            if (isToday(dateCreated)) {
                Date recordDate = formatter.parse(dateCreated);
                long interval = timeDistance(recordDate) / 1000;
                // Under a minute gives "N秒前" and under an hour gives "N分钟前" (125 s gives "2分钟前").
                // Otherwise it gives H:mm, with the hour unpadded and the minutes padded by the
                // "00" DecimalFormat, e.g. "9:05".
                if (interval < 60) {
                    dateTime = interval + "秒前";
                } else if (interval < 60 * 60) {
                    dateTime = (interval / 60) + "分钟前";
                } else {
                    dateTime = calendar.get(Calendar.HOUR_OF_DAY) + ":" + decimalFormat2.format(calendar.get(Calendar.MINUTE));
                }
            } else if (isYear(dateCreated)) {
                // Same year: month and day are unpadded, e.g. "3-5 9:05"; any other year puts the
                // year in front.
                dateTime = (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " +
                        calendar.get(Calendar.HOUR_OF_DAY) + ":" + decimalFormat2.format(calendar.get(Calendar.MINUTE));
            } else {
                dateTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " +
                        calendar.get(Calendar.HOUR_OF_DAY) + ":" + decimalFormat2.format(calendar.get(Calendar.MINUTE));
            }
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        }
        return dateTime;
    }

    /**
     * Same result as formatDate, except that an exception while formatting is also logged and
     * turned into null.
     */
    public static String getTextByDate(Date date, String pattern) {
        String text = null;
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            try {
                text = sdf.format(date);
            } catch (Exception e) {
                LogFile.SaveExceptionLog(e);
            }
        }
        return text;
    }

    /**
     * 根据指定Date获得星期几
     *
     * @param date time
     * @return String
     */
    public static String getWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the number is compared as a string
        // and replaced by the Chinese weekday name.
        String dayweek = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(dayweek)) {
            dayweek = "星期日";
        } else if ("2".equals(dayweek)) {
            dayweek = "星期一";
        } else if ("3".equals(dayweek)) {
            dayweek = "星期二";
        } else if ("4".equals(dayweek)) {
            dayweek = "星期三";
        } else if ("5".equals(dayweek)) {
            dayweek = "星期四";
        } else if ("6".equals(dayweek)) {
            dayweek = "星期五";
        } else if ("7".equals(dayweek)) {
            dayweek = "星期六";
        }
        return dayweek;
    }

    /**
     * 根据指定Date获得星期几
     *
     * @param date time
     * @return int
     */
    public static int getWeekInt(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Returns the raw Calendar value, 1 for Sunday through 7 for Saturday, in the default time
        // zone.
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    // 是否为今天
    private static boolean isToday(String sDate) {
        boolean b = false;
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDate = new SimpleDateFormat(YYYY_MM_DD);
        String now = simpleDate.format(date);
        sDate = sDate.trim();
        // The date is the text before the first space; without a space indexOf gives -1 and
        // substring throws, which getRoleTime catches.
        String time = sDate.substring(0, sDate.indexOf(" "));
        if (now.equals(time)) {
            b = true;
        }
        return b;
    }

    // 是否是今年
    private static boolean isYear(String sDate) {
        boolean b = false;
        String now = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        sDate = sDate.trim();
        // Only the text before the first "-" is compared with the current year as a string;
        // "2020-03-05 ..." matches during 2020.
        String time = sDate.substring(0, sDate.indexOf("-"));
        if (now.equals(time)) {
            b = true;
        }
        return b;
    }

    // 普通时间差
    private static long timeDistance(Date dateCreate) {
        long computeTime = 0l;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        Date date = calendar.getTime();
        // Milliseconds from dateCreate to now, clamped at 0, so a future timestamp reads as "0秒前"
        // in getRoleTime.
        computeTime = date.getTime() - dateCreate.getTime();
        if (computeTime < 0) {
            computeTime = 0;
        }
        return computeTime;
    }

    // String类型转换为date类型
    // strDate要转换的String类型的时间
    // formatType时间格式
    // strDate="2009-6-4",则 formatType= "yyyy-MM-dd".
    // strDate="2009-6-4 14:20:12",则 formatType= "yyyy-MM-dd HH:mm:ss".
    public static Date parseDate(String strDate, String formatType) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        Date date = null;
        try {
            // Only ParseException is caught, printed and turned into null; other exceptions reach
            // the caller.
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static void setDateTv(Date date, TextView dateTv, TextView dayTv, TextView weekTv) {
        String time = getTextByDate(date, YYYY_MM_DD);
        // date must be non-null, since getTextByDate returns null for it and split would throw;
        // the pieces are [year, month, day], zero-padded.
        String[] times = time.split("-");

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        String dayweek = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(dayweek)) {
            dayweek = "周日";
        } else if ("2".equals(dayweek)) {
            dayweek = "周一";
        } else if ("3".equals(dayweek)) {
            dayweek = "周二";
        } else if ("4".equals(dayweek)) {
            dayweek = "周三";
        } else if ("5".equals(dayweek)) {
            dayweek = "周四";
        } else if ("6".equals(dayweek)) {
            dayweek = "周五";
        } else if ("7".equals(dayweek)) {
            dayweek = "周六";
        }

        // For 2021-03-07, dayTv gets "07", dateTv gets "/03月" and weekTv gets "周日".
        dayTv.setText(times[2]);
        dateTv.setText("/" + times[1] + "月");
        weekTv.setText(dayweek);
    }
}
