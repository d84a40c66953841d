package com.pritalia.datas.bean.queue;

/**
 * A visit to create or change: join the walk-in queue (WAITING), book a slot (BOOKED, date and duration in
 * seconds) or cancel (CANCELLED, id of the visit).
 */
public class VisitRequestBody {
    private String id;
    private Integer partySize;
    private String locationId;
    /**
     * Takes a QueueStateEnum label; the setter accepts any text without checking it.
     */
    private String state;
    private String date;
    /**
     * Seconds, for a booked slot: 1800 books a half-hour slot.
     */
    private Integer duration;

    public void setId(String id) {
        this.id = id;
    }

    public void setPartySize(Integer partySize) {
        this.partySize = partySize;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
