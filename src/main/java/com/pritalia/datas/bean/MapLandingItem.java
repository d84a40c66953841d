package com.pritalia.datas.bean;

import java.util.List;

/**
 * An item of a map search section (e.g. a store category) and its filters.
 */
public class MapLandingItem {
    /**
     * Kept as the given list, not copied.
     */
    private final List<MapLandingSubItem> subItems;
    private final String name;
    /**
     * False until setDefaultExpanded(true); read through isInitiallyExpanded.
     */
    private boolean defaultExpanded;

    public MapLandingItem(List<MapLandingSubItem> subItems, String name) {
        this.subItems = subItems;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<MapLandingSubItem> getSubItems() {
        return subItems;
    }

    public boolean isInitiallyExpanded() {
        return defaultExpanded;
    }

    public void setDefaultExpanded(boolean defaultExpanded) {
        this.defaultExpanded = defaultExpanded;
    }
}
