/*
 * Groups offers under one commercial operation and takes the operation's id and name from the
 * first offer.
 */
package com.pritalia.datas.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A commercial operation of the centre and its offers.
 */
public class Operation implements Serializable {
    private String id;
    private String name;
    private List<Object> items = new ArrayList<>();

    public Operation(List<Offer> offers) {
        if (offers != null) {
            items.addAll(offers);
            // An empty list, or a first offer with no operation, leaves id and name null. For
            // offers [A, B] where A points to operation X, the result takes X's id and name even
            // if B belongs to another operation.
            if (!offers.isEmpty() && offers.get(0).getCommercialOperation() != null) {
                id = offers.get(0).getCommercialOperation().getId();
                name = offers.get(0).getCommercialOperation().getName();
            }
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Object> getItems() {
        return items;
    }
}
