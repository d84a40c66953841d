/*
 * Shows the mall plan. On creation it sends four requests together and turns their answers into a
 * DataMap, a map from place id to name and a list of places without repeats. Then, on the main
 * thread, it adds VMESearchFragment and shows the place, route or category named in its arguments.
 * The search fragment answers through the RedirectionListener methods: it either jumps straight to
 * places, or collects places into filterPlaces, which applyFilter then shows together.
 * searchFragment stays null until onMapLoaded, so typing and the filter button do nothing before
 * loading ends.
 */
package com.pritalia.ui.fragment.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pritalia.R;
import com.pritalia.datas.bean.MapLandingSubItem;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.component.SmartMapOfferView;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.fragment.stores.RetailerTypeEnum;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterOffer;
import com.prinedor.proxyclient.model.remote.CenterOffersOperation;
import com.prinedor.proxyclient.model.remote.CenterRetailer;
import com.prinedor.proxyclient.model.remote.CenterService;
import com.prinedor.proxyclient.model.remote.MainMenuItem;
import com.prinedor.proxyclient.model.remote.RetailerCategory;
import com.prinedor.proxyclient.model.remote.map.CenterMapLink;
import com.visioglobe.standin.PlanView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The mall plan. It loads the centre's places, retailers, services and offers, shows the place
 * (MAP_PLACE_KEY), the category (MAP_CATEGORY_KEY) or the route (start, destination) it was opened
 * on, and hosts the map search (VMESearchFragment), whose choices come back through
 * RedirectionListener. The drawing itself is the plan view stand-in.
 */
public class VMEPlanFragment extends URFragment implements RedirectionListener {

    @BindView(R.id.vme_plan_view)
    protected PlanView planView;
    @BindView(R.id.vme_plan_search_field)
    protected EditText searchField;
    @BindView(R.id.vme_plan_search_container)
    protected FrameLayout searchContainer;
    @BindView(R.id.vme_plan_scroll)
    protected ScrollView planScroll;
    @BindView(R.id.vme_plan_route)
    protected LinearLayout routeLayout;
    @BindView(R.id.vme_plan_route_text)
    protected TextView routeText;
    @BindView(R.id.vme_plan_message)
    protected TextView message;
    @BindView(R.id.vme_plan_overlay_container)
    protected FrameLayout overlayContainer;
    @BindView(R.id.vme_plan_offers)
    protected LinearLayout offersLayout;

    private static final String SEARCH_TAG = "vme_search";

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until onMapLoaded; showPlaces and showCategory read it, so they are reached from
     * onMapLoaded or from the search fragment created there.
     */
    protected DataMap dataMap;
    /** Place id to the name of what stands there. */
    protected final Map<String, String> placeNames = new HashMap<>();
    /**
     * Every location that has at least one map link, in the order first seen and without repeats;
     * rebuilt on each load.
     */
    protected final List<String> allPlaces = new ArrayList<>();

    private VMESearchFragment searchFragment;
    /**
     * Places picked in the search but not yet shown; addPlacesToFilter appends without checking,
     * so the same place can appear more than once.
     */
    private final List<String> filterPlaces = new ArrayList<>();
    private final List<MapLandingSubItem> filterSubItems = new ArrayList<>();
    /**
     * If this is false when loading ends, the result is dropped: onMapLoaded is not called, so
     * dataMap and the search stay unset, and onResume sets it back to true without reloading.
     */
    private boolean fragmentDisplayed = true;

