/*
 * Carries a store's identity, logo, area level, map locations and offers as read-only data,
 * because every field is private and has only a getter.
 */
package com.pritalia.datas.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A store, restaurant or cinema of the centre (older model, used by search rows and the cinema header).
 */
public class Store implements Serializable {
    private String id;
    private String name;
    private String genericName;
    private String retailerName;
    private String logo;
    private String areaLevel;
    private List<String> locations;
    /**
     * Each entry is a full Offer object, and each one may point to its own commercial operation.
     */
    private List<Offer> offers;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGenericName() {
        return genericName;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public String getLogo() {
        return logo;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public List<String> getLocations() {
        return locations;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
