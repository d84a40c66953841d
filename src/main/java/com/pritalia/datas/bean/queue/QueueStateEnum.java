package com.pritalia.datas.bean.queue;

/**
 * States of a queue visit, as the queue service names them.
 */
public enum QueueStateEnum {
    /**
     * Each label equals its constant's name, so name() and getLabel() give the same text.
     */
    WAITING("WAITING"),
    BOOKED("BOOKED"),
    CANCELLED("CANCELLED");

    private final String label;

    QueueStateEnum(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
