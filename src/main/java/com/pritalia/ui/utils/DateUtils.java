/*
 * Static helpers convert date strings between fixed patterns, turn timestamps into relative
 * labels, compare instants with the current clock and shift dates by calendar units. The parsing
 * helpers catch ParseException and NullPointerException and return a fixed fallback instead of
 * throwing: the 1900-01-01 string, "-", today, null or false. Most methods use the device's
 * default locale and time zone, and only the two timezone methods set a zone, using CET when given
 * null. getTimeInThePast relies on isDateInTheFuture, isToday and isYesterday, and
 * addMonthToTimeline relies on getMonthDate to build month marker items. Months are 0-based where
 * Calendar takes them and 1-based in the arrays from getDateValues.
 */
package com.pritalia.ui.utils;

import android.content.Context;

import com.pritalia.R;
import com.pritalia.datas.bean.LPE.LPETimeline;
import com.pritalia.datas.bean.LPE.LPETimelineItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * Parses date with inputFormat and reformats it with outputFormat; the argument order puts the
     * output pattern before the input pattern. On a parse failure or a null argument, the result
     * comes from the one-argument overload applied to 01/01/1900, so it is always "1900-01-01"
     * whatever outputFormat says.
     */
    public static String formatDate(String date, String outputFormat, String inputFormat) {
        SimpleDateFormat currentFormat = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat newFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());
        try {
            return newFormat.format(currentFormat.parse(date));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return formatDate("01/01/1900");
    }

    /**
     * Converts day/month/year, with or without leading zeros, to ISO order: "7/3/2024" gives
     * "2024-03-07". The fallback calls this method again with a string that parses, so the
     * recursion stops after one step and yields "1900-01-01".
     */
    public static String formatDate(String date) {
        SimpleDateFormat currentFormat = new SimpleDateFormat("d/M/yyyy", Locale.getDefault());
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return newFormat.format(currentFormat.parse(date));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return formatDate("01/01/1900");
    }

    /**
     * Reads date with the requiredFormat pattern as wall time in currentTimeZone (CET when null).
     * It then writes that instant with timezoneFormat in the device's default zone, so the result
     * shows the same moment in local time. Bad or null input gives "-".
     */
    public static String formatDateWithGivenTimezone(String requiredFormat, String timezoneFormat,
                                                     String date, String currentTimeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(requiredFormat, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(currentTimeZone == null ? "CET" : currentTimeZone));

        SimpleDateFormat tsdf = new SimpleDateFormat(timezoneFormat, Locale.getDefault());
        try {
            return tsdf.format(sdf.parse(date));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }

        return "-";
    }

    /**
     * Adds one month marker item per run of same-month items to the timeline's own list, sorts
     * that list newest first and returns the same timeline object. The list must hold at least one
     * item, because the first item sets the starting reference month. A marker is added each time
     * an item's year or month differs from the current reference. On an unsorted list ordered Jan,
     * Feb, Jan, January therefore gets two markers.
     */
    public static LPETimeline addMonthToTimeline(LPETimeline timeline) {
        // stocker les items de la listes
        List<LPETimelineItem> items = timeline.getTimeline();

        // recuperer le premier item date
        Date referentDate = items.get(0).getDateItem();

        // creer une liste des mois
        List<LPETimelineItem> monthItems = new ArrayList<>();
        monthItems.add(new LPETimelineItem(getMonthDate(referentDate)));

        // append month items
        Date itemDate;
        for (LPETimelineItem item : items) {
            itemDate = item.getDateItem();

            // construire le calendar
            Calendar c1 = Calendar.getInstance();
            c1.setTime(itemDate);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(referentDate);

            // comparer les annees et les mois
            if (c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR) || c1.get(Calendar.MONTH) != c2.get(Calendar.MONTH)) {
                // mettre a jour la date de reference
                referentDate = item.getDateItem();

                // creer l'item a ajouter dans la liste
                LPETimelineItem monthItem = new LPETimelineItem(getMonthDate(referentDate));
                monthItems.add(monthItem);
            }
        }

        // ajout month items dans la liste des items
        items.addAll(monthItems);

        // trier la liste des items
        Collections.sort(items, (lhs, rhs) -> rhs.getDateItem().compareTo(lhs.getDateItem()));

        // mettre a jour la liste timeline
        timeline.setTimeline(items);

        return timeline;
    }

    /**
     * Moves the date to the last day of its month and sets minute, second and millisecond to their
     * maxima, so 14 Feb 2024 becomes 29 Feb 2024. HOUR is the 12-hour field, so it becomes 11 and
     * the input's AM/PM half is kept, giving 11:59:59.999 or 23:59:59.999.
     */
    public static Date getMonthDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR, calendar.getActualMaximum(Calendar.HOUR));
        calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getActualMaximum(Calendar.MILLISECOND));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE)); // set date to the max
        return calendar.getTime();
    }

    /**
     * month is 0-based, as Calendar expects, so formatDate(5, 0, 2024) gives "05/01/2024". Fields
     * that are not set here, such as the time of day, keep their values from the current moment.
     */
    public static String formatDate(int day, int month, int year) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, day);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.YEAR, year);
        return dateFormat.format(cal.getTime());
    }

    /**
     * Turns an ISO date such as "2024-03-07T00:00:00.000Z" into "07/03/2024". Empty input gives
     * "", and input that cannot be parsed gives today's date in the same dd/MM/yyyy format.
     */
    public static String reverseFormatDate(String date) {
        // Check if the string is empty
        if (StringUtils.isEmpty(date)) {
            return "";
        }

        // Remove the T000Z extension
        date = date.replace("T00:00:00.000Z", "");

        SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return newFormat.format(currentFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * Joins date and time with a space and parses the result as "dd/MM/yyyy HHmm", so time must be
     * four digits, such as "0930". Returns null when parsing fails, so callers must check the
     * result.
     */
    public static Date parseDate(String date, String time) {
        String completeDate = date + " " + time;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HHmm", Locale.getDefault());
        Date dateOut = null;
        try {
            dateOut = sdf.parse(completeDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return dateOut;
    }

    /**
     * Picks a label by age: a fixed label under one minute, whole minutes under one hour, the time
     * alone if today, a yesterday label with the time, and otherwise the day, month name and time.
     * A timestamp at or after now gives "", because isDateInTheFuture counts equality as future.
     */
    public static String getTimeInThePast(Context context, long time) {
        Date date = new Date(time);
        if (isDateInTheFuture(date)) {
            return "";
        }

        long diff = System.currentTimeMillis() - time;
        if (diff < TimeUnit.MINUTES.toMillis(1)) {
            return context.getString(R.string.label_less_than_one_minute);
        } else if (diff >= TimeUnit.MINUTES.toMillis(1) && diff < TimeUnit.HOURS.toMillis(1)) {
            // Integer division floors the value, so a timestamp 125000 ms ago gives 2 minutes.
            int value = (int) (diff / TimeUnit.MINUTES.toMillis(1));
            return context.getString(R.string.android_label_past_time_with_param, value);
        } else if (isToday(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return sdf.format(date);
        } else if (isYesterday(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return context.getString(R.string.label_yesterday_time_with_param, sdf.format(date));
        } else {
            SimpleDateFormat dateSDF = new SimpleDateFormat("dd MMMM", Locale.getDefault());
            SimpleDateFormat hourSDF = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return context.getString(R.string.label_time_with_params, dateSDF.format(date), hourSDF.format(time));
        }
    }

    /**
     * Builds an hours-and-minutes countdown to date. A date 2 h 5 min 30 s ahead gives hours 2 and
     * minutes 5, so the text is "2", the hour label, a space, "5" and the minute label. A zero
     * minute remainder shows 1 minute, so exactly 3 h ahead reads 3 hours and 1 minute. A date one
     * minute or more in the past makes minutes negative; hours is also negative or zero, so the
     * result is "".
     */
    public static String getTimeInTheFuture(Context context, Date date) {
        String output = "";

        // calculate the hours
        long diff = date.getTime() - System.currentTimeMillis();
        int hours = (int) (diff / (1000 * 60 * 60));


        // calculate the minutes
        long diffMinutes = TimeUnit.HOURS.toMillis(1);
        long remainTime = diff % diffMinutes;
        int minutes = (int) (remainTime / TimeUnit.MINUTES.toMillis(1));

        // hours
        if (hours > 0) {
            output = output + hours + context.getString(R.string.movies_hour) + " ";
        }

        // minutes
        if (minutes > 0) {
            output = output + minutes + context.getString(R.string.movies_minutes);
        } else if (minutes == 0) {
            output = output + 1 + context.getString(R.string.movies_minutes);
        }

        return output;
    }

    /**
     * Returns {day, month, year} with a 1-based month, so "07/03/2024" gives {7, 3, 2024}. Input
     * that is null or cannot be parsed gives today's values instead.
     */
    public static int[] getDateValues(String date) {
        // Simple format
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try {
            Date d = dateFormat.parse(date);

            // Calendar
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            return new int[]{calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR)};
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }

        // calendar
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR)};
    }

    public static int[] getDateValuesToday() {
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR)};
    }

    /**
     * Formats to "yyyy-MM-dd" and parses the result back, which drops the time and gives local
     * midnight of the same day. A null date gives null.
     */
    public static Date getDateWithoutTime(Date d) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return sdf.parse(sdf.format(d));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getReadableTime(long millis, DateFormat dateFormat) {
        return dateFormat.format(new Date(millis));
    }

    /**
     * Formats the instant milisec with inputFormat in the given zone, or in CET when timezone is
     * null. The long value is passed to Format.format as a Number.
     */
    public static String convertDateWithCurrentTimeZone(String inputFormat, long milisec, String timezone) {
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(timezone == null ? "CET" : timezone));
        return sdf.format(milisec);
    }

    /**
     * Compares day, month and year in the default zone, so the time of day is ignored.
     */
    public static boolean isToday(long millis) {
        Calendar dc = Calendar.getInstance();
        dc.setTimeInMillis(millis);
        Calendar cc = Calendar.getInstance();
        return dc.get(Calendar.DAY_OF_MONTH) == cc.get(Calendar.DAY_OF_MONTH)
                && dc.get(Calendar.MONTH) == cc.get(Calendar.MONTH)
                && dc.get(Calendar.YEAR) == cc.get(Calendar.YEAR);
    }

    public static boolean isYesterday(long millis) {
        Calendar dc = Calendar.getInstance();
        dc.setTimeInMillis(millis);
        Calendar cc = Calendar.getInstance();
        // add rolls across month and year boundaries, so on 1 Jan 2024 the compared day is 31 Dec
        // 2023.
        cc.add(Calendar.DATE, -1);
        return dc.get(Calendar.DAY_OF_MONTH) == cc.get(Calendar.DAY_OF_MONTH)
                && dc.get(Calendar.MONTH) == cc.get(Calendar.MONTH)
                && dc.get(Calendar.YEAR) == cc.get(Calendar.YEAR);
    }

    public static boolean isTomorrow(long millis) {
        Calendar dc = Calendar.getInstance();
        dc.setTimeInMillis(millis);
        Calendar cc = Calendar.getInstance();
        cc.add(Calendar.DATE, 1);
        return dc.get(Calendar.DAY_OF_MONTH) == cc.get(Calendar.DAY_OF_MONTH)
                && dc.get(Calendar.MONTH) == cc.get(Calendar.MONTH)
                && dc.get(Calendar.YEAR) == cc.get(Calendar.YEAR);
    }

    /**
     * Equality counts as future here, and isDateInThePast also counts it as past, so the current
     * instant satisfies both. A null date gives false.
     */
    public static boolean isDateInTheFuture(Date date) {
        try {
            return date.getTime() - System.currentTimeMillis() >= 0;
        } catch (NullPointerException e) {
            return false;
        }
    }

    public static boolean isDateInThePast(Date date) {
        try {
            return date.getTime() - System.currentTimeMillis() <= 0;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Both bounds are inclusive, and a null bound makes the result false.
     */
    public static boolean isNowBetweenDates(Date date1, Date date2) {
        return isDateInThePast(date1) && isDateInTheFuture(date2);
    }

    /**
     * Parses date with "dd/MM/yyyy" and passes the result to the Date overload. Null input, or
     * input that cannot be parsed, gives false.
     */
    public static boolean isDateXYearsAgo(String date, int yearsAgo) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try {
            return isDateXYearsAgo(sdf.parse(date), yearsAgo);
        } catch (NullPointerException | ParseException e) {
            return false;
        }
    }

    /**
     * Returns true when date is strictly before now minus yearsAgo years, keeping today's month,
     * day and time of day. On 10 Jun 2024 with yearsAgo 18 the threshold is 10 Jun 2006, so 1 Jan
     * 2006 gives true and 11 Jun 2006 gives false.
     */
    public static boolean isDateXYearsAgo(Date date, int yearsAgo) {
        // Calendar
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, c.get(Calendar.YEAR) - yearsAgo);
        try {
            return c.getTime().after(date);
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Calendar.add clamps the day to the length of the target month, so 31 Jan 2024 plus one month
     * is 29 Feb 2024. Negative counts move the date back.
     */
    public static Date addMonthToDate(Date date, int monthCount) {
        // Calendar
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, monthCount);
        return calendar.getTime();
    }

    public static Date addHourToDate(Date date, int hourCount) {
        // Calendar
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to HOUR moves the time by whole hours and carries across days, so a count of 13
        // at 20:00 gives 09:00 the next day.
        calendar.add(Calendar.HOUR, hourCount);
        return calendar.getTime();
    }

    public static Date addMinuteToDate(Date date, int minuteCount) {
        // Calendar
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, minuteCount);
        return calendar.getTime();
    }

    public static Date addSecondToDate(Date date, int seconCount) {
        // Calendar
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, seconCount);
        return calendar.getTime();
    }
}
