/*
 * Describes one selectable filter of the map search page and the map locations it covers. Every
 * field is fixed at construction except the selected flag, which callers change with setSelected.
 * The six-argument constructor passes false to the full one, so a filter built with it starts
 * unselected.
 */
package com.pritalia.datas.bean;

import java.util.List;

/**
 * A filter of the map's search page: what it is (id, origin section, name, icon) and the map places it shows.
 */
public class MapLandingSubItem {
    private final String id;
    private final String origin;
    private final String name;
    private final String icon;
    /**
     * The list is kept as given, not copied, so changes to the caller's list also change this
     * filter's locations.
     */
    private final List<String> locations;
    private final String genericName;
    private boolean selected;

    public MapLandingSubItem(String id, String origin, String name, String icon, List<String> locations,
            String genericName) {
        this(id, origin, name, icon, locations, genericName, false);
    }

    public MapLandingSubItem(String id, String origin, String name, String icon, List<String> locations,
            String genericName, boolean selected) {
        this.id = id;
        this.origin = origin;
        this.name = name;
        this.icon = icon;
        this.locations = locations;
        this.genericName = genericName;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getOrigin() {
        return origin;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getLocations() {
        return locations;
    }

    public String getGenericName() {
        return genericName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