    /** Forwards a successful sign-in (asked by a map offer card) to the container activity. */
    public final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The launcher is a field initializer because AndroidX requires result launchers
                // to be registered before the fragment is created; only a successful result that
                // carries data is passed on, anything else is ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null && requireActivity() instanceof ContainerActivity) {
                        ((ContainerActivity) requireActivity()).onActivityResult(128, Activity.RESULT_OK, data);
                    }
                }
            });

    @Override
    public int getMainLayoutId() {
        // Utils.isWestfield picks the layout; whichever is used becomes the parent that
        // vme_plan_content is added to.
        return Utils.isWestfield() ? R.layout.fragment_vme_westfield_plan : R.layout.fragment_vme_plan;
    }

    @Override
    protected void afterSetContentView() {
        ViewGroup mainLayout = (ViewGroup) getMainLayout();
        DataBindingUtil.bind(mainLayout);
        // The shared content is inflated without attaching and then added, so it sits after the
        // layout's own children; binding searches the whole mainLayout, so the content's views can
        // be found only once it is added.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.vme_plan_content, mainLayout, false);
        mainLayout.addView(content);
        // Subclass overlays are added before binding, so any views they bring are already in the
        // tree when the fields are looked up.
        addOverlays(content.findViewById(R.id.vme_plan_overlay_container));
        ButterKnife.bind(this, mainLayout);

        searchField.setHint(getString("map.search.placeholder"));
        // Only gaining focus opens the search; closing it is left to applyFilter and
        // redirectToPlaces through showSearch(false).
        searchField.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showSearch(true);
            }
        });
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before loading finishes are ignored, because searchFragment is
                // created in onMapLoaded; after that, each edit reopens the search and filters on
                // the full text.
                if (searchFragment != null) {
                    showSearch(true);
                    searchFragment.filterResults(s.toString(), null);
                }
            }
        });

        // loadMap removes the loader on success and on failure, even when the result is then
        // dropped.
        showLoader();
        loadMap();
    }

    /** The overlays a subclass puts under the plan (inflated before the views are bound). */
    protected void addOverlays(ViewGroup container) {
        // Nothing to add here
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume, so a load that finishes while the screen is shown gets applied;
        // setFragmentDisplayed can turn it off in between.
        fragmentDisplayed = true;
    }

    @Override
    public void onDestroyView() {
        // Clearing before the view goes away stops pending requests from calling back into unbound
        // views; clear, unlike dispose, leaves the container usable when the view is recreated.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    public void setFragmentDisplayed(boolean displayed) {
        fragmentDisplayed = displayed;
    }

    private void loadMap() {
        // Single.zip waits for all four answers and fails as a whole if any request fails, which
        // leads to the error view; nothing partial is ever shown.
        compositeDisposable.add(Single.zip(
                ProxyClient.INSTANCE.getApiEndpoint().getCenterMapPlaces(),
                ProxyClient.INSTANCE.getApiEndpoint().getCenterRetailersFull(null),
                ProxyClient.INSTANCE.getApiEndpoint().getCenterServices(1000, 1, null),
                ProxyClient.INSTANCE.getApiEndpoint().getCenterOffers(null, null, null),
                (places, full, services, offers) -> {
                    String restaurant = RetailerTypeEnum.RESTAURANT.getLabel();
                    List<RetailerCategory> storeCategories = new ArrayList<>();
                    List<RetailerCategory> restaurantCategories = new ArrayList<>();
                    // A category goes to the restaurant list only when its type equals the
                    // RESTAURANT label, ignoring case; any other type, null included, counts as a
                    // store, since equalsIgnoreCase(null) is false.
                    for (RetailerCategory category : full.getData().getCategories()) {
                        (restaurant.equalsIgnoreCase(category.getType()) ? restaurantCategories : storeCategories).add(category);
                    }
                    List<RetailerCategory> storeSubCategories = new ArrayList<>();
                    for (RetailerCategory category : full.getData().getSubCategories()) {
                        if (!restaurant.equalsIgnoreCase(category.getType())) {
                            storeSubCategories.add(category);
                        }
                    }
                    List<CenterOffer> offerList = new ArrayList<>();
                    for (CenterOffersOperation operation : offers.getData().getItems()) {
                        if (operation.getItems() != null) {
                            offerList.addAll(operation.getItems());
                        }
                    }
                    List<MainMenuItem> menus = ProxyClient.INSTANCE.getAppHomepage() != null
                            ? ProxyClient.INSTANCE.getAppHomepage().getMainMenuItems() : new ArrayList<>();

                    // Retailers are entered first and services after, so a service that shares an
                    // id with a retailer replaces that retailer's name; service titles are
                    // stripped of HTML.
                    Map<String, String> namesById = new HashMap<>();
                    for (CenterRetailer retailer : full.getData().getItems()) {
                        namesById.put(retailer.getId(), retailer.getName());
                    }
                    for (CenterService service : services.getData()) {
                        namesById.put(service.getId(), StringUtils.filterHtml(service.getTitle()));
                    }
                    // The shared place fields are rebuilt from scratch on each load, inside the
                    // combiner, before the result reaches the main thread.
                    placeNames.clear();
                    allPlaces.clear();
                    for (CenterMapLink link : places.getData().getLinks()) {
                        // A link whose id matches no retailer or service stores null, which nameOf
                        // turns back into the place id. When several links share a location, the
                        // last name wins: links (L1, r1) then (L1, s2) leave L1 named after s2,
                        // and allPlaces holds L1 once.
                        placeNames.put(link.getLocation(), namesById.get(link.getId()));
                        if (!allPlaces.contains(link.getLocation())) {
                            allPlaces.add(link.getLocation());
                        }
                    }
                    // Both the split lists and the full category and subcategory lists go in;
                    // showCategory searches the full ones.
                    return new DataMap(full.getData().getItems(), services.getData(), menus,
                            storeCategories, storeSubCategories, restaurantCategories,
                            full.getData().getCategories(), full.getData().getSubCategories(),
                            offers.getData().getCategories(), offerList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    removeLoader();
                    // getView() is checked because the view may have been destroyed between the
                    // request and its answer.
                    if (fragmentDisplayed && getView() != null) {
                        onMapLoaded(loaded);
                    }
                }, e -> {
                    removeLoader();
                    showErrorView();
                }));
    }

    /** The data is in: the plan shows what the screen was opened on, and the search is set up. */
    protected void onMapLoaded(DataMap loaded) {
        dataMap = loaded;
        planView.setPlaceNames(placeNames);

        searchFragment = new VMESearchFragment();
        // commitNow adds the search fragment at once, so it is attached before its listener, data
        // and button state are set on the next lines.
        getChildFragmentManager().beginTransaction().replace(R.id.vme_plan_search_container, searchFragment, SEARCH_TAG).commitNow();
        searchFragment.setRedirectionListener(this);
        searchFragment.setDataMap(dataMap);
        searchFragment.hideFilterButton();

        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        String place = arguments.getString("MAP_PLACE_KEY");
        String categoryId = arguments.getString("MAP_CATEGORY_KEY");
        String start = arguments.getString("start");
        String destination = arguments.getString("destination");
        // Only one thing is shown, in this order: a place, then a route (start and destination
        // both needed), then a category. Given a place and a category, only the place is shown; a
        // start without a destination falls through to the category.
        if (StringUtils.isNotEmpty(place)) {
            List<String> places = new ArrayList<>();
            places.add(place);
            showPlaces(places);
        } else if (StringUtils.isNotEmpty(start) && StringUtils.isNotEmpty(destination)) {
            showRoute(start, destination);
        } else if (StringUtils.isNotEmpty(categoryId)) {
            showCategory(categoryId);
        }
    }

    /** The places on the plan; a single place also gets the cards of the offers found there. */
    protected void showPlaces(List<String> places) {
        // The offer row is emptied on every call, so cards from an earlier place never remain;
        // showing several places shows no cards at all.
        planView.showPlaces(places);
        offersLayout.removeAllViews();
        if (places.size() == 1 && getActivity() instanceof ContainerActivity) {
            for (CenterOffer offer : dataMap.getListOffers()) {
                // An offer belongs to the place when its location list contains that exact place
                // id; offers with no locations are skipped.
                if (offer.getLocations() != null && offer.getLocations().contains(places.get(0))) {
                    offersLayout.addView(new SmartMapOfferView((ContainerActivity) getActivity(), this, offer));
                }
            }
        }
    }

    private void showCategory(String categoryId) {
        // Categories are searched before subcategories and the first id match is used; an unknown
        // id leaves the plan unchanged.
        List<RetailerCategory> categories = new ArrayList<>(dataMap.getListCategories());
        categories.addAll(dataMap.getListSubCategories());
        for (RetailerCategory category : categories) {
            if (categoryId.equals(category.getId())) {
                List<String> places = new ArrayList<>();
                for (CenterRetailer retailer : dataMap.getListStores()) {
                    // A retailer counts when the category's item list holds its id, and all of its
                    // locations are added; a category without items still shows its name, with no
                    // places.
                    if (category.getItems() != null && category.getItems().contains(retailer.getId()) && retailer.getLocations() != null) {
                        places.addAll(retailer.getLocations());
                    }
                }
                planView.showCategory(StringUtils.filterHtml(category.getName()));
                showPlaces(places);
                return;
            }
        }
    }

    private void showRoute(String start, String destination) {
        planView.showRoute(start, destination);
        // Each end shows its name when known and its raw id otherwise: a start of A1 with no name
        // and a destination named Shop gives "A1 → Shop".
        routeText.setText(nameOf(start) + " \u2192 " + nameOf(destination));
        routeLayout.setVisibility(View.VISIBLE);
    }

    protected String nameOf(String placeId) {
        String name = placeNames.get(placeId);
        return StringUtils.isNotEmpty(name) ? name : placeId;
    }

    /** Ends the route on the plan. */
    @OnClick(R.id.vme_plan_route_cancel)
    public void deleteNavigation() {
        planView.clearRoute();
        // The bar that showRoute made visible is hidden together with the route.
        routeLayout.setVisibility(View.GONE);
    }

    private void showSearch(boolean show) {
        // The search and the plan scroll are shown in turn, one replacing the other.
        searchContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        planScroll.setVisibility(show ? View.GONE : View.VISIBLE);
        if (!show) {
            // Clearing focus lets the next tap on the field gain focus again, which the focus
            // listener needs in order to reopen the search.
            searchField.clearFocus();
            if (getActivity() instanceof ContainerActivity) {
                ((ContainerActivity) getActivity()).hideSoftKeyboard();
            }
        }
    }

    // =========================================================================
    // RedirectionListener
    // =========================================================================

    @Override
    public void applyFilter() {
        showSearch(false);
        planView.showCategory(null);
        // A copy is passed, so later edits to filterPlaces cannot reach the list given to
        // showPlaces; unlike redirectToPlaces, the filter is kept, so further picks add to it.
        showPlaces(new ArrayList<>(filterPlaces));
    }

    @Override
    public void initFilterButton() {
        if (searchFragment != null) {
            // The button is enabled only while at least one place is picked; before the search
            // exists, this does nothing.
            searchFragment.setFilterButtonEnabled(!filterPlaces.isEmpty());
        }
    }

    @Override
    public void displayFilterButton() {
        if (searchFragment != null) {
            searchFragment.displayFilterButton();
        }
    }

    @Override
    public void hideFilterButton() {
        if (searchFragment != null) {
            searchFragment.hideFilterButton();
        }
    }

    @Override
    public void redirectToPlaces(List<String> places) {
        // A direct jump drops any places picked for the filter, so a later applyFilter shows
        // nothing until new places are added.
        filterPlaces.clear();
        showSearch(false);
        planView.showCategory(null);
        showPlaces(places);
    }

    @Override
    public void addPlacesToFilter(List<String> places) {
        filterPlaces.addAll(places);
    }

    @Override
    public void removePlacesToFilter(List<String> places) {
        for (String place : places) {
            // List.remove(Object) drops one occurrence per call: a place added twice and removed
            // once stays in the filter.
            filterPlaces.remove(place);
        }
    }

    @Override
    public void removeAndResetPlacesToFilter(List<String> places) {
        filterPlaces.clear();
    }

    @Override
    public void saveFilterSubItems(MapLandingSubItem subItem) {
        filterSubItems.add(subItem);
    }

    @Override
    public void resetFilterSubItems() {
        filterSubItems.clear();
    }

    @Override
    public List<MapLandingSubItem> getFilterSubItems() {
        // The stored list itself is returned, not a copy, so a caller's changes alter the saved
        // sub-items.
        return filterSubItems;
    }
}
