/*
 * Takes the fields a calendar entry needs from a news detail and keeps them as plain values. Being
 * Serializable, it can be put in a Bundle, which is how the agenda dialog receives it. Dates are
 * parsed once, at construction, into epoch milliseconds in the device's time zone, with 0 meaning
 * no usable date.
 */
package com.pritalia.ui.widget;

import com.prinedor.proxyclient.model.remote.CenterNewsDetail;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * What a news item or event puts in the visitor's calendar: its title, text, place (the store,
 * when there is one) and its validity dates ("yyyyMMddHHmmss"; 0 when absent or unreadable).
 */
public class NewsAgenda implements Serializable {

    private final String title;
    private final String description;
    private final String location;
    private final long beginTime;
    private final long endTime;

    public NewsAgenda(CenterNewsDetail news) {
        title = news.getTitle();
        description = news.getContent();
        // Without a store, the location stays null.
        location = news.getStore() != null ? news.getStore().getName() : null;
        // A missing validity block gives 0 for both ends, which the dialog reads as having no
        // dates.
        beginTime = news.getValidity() != null ? parse(news.getValidity().getFrom()) : 0;
        endTime = news.getValidity() != null ? parse(news.getValidity().getTo()) : 0;
    }

    private static long parse(String date) {
        if (date == null) {
            return 0;
        }
        try {
            // A new formatter per call: SimpleDateFormat keeps parse state and is lenient by
            // default, so out-of-range fields roll over instead of failing. The default time zone
            // applies.
            Date d = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(date);
            return d != null ? d.getTime() : 0;
        } catch (ParseException e) {
            return 0;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
