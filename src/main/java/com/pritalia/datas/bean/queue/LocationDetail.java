/*
 * Pairs a queue's current state with its bookable slots. The state is held in the nested
 * QueueStatus class, which is separate from the imported QueueStatus that LocationList uses.
 */
package com.pritalia.datas.bean.queue;

import java.util.List;

/**
 * A store's queue: its state (open for bookings or walk-ins, current wait in seconds, party size) and the
 * slots still bookable.
 */
public class LocationDetail {
    private String id;
    private String name;
    private QueueStatus queueStatus;
    /**
     * This list stays null if it is never set, because no empty list is created here.
     */
    private List<AvailableBooking> availableBookings;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public QueueStatus getQueueStatus() {
        return queueStatus;
    }

    public List<AvailableBooking> getAvailableBookings() {
        return availableBookings;
    }

    public static class QueueStatus {
        private boolean isBookingOpen;
        private boolean isWaitlistOpen;
        /**
         * Holds the wait time in seconds. As an int, it reads 0 if it is never set.
         */
        private int wait;
        private int maxPartySize;

        public boolean getIsBookingOpen() {
            return isBookingOpen;
        }

        public boolean getIsWaitlistOpen() {
            return isWaitlistOpen;
        }

        public int getWait() {
            return wait;
        }

        public int getMaxPartySize() {
            return maxPartySize;
        }
    }
}
