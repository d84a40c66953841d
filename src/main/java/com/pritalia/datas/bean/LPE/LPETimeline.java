package com.pritalia.datas.bean.LPE;

import java.util.ArrayList;
import java.util.List;

/**
 * A loyalty customer's timeline: the customer and the events of its account, newest first.
 */
public class LPETimeline {
    private LPECustomerResponse customer;
    /**
     * Starts empty, but setTimeline may put null, which isEmpty treats as empty.
     */
    private List<LPETimelineItem> timeline = new ArrayList<>();

    public LPECustomerResponse getCustomer() {
        return customer;
    }

    public List<LPETimelineItem> getTimeline() {
        return timeline;
    }

    public void setTimeline(List<LPETimelineItem> timeline) {
        this.timeline = timeline;
    }

    public boolean isEmpty() {
        return timeline == null || timeline.isEmpty();
    }
}
