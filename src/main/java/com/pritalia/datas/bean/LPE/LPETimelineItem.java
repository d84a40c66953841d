package com.pritalia.datas.bean.LPE;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One event of a loyalty timeline (date "yyyy-MM-dd'T'HH:mm:ss'Z'", picto, translated text), or a month
 * separator row made by the app from a date.
 */
public class LPETimelineItem {
    private String date;
    private String urlPicto;
    private String translation;
    /**
     * Null for events; set only by the constructor, which makes a month separator row.
     */
    private transient Date monthDate;

    public LPETimelineItem(Date monthDate) {
        this.monthDate = monthDate;
    }

    public boolean isMonth() {
        return monthDate != null;
    }

    public Date getDateItem() {
        if (monthDate != null) {
            return monthDate;
        }
        // 'Z' is a literal, so UTC is set explicitly: "2021-03-05T10:00:00Z" parses to 10:00 UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // A null or malformed date gives the epoch, 1970-01-01 00:00 UTC, instead of an error.
        try {
            return format.parse(date);
        } catch (ParseException | NullPointerException e) {
            return new Date(0);
        }
    }

    public String getUrlPicto() {
        return urlPicto;
    }

    public String getTranslation() {
        return translation;
    }
}
