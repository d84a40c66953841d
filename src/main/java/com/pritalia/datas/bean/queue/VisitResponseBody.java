package com.pritalia.datas.bean.queue;

import java.util.Date;

/**
 * A visitor's visit at a store's queue: scheduled (booked slot at date) or waiting (position, estimated wait in
 * seconds).
 */
public class VisitResponseBody {
    private String id;
    private String locationId;
    private String state;
    /**
     * A boxed Boolean that is null when absent; unboxing a null would throw.
     */
    private Boolean scheduled;
    private Date date;
    private Integer partySize;
    private Integer position;
    /**
     * Seconds, boxed like position: 600 is a ten-minute estimate, and null when absent.
     */
    private Integer estWaitDuration;

    public String getId() {
        return id;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getState() {
        return state;
    }

    public Boolean getScheduled() {
        return scheduled;
    }

    public Date getDate() {
        return date;
    }

    public Integer getPartySize() {
        return partySize;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getEstWaitDuration() {
        return estWaitDuration;
    }
}
