/*
 * Builds and switches a map search screen with two lists. The landing list holds collapsible
 * sections for VIP services, store categories with their subcategories, restaurant categories and
 * offer categories, and each entry carries the map locations it covers. The results list is flat
 * and is filtered by typed text. initSearchPages needs both the data from setDataMap and the views
 * bound in afterSetContentView, so whichever of the two happens last starts it. filterResults runs
 * the typed text through the results adapter and picks which panel displayScreen shows, and the
 * filter button reports the landing adapter's current selections to analytics after asking the
 * listener to apply them.
 */
package com.pritalia.ui.fragment.map;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.datas.bean.EligibilityType;
import com.pritalia.datas.bean.MapLandingItem;
import com.pritalia.datas.bean.MapLandingSection;
import com.pritalia.datas.bean.MapLandingSubItem;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.adapter.MapLandingAdapter;
import com.pritalia.ui.adapter.MultipleSearchAdapter;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.widget.StatefulRecyclerView;
import com.prinedor.proxyclient.model.remote.CenterOffer;
import com.prinedor.proxyclient.model.remote.CenterOffersCategory;
import com.prinedor.proxyclient.model.remote.CenterRetailer;
import com.prinedor.proxyclient.model.remote.CenterService;
import com.prinedor.proxyclient.model.remote.RetailerCategory;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class VMESearchFragment extends URContainerFragment {
    @BindView(R.id.landing_search)
    protected RecyclerView landingSearchView;
    @BindView(R.id.landing_search_layout)
    protected RelativeLayout landingSearchLayout;
    @BindView(R.id.landing_search_container)
    protected LinearLayout landingSearchButtonLayout;

    @BindView(R.id.landing_search_button)
    protected Button landingSearchButton;

    @BindView(R.id.list_search)
    protected StatefulRecyclerView listSearchView;

    @BindView(R.id.loading_search)
    protected View loadingSearchView;
    @BindView(R.id.no_result_search)
    protected View noResultSearchView;
    @BindView(R.id.no_result_search_text)
    protected TextView noResultsText;

    /**
     * Source of every list shown; initSearchPages iterates its service, category and offer lists
     * directly, so it must be set before that method runs.
     */
    private DataMap dataMap;
    private RedirectionListener redirectionListener;
    /**
     * Location lists per top-level store category (and, in the next map, per subcategory), filled
     * by getCategoriesEmplacements; a category with no entry gives null when looked up in
     * initSearchPages.
     */
    private final HashMap<RetailerCategory, List<String>> mapCategoriesEmplacements = new HashMap<>();
    private final HashMap<RetailerCategory, List<String>> mapSubCategoriesEmplacements = new HashMap<>();
    private static final String ANALYTICS_SERVICES = "Services";
    private static final String ANALYTICS_SHOPS = "Shops";
    private static final String ANALYTICS_RESTAURANTS = "Restaurants";
    private static final String ANALYTICS_OFFERS = "Offers";

    private MapLandingAdapter sectionAdapter = null;
    private MultipleSearchAdapter searchAdapter;

    /**
     * Last text passed to filterResults, kept before accent stripping; isNoResult treats any
     * non-empty value with zero filtered items as no result.
     */
    private String currentSearch = "";


    /**
     * Builds the lists right away only when the views are already bound; otherwise
     * afterSetContentView does it once binding completes.
     */
    public void setDataMap(DataMap dataMap){
        this.dataMap = dataMap;
        if(landingSearchView != null) {
            initSearchPages();
        }
    }

    public void setRedirectionListener(RedirectionListener redirectionListener){
        this.redirectionListener = redirectionListener;
    }

    /**
     * These three need the views to be bound; hiding also disables the button and displaying
     * re-enables it, so visibility and enabled state move together.
     */
    public void setFilterButtonEnabled(boolean enabled){
        landingSearchButton.setEnabled(enabled);
    }
    public void hideFilterButton(){
        landingSearchButton.setVisibility(View.GONE);
        landingSearchButtonLayout.setVisibility(View.GONE);
        landingSearchButton.setEnabled(false);
    }
    public void displayFilterButton(){
        landingSearchButtonLayout.setVisibility(View.VISIBLE);
        landingSearchButton.setVisibility(View.VISIBLE);
        landingSearchButton.setEnabled(true);
    }

    @Override
    public @LayoutRes int getMainLayoutId() {
        return R.layout.fragment_vme_search;
    }


    /**
     * Binding must come before initSearchPages, which sets adapters on the bound RecyclerViews.
     */
    @Override
    protected void afterSetContentView() {
            ButterKnife.bind(this, getMainLayout());
            if(dataMap != null){
                initSearchPages();
            }

        landingSearchButton.setText(getString("label.apply.filter"));
        noResultsText.setText(getString("search.noresult.title"));
    }
    @Override
    public void onResume() {
        super.onResume();
        // The mall title is hidden only when the host is a ContainerActivity that has a support
        // action bar.
        if(this.getActivity() != null && this.getActivity() instanceof ContainerActivity) {
            ContainerActivity activity = ((ContainerActivity) this.getActivity());
            if(activity.getSupportActionBar() != null){
                activity.getMallTitle().setVisibility(View.GONE);
            }
        }
    }

    public MapLandingAdapter getSectionAdapter() {
        return sectionAdapter;
    }

    /**
     * Returns the results adapter's filtered count, or 0 before initSearchPages has created it.
     */
    public int getItemsFiltered(){
        if(searchAdapter != null) {
            return searchAdapter.getmItemsFiltered();
        }else{
            return 0;
        }
    }

    private boolean isNoResult(){
        return currentSearch.length() > 0 && getItemsFiltered() < 1;
    }

    public void collapseAllSection(){
        if(sectionAdapter != null){
            sectionAdapter.collapseAllParentsAndReset();
        }
    }
    /**
     * Empty text returns to the landing page; non-empty text is filtered only when dataMap is set,
     * and otherwise the current panel stays.
     */
    public void filterResults(String constraint, String selectedApp){
        currentSearch = constraint;
        if(!StringUtils.isEmpty(constraint)){
            if(dataMap != null && (dataMap.getListStores() != null || dataMap.getListServices() != null || dataMap.getListMenus() !=  null || dataMap.getListStoreCategories() != null && dataMap.getListRestaurantCategories() != null && dataMap.getListOfferCategories() != null)){
                // Strip leading spaces and accents so the search is accent-insensitive
                constraint = constraint.replaceAll("^\\s+","");
                // NFD splits an accented letter into its base letter plus a combining mark, so "é"
                // becomes "e" followed by a mark that the next line removes.
                constraint = Normalizer.normalize(constraint, Normalizer.Form.NFD);
                constraint = constraint.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");

                // Text made only of spaces ends up empty here, so it neither filters nor changes
                // the panel.
                if(!StringUtils.isEmpty(constraint) && !constraint.equals("")){
                    int nbResult = 0;

                    if(searchAdapter != null) {
                        // Matches the search text at the start of any word
                        nbResult = searchAdapter.filter(java.util.regex.Pattern.compile("^([^ ]*([ ']))*" + Pattern.quote(constraint) + ".*$", Pattern.CASE_INSENSITIVE));
                        searchAdapter.notifyDataSetChanged();
                    }

                    // nbResult stays 0 when there is no results adapter, which leads to the
                    // no-result panel.
                    if(nbResult>0){
                        displayScreen(SearchScreen.RESULTS);
                    }else{
                        displayScreen(SearchScreen.NO_RESULTS);
                    }
                }
            }
        }else if(!StringUtils.isNotEmpty(constraint) && this.getContext() != null){
            displayScreen(SearchScreen.LANDING_PAGE);
        }
    }

    /**
     * Rebuilds both adapters from dataMap on every call and attaches them. The location maps are
     * filled first because the store and restaurant entries look up their locations there.
     */
    private void initSearchPages(){


            searchAdapter = new MultipleSearchAdapter(getActivity(), getContext(), false, mServiceProxy);
            searchAdapter.setRedirectionListener(redirectionListener);
            searchAdapter.setAllItems(dataMap.getListStores(), dataMap.getListServices(), dataMap.getListMenus(), dataMap.getListStoreCategories(), dataMap.getListRestaurantCategories());


            getCategoriesEmplacements(dataMap.getListCategories(), false);
            getCategoriesEmplacements(dataMap.getListSubCategories(), true);
            List<MapLandingSection> listSections = new ArrayList<>();

            List<MapLandingItem> listItem = null;
            MapLandingSection section;

            List<MapLandingSubItem> listSubItems = new ArrayList<>();

            // Only a limited number of VIP services is shown
            for(CenterService service : dataMap.getListServices()){
                // The size check runs before adding, so up to seven VIP services are listed: once
                // the list holds seven, the next pass stops.
                if(listSubItems.size() > 6){
                    break;
                }
                // Only VIP services with at least one location are listed.
                if(service.getVip() && Utils.isNotEmptyList(service.getLocations())){
                    List<String> listEmplacement = service.getLocations();
                    listSubItems.add(new MapLandingSubItem(service.getId(), getString("menu.top.services"), service.getTitle(), service.getVisualOff(), listEmplacement, service.getGenericName()));
                }
            }
            if(Utils.isNotEmptyList(listSubItems)) {
                // All listed services go into one untitled item, inside a section expanded by
                // default.
                listItem = Collections.singletonList(new MapLandingItem(listSubItems, null));
                section = new MapLandingSection(getString("menu.top.services"), listItem, ANALYTICS_SERVICES);
                section.setDefaultExpanded(true);
                listSections.add(section);
            }



            boolean isFirst = true;
            listItem = new ArrayList<>();

            for(RetailerCategory catgory : dataMap.getListStoreCategories()){

                List<String> listEmplacement = mapCategoriesEmplacements.get(catgory);
                List<MapLandingSubItem> listCategorySubItems = new ArrayList<>();

                // The first row of each store category is its "all" entry, carrying the combined
                // locations of the category's stores.
                listCategorySubItems.add(new MapLandingSubItem(catgory.getId(), getString("menu.stores"), getString("label.filter.all"), null, listEmplacement, catgory.getGenericName()));

                for(RetailerCategory subCatgory : dataMap.getListStoreSubCategories()){
                    // A subcategory attaches to a category when its parent id equals the category
                    // id; a subcategory with no entry in the subcategory map gets null locations.
                    if (subCatgory.getParentId().equals( catgory.getId())) {
                        listEmplacement = mapSubCategoriesEmplacements.get(subCatgory);
                        listCategorySubItems.add(new MapLandingSubItem(subCatgory.getId(), getString("menu.stores"), subCatgory.getName(), null, listEmplacement, subCatgory.getGenericName()));
                    }
                }

                // Pad with empty entries so each category shows at least three rows
                while(listCategorySubItems.size() < 3){
                    // Filler rows use an empty id and title plus the extra false argument; for
                    // example, a category with no subcategories gets its "all" row and two
                    // fillers.
                    listCategorySubItems.add(new MapLandingSubItem("", getString("menu.stores"), "", null, Collections.singletonList(""),"", false));
                }

                MapLandingItem item = new MapLandingItem(listCategorySubItems,  catgory.getName());

                // Only the first store category opens expanded.
                item.setDefaultExpanded(isFirst);

                isFirst = false;
                listItem.add(item);
            }
            if(Utils.isNotEmptyList(listItem)) {
                section = new MapLandingSection(getString("menu.stores"), listItem, ANALYTICS_SHOPS);

                // The stores section opens by default only when no VIP services section was built
                // above it.
                if(Utils.isEmptyList(listSubItems)){
                    section.setDefaultExpanded(true);
                }
                listSections.add(section);
            }

            listSubItems = new ArrayList<>();
            List<String> listEmplacement;
            for(RetailerCategory catgory : dataMap.getListRestaurantCategories()){
                listEmplacement = mapCategoriesEmplacements.get(catgory);


                // Restaurant categories become flat rows in one untitled item, taking their
                // locations from the top-level category map.
                listSubItems.add(new MapLandingSubItem(catgory.getId(), getString("menu.restaurants"), catgory.getName(),null, listEmplacement, catgory.getGenericName()));
            }
            if(Utils.isNotEmptyList(listSubItems)) {
                listItem = Collections.singletonList(new MapLandingItem(listSubItems, null));
                section = new MapLandingSection(getString("menu.restaurants"), listItem, ANALYTICS_RESTAURANTS);
                listSections.add(section);
            }

            listSubItems = new ArrayList<>();

            listEmplacement = getEmplacementOffers();
            // This "all offers" row is always added, so the offers section is present even when
            // there are no offer categories.
            listSubItems.add(new MapLandingSubItem("offer_all", getString("menu.offers"), getString("home.offers.all"), null, listEmplacement, "View all promotions"));


            for(CenterOffersCategory catgory : dataMap.getListOfferCategories()){
                listEmplacement = getEmplacementOffersByCategory(catgory);


                listSubItems.add(new MapLandingSubItem(catgory.getId(),  getString("menu.offers"), catgory.getName(), null, listEmplacement, catgory.getGenericName()));
            }

            if(Utils.isNotEmptyList(listSubItems)){
                listItem = Collections.singletonList(new MapLandingItem(listSubItems, null));
                section = new MapLandingSection(getString("menu.offers"), listItem, ANALYTICS_OFFERS);
                listSections.add(section);
            }

            // getActivity() is cast to ContainerActivity here, so any other host activity throws
            // ClassCastException.
            sectionAdapter = new MapLandingAdapter(getContext(), (ContainerActivity) getActivity(), listSections);
            sectionAdapter.setRedirectionListener(redirectionListener);

            listSearchView.setLayoutManager(new LinearLayoutManager(getContext()));
            listSearchView.setAdapter(searchAdapter);
            searchAdapter.notifyDataSetChanged();

            landingSearchView.setLayoutManager(new LinearLayoutManager(getContext()));
            landingSearchView.setAdapter(sectionAdapter);
            sectionAdapter.notifyDataSetChanged();

    }

    /**
     * Collects the locations of offers whose ids appear in the category's items and that have
     * locations the current user may see: any non-worker offer, or a worker offer only for a
     * connected worker user. Duplicates are removed through a HashSet, so offers at [A, B] and [B,
     * C] give A, B and C in no fixed order.
     */
    private List<String> getEmplacementOffersByCategory(CenterOffersCategory catgory) {
        List<String> listEmplacement = new ArrayList<>();

        for (CenterOffer centerOffer : dataMap.getListOffers()) {
            if (catgory.getItems().contains(centerOffer.getId()) && centerOffer.getLocations() != null && !centerOffer.getLocations().isEmpty()) {
                if (Utils.isNotEmptyList(centerOffer.getLocations())) {
                    if(centerOffer.getEligibility().getCode() != EligibilityType.WORKER.getCode()
                            || (centerOffer.getEligibility().getCode() == EligibilityType.WORKER.getCode() && ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isWorker())) {
                        listEmplacement.addAll(centerOffer.getLocations());
                    }
                }
            }
        }
        Set<String> emplacements = new HashSet<>(listEmplacement);
        listEmplacement.clear();
        listEmplacement.addAll(emplacements);
        return listEmplacement;
    }

    /**
     * Applies the same rules as getEmplacementOffersByCategory across all offers, giving the
     * locations for the "all offers" row.
     */
    private List<String> getEmplacementOffers() {
        List<String> listEmplacement = new ArrayList<>();

        for (CenterOffer centerOffer : dataMap.getListOffers()) {
            if (centerOffer.getLocations() != null && !centerOffer.getLocations().isEmpty()) {
                if (Utils.isNotEmptyList(centerOffer.getLocations())) {
                    if(centerOffer.getEligibility().getCode() != EligibilityType.WORKER.getCode()
                            || (centerOffer.getEligibility().getCode() == EligibilityType.WORKER.getCode() && ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser().isWorker())) {
                        listEmplacement.addAll(centerOffer.getLocations());
                    }
                }
            }
        }
        Set<String> emplacements = new HashSet<>(listEmplacement);
        listEmplacement.clear();
        listEmplacement.addAll(emplacements);
        return listEmplacement;
    }
    /**
     * NULL hides every panel; each other value shows exactly one.
     */
    public enum SearchScreen {
        NULL,
        NO_RESULTS,
        LOADING,
        RESULTS,
        LANDING_PAGE
    }

    /**
     * Hides all four panels, then shows the chosen one; it does nothing until the views are bound,
     * which it tests through noResultSearchView.
     */
    public void displayScreen(SearchScreen screen){
        if(noResultSearchView != null) {
            noResultSearchView.setVisibility(View.GONE);
            loadingSearchView.setVisibility(View.GONE);
            listSearchView.setVisibility(View.GONE);
            landingSearchLayout.setVisibility(View.GONE);
            switch (screen) {
                case NO_RESULTS:
                    noResultSearchView.setVisibility(View.VISIBLE);
                    break;
                case LOADING:
                    loadingSearchView.setVisibility(View.VISIBLE);
                    break;
                case RESULTS:
                    listSearchView.setVisibility(View.VISIBLE);
                    break;
                case LANDING_PAGE:
                    landingSearchLayout.setVisibility(View.VISIBLE);
                    break;
                case NULL:
                default:
                    break;
            }
        }
    }
    /**
     * For each category, gathers the locations of every store whose id appears in the category's
     * items, keeping duplicates, and puts that list in the category or subcategory map. It returns
     * without touching the maps when there are no stores or no categories, in which case later
     * lookups give null. Each category scans all stores once per item id.
     */
    private void getCategoriesEmplacements(List<RetailerCategory> listCategories, boolean isSubCategory){
        List<String> listEmplacement;

        if(!Utils.isNotEmptyList(dataMap.getListStores()) || listCategories.isEmpty()){
            return;
        }
        for(RetailerCategory catgory : listCategories){
            listEmplacement = new ArrayList<>();

            if(catgory.getItems() != null && catgory.getItems().size() != 0) {
                for (String storeId : catgory.getItems()) {

                    for (CenterRetailer store : dataMap.getListStores()) {
                        if (storeId.equals(store.getId())) {
                            if (Utils.isNotEmptyList(store.getLocations())) {
                                listEmplacement.addAll(store.getLocations());
                            }
                        }
                    }
                }
            }

            if(isSubCategory) {
                mapSubCategoriesEmplacements.put(catgory, listEmplacement);
            }
            else{
                mapCategoriesEmplacements.put(catgory, listEmplacement);
            }

        }
    }

    /**
     * Asks the listener to apply the filter, then logs the landing adapter's selected categories,
     * subcategories and types. Calling toString on a list and removing the brackets turns [a, b]
     * into "a, b". The listener and section adapter must already be set.
     */
    @OnClick(R.id.landing_search_button)
    public void onClick() {
        redirectionListener.applyFilter();

        Analytics.getInstance(getContext()).searchMap(sectionAdapter.listCategoriesSelected.toString().replace("[", "").replace("]", ""), sectionAdapter.listSubCategoriesSelected.toString().replace("[", "").replace("]", ""), sectionAdapter.listType.toString().replace("[", "").replace("]", ""));
    }

}
