/*
 * Holds the lists from one map load. VMEPlanFragment builds it once in its loader's combiner and
 * hands it to VMESearchFragment, and its own showPlaces and showCategory read the retailers,
 * categories and offers back from it. Every field is final and set only in the constructor, so a
 * new load means a new instance. The constructor stores the lists it is given and the getters
 * return those same lists, so a change made through one holder is seen by every holder.
 */
package com.pritalia.ui.fragment.map;

import com.prinedor.proxyclient.model.remote.CenterOffer;
import com.prinedor.proxyclient.model.remote.CenterOffersCategory;
import com.prinedor.proxyclient.model.remote.CenterRetailer;
import com.prinedor.proxyclient.model.remote.CenterService;
import com.prinedor.proxyclient.model.remote.MainMenuItem;
import com.prinedor.proxyclient.model.remote.RetailerCategory;

import java.util.List;

/**
 * What the map searches in: retailers, services, menu entries, the retailer categories (all, and
 * split into stores and restaurants) and the offers with their categories.
 */
public class DataMap {

    private final List<CenterRetailer> listStores;
    private final List<CenterService> listServices;
    private final List<MainMenuItem> listMenus;
    /**
     * Categories whose type does not match the restaurant label (ignoring case), including those
     * with no type at all; listCategories keeps every category, split or not.
     */
    private final List<RetailerCategory> listStoreCategories;
    /**
     * Subcategories whose type is not the restaurant type; restaurant subcategories get no list of
     * their own and are found only in listSubCategories.
     */
    private final List<RetailerCategory> listStoreSubCategories;
    private final List<RetailerCategory> listRestaurantCategories;
    private final List<RetailerCategory> listCategories;
    private final List<RetailerCategory> listSubCategories;
    /**
     * The offer categories as the offers request returned them, unfiltered.
     */
    private final List<CenterOffersCategory> listOfferCategories;
    /**
     * Offers flattened from all operations, skipping operations whose items are null; showPlaces
     * matches them to a place through their location lists.
     */
    private final List<CenterOffer> listOffers;

    /**
     * No argument is checked, so a null list is stored as null and returned as null by its getter.
     */
    public DataMap(List<CenterRetailer> listStores, List<CenterService> listServices, List<MainMenuItem> listMenus,
                   List<RetailerCategory> listStoreCategories, List<RetailerCategory> listStoreSubCategories,
                   List<RetailerCategory> listRestaurantCategories, List<RetailerCategory> listCategories,
                   List<RetailerCategory> listSubCategories, List<CenterOffersCategory> listOfferCategories,
                   List<CenterOffer> listOffers) {
        this.listStores = listStores;
        this.listServices = listServices;
        this.listMenus = listMenus;
        this.listStoreCategories = listStoreCategories;
        this.listStoreSubCategories = listStoreSubCategories;
        this.listRestaurantCategories = listRestaurantCategories;
        this.listCategories = listCategories;
        this.listSubCategories = listSubCategories;
        this.listOfferCategories = listOfferCategories;
        this.listOffers = listOffers;
    }

    public List<CenterRetailer> getListStores() {
        return listStores;
    }

    public List<CenterService> getListServices() {
        return listServices;
    }

    public List<MainMenuItem> getListMenus() {
        return listMenus;
    }

    public List<RetailerCategory> getListStoreCategories() {
        return listStoreCategories;
    }

    public List<RetailerCategory> getListStoreSubCategories() {
        return listStoreSubCategories;
    }

    public List<RetailerCategory> getListRestaurantCategories() {
        return listRestaurantCategories;
    }

    public List<RetailerCategory> getListCategories() {
        return listCategories;
    }

    public List<RetailerCategory> getListSubCategories() {
        return listSubCategories;
    }

    public List<CenterOffersCategory> getListOfferCategories() {
        return listOfferCategories;
    }

    public List<CenterOffer> getListOffers() {
        return listOffers;
    }
}
