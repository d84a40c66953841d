package com.pritalia.datas.bean.queue;

import com.prinedor.proxyclient.model.remote.QueueStatus;

/**
 * One store that runs a queue (its id is the store's waitWhileId) with the queue's current state.
 */
public class LocationList {
    private String id;
    private String name;
    /**
     * The proxy client's QueueStatus model, not LocationDetail.QueueStatus.
     */
    private QueueStatus queueStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public QueueStatus getQueueStatus() {
        return queueStatus;
    }
}
