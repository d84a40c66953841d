package com.pritalia.helper;

import com.google.gson.Gson;
import com.pritalia.datas.bean.WebServiceError;
import com.pritalia.datas.bean.queue.AvailableBooking;
import com.pritalia.datas.bean.queue.LocationList;
import com.pritalia.datas.bean.queue.VisitResponseBody;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.ConfigurationData;
import com.prinedor.proxyclient.model.remote.QueueStatus;
import com.prinedor.proxyclient.model.remote.QueueVisit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Store queues: whether the centre runs them, the queue and visit of a store, and the wait texts.
 */
public class QueueUtils {

    public static boolean isQueueServiceEnabled() {
        ConfigurationData configuration = ProxyClient.INSTANCE.getAppConfiguration();
        // False until a configuration with features is known.
        return configuration != null && configuration.getFeatures() != null
                && configuration.getFeatures().getHasQueuingService();
    }

    /** The error the queue service answered ({"status", "message"}), else the throwable's message. */
    public static WebServiceError getErrorResponse(Throwable throwable) {
        // Only an HTTP error that has a body is parsed. Every other throwable goes to the fallback
        // below.
        if (throwable instanceof HttpException && ((HttpException) throwable).response() != null
                && ((HttpException) throwable).response().errorBody() != null) {
            try {
                // The error body can be read only once, so it is read in this one place.
                WebServiceError error = new Gson().fromJson(
                        ((HttpException) throwable).response().errorBody().string(), WebServiceError.class);
                // Gson returns null for an empty body.
                if (error != null) {
                    return error;
                }
            } catch (Exception e) {
                // not a JSON error: the throwable's message below
            }
        }
        // Status 0 marks an error that did not come from the service. A null message becomes the
        // text "null".
        return new WebServiceError(0, throwable == null ? "" : String.valueOf(throwable.getMessage()));
    }

    /** The queue state of the store whose waitWhileId is given, or null. */
    public static QueueStatus getQueueFromList(List<LocationList> locations, String waitWhileId) {
        // A null list or id gives null, the same as no match.
        if (locations == null || waitWhileId == null) {
            return null;
        }
        for (LocationList location : locations) {
            // The first match wins. Locations with a null id never match.
            if (waitWhileId.equals(location.getId())) {
                return location.getQueueStatus();
            }
        }
        return null;
    }

    /** The visitor's visit at the store whose waitWhileId is given, or null. */
    public static QueueVisit getVisitFromList(List<VisitResponseBody> visits, String waitWhileId) {
        if (visits == null || waitWhileId == null) {
            return null;
        }
        // Only the first visit at that location is used.
        for (VisitResponseBody visit : visits) {
            if (waitWhileId.equals(visit.getLocationId())) {
                return new QueueVisit(visit.getScheduled(), visit.getDate(), visit.getPosition(),
                        visit.getEstWaitDuration());
            }
        }
        return null;
    }

    /** The time left until date as "1 h 05 min" or "12 min"; empty when it is past. */
    public static String getScheduledWaitStringValue(Date date, String hour, String minutes) {
        // A date that is now or past gives "" rather than "0 min".
        if (date == null || !date.after(new Date())) {
            return "";
        }
        return getWaitStringValueMinutes(date, hour, minutes, true);
    }

    /**
     * The time left until date (fromNow), else the time of day of date, as "1 h 05 min" or "12 min".
     */
    public static String getWaitStringValueMinutes(Date date, String hour, String minutes, boolean fromNow) {
        if (date == null) {
            return "";
        }
        long value;
        if (fromNow) {
            // This rounds up to whole minutes: 61 s gives (61000+59999)/60000 = 2, and exactly 60
            // s gives 1. Past dates give 0 or less, and max keeps the result at 0.
            value = Math.max(0, (date.getTime() - System.currentTimeMillis() + 59999) / 60000);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Minutes since midnight in the device time zone: 13:05 gives 785, shown as "13 h 05
            // min".
            value = calendar.get(Calendar.HOUR_OF_DAY) * 60L + calendar.get(Calendar.MINUTE);
        }
        // hour and minutes are unit labels. For 65 with "h" and "min", this gives "1 h 05 min".
        if (value >= 60) {
            return String.format(Locale.getDefault(), "%d %s %02d %s", value / 60, hour, value % 60, minutes);
        }
        return String.format(Locale.getDefault(), "%d %s", value, minutes);
    }

    /** The date of the first bookable slot, or null. */
    public static Date getNextAvailableScheduleTime(List<AvailableBooking> bookings) {
        Date next = null;
        if (bookings != null) {
            for (AvailableBooking booking : bookings) {
                // The earliest date wins whatever the list order. Null dates are skipped, and on a
                // tie the earlier entry is kept.
                if (booking.getDate() != null && (next == null || booking.getDate().before(next))) {
                    next = booking.getDate();
                }
            }
        }
        return next;
    }

    /** The time of a booked slot, "HH:mm". */
    public static String getYourScheduledStringValue(Date date) {
        return date == null ? "" : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /** True when the slot's time has come. */
    public static boolean isCheckinNow(Date date) {
        // A slot due at this very moment already counts as now.
        return date != null && !date.after(new Date());
    }
}
