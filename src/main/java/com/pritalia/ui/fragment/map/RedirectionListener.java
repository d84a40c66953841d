package com.pritalia.ui.fragment.map;

import com.pritalia.datas.bean.MapLandingSubItem;

import java.util.List;

/**
 * What the map's search panel (landing sections and results) asks of the plan: show places, build
 * and apply a filter of places, and show or hide the "apply filter" button.
 */
public interface RedirectionListener {

    /**
     * Shows the places gathered by addPlacesToFilter and removePlacesToFilter.
     */
    void applyFilter();

    void initFilterButton();

    void displayFilterButton();

    void hideFilterButton();

    /**
     * Shows these places directly and drops any places gathered for the filter.
     */
    void redirectToPlaces(List<String> places);

    void addPlacesToFilter(List<String> places);

    void removePlacesToFilter(List<String> places);

    void removeAndResetPlacesToFilter(List<String> places);

    void saveFilterSubItems(MapLandingSubItem subItem);

    void resetFilterSubItems();

    List<MapLandingSubItem> getFilterSubItems();
}
