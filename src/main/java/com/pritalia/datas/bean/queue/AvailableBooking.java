package com.pritalia.datas.bean.queue;

import java.io.Serializable;
import java.util.Date;

/**
 * A bookable time slot of a store's queue.
 */
public class AvailableBooking implements Serializable {
    private Date date;
    /**
     * Boxed, so a slot without a count gives null rather than 0.
     */
    private Integer numAvailableSpots;

    public Date getDate() {
        return date;
    }

    public Integer getNumAvailableSpots() {
        return numAvailableSpots;
    }
}
