/*
 * Pairs the visits list with the locations list so both travel as one value; the constructor
 * stores the lists as given, without copying, and the getters return those same references.
 */
package com.pritalia.datas.bean.queue;

import java.util.List;

/**
 * The queue locations and the visitor's visits, loaded together.
 */
public class LocationsAndVisits {
    private final List<VisitResponseBody> visits;
    private final List<LocationList> locations;

    public LocationsAndVisits(List<VisitResponseBody> visits, List<LocationList> locations) {
        this.visits = visits;
        this.locations = locations;
    }

    public List<VisitResponseBody> getVisits() {
        return visits;
    }

    public List<LocationList> getLocations() {
        return locations;
    }
}
