/*
 * Holds one section of the map search page as a parent row of an expandable list. getChildItemList
 * gives the list its MapLandingItem children, and isInitiallyExpanded says whether the section
 * opens at first display. That flag starts false and changes only through setDefaultExpanded.
 */
package com.pritalia.datas.bean;

import com.pritalia.ui.widget.expandablerecyclerview.ParentListItem;

import java.util.List;

/**
 * A section of the map's search page (services, stores, restaurants, offers) and its items.
 */
public class MapLandingSection implements ParentListItem {
    private final String name;
    private final List<MapLandingItem> items;
    private final String genericName;
    private boolean defaultExpanded;

    public MapLandingSection(String name, List<MapLandingItem> items, String genericName) {
        this.name = name;
        this.items = items;
        this.genericName = genericName;
    }

    public String getName() {
        return name;
    }

    public String getGenericName() {
        return genericName;
    }

    /**
     * Returns the list passed to the constructor, not a copy, so changes to it show in the
     * expandable list.
     */
    @Override
    public List<MapLandingItem> getChildItemList() {
        return items;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return defaultExpanded;
    }

    public void setDefaultExpanded(boolean defaultExpanded) {
        this.defaultExpanded = defaultExpanded;
    }
}
