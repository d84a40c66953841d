package com.pritalia.ui.utils;

import java.util.Calendar;

/**
 * Time-of-day helpers.
 */
public class HoraireUtils {

    /**
     * True when the given time (milliseconds) falls on the current day, in the device's time zone.
     */
    public static boolean stillToday(long timeInMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeInMillis);
        Calendar now = Calendar.getInstance();
        // Year and day of year are compared together, so the same date in another year does not
        // count as today.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
