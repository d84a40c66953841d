/*
 * Shows one mixed list of search results drawn from five source lists: stores, services, main-menu
 * entries, store categories and restaurant categories. setAllItems stores the sources, with an
 * empty list in place of any null, and filter rebuilds the visible list from them. The adapter
 * itself never calls a notify method, so the caller must refresh the list after filter. Stores use
 * a store search view and open their detail page; other items use a plain text row. When a
 * redirection listener is set, taps on stores, services and categories send lists of places to it
 * instead of navigating.
 */
package com.pritalia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.webservice.service.ServiceProxy;
import com.pritalia.datas.bean.Store;
import com.pritalia.event.NavEvent;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.component.StoreSearchItemView;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.map.RedirectionListener;
import com.pritalia.ui.fragment.stores.AlphabeticalListFragment;
import com.pritalia.ui.fragment.stores.RetailerTypeEnum;
import com.pritalia.ui.fragment.stores.StoreDetailFragment;
import com.pritalia.ui.fragment.stores.StoreListFragment;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.model.remote.CenterRetailer;
import com.prinedor.proxyclient.model.remote.CenterService;
import com.prinedor.proxyclient.model.remote.MainMenuItem;
import com.prinedor.proxyclient.model.remote.RetailerCategory;
import com.prinedor.proxyclient.model.remote.RetailerCategoryParcelable;

import org.greenrobot.eventbus.EventBus;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Search results over stores and restaurants, services, menu entries and retailer categories.
 * filter keeps the items whose name matches; a row opens its page, or, on the map (a redirection
 * listener is set), shows its places on the plan.
 */
public class MultipleSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_STORE = 0;
    private static final int TYPE_OTHER = 1;

    private final Activity mActivity;
    private final Context mContext;
    private final boolean hideLocation;
    private final ServiceProxy mServiceProxy;
    /**
     * When this is non-null, stores, services and categories hand their places to it; menu entries
     * ignore it.
     */
    private RedirectionListener redirectionListener;

    private List<CenterRetailer> stores = new ArrayList<>();
    private List<CenterService> services = new ArrayList<>();
    private List<MainMenuItem> menus = new ArrayList<>();
    private List<RetailerCategory> storeCategories = new ArrayList<>();
    private List<RetailerCategory> restaurantCategories = new ArrayList<>();

    /**
     * The visible results in filter order. The list mixes several classes, so the view type and
     * the binding both test each item's class.
     */
    private final List<Object> mItems = new ArrayList<>();
    /**
     * The result count from the last filter call, and zero before any call.
     */
    private int mItemsFiltered = 0;

    public MultipleSearchAdapter(Activity activity, Context context, boolean hideLocation, ServiceProxy serviceProxy) {
        this.mActivity = activity;
        this.mContext = context;
        this.hideLocation = hideLocation;
        this.mServiceProxy = serviceProxy;
    }

    public void setRedirectionListener(RedirectionListener redirectionListener) {
        this.redirectionListener = redirectionListener;
    }

    /**
     * The lists are kept as given rather than copied, so later changes by the caller reach the
     * next filter. The visible results stay as they are until filter runs.
     */
    public void setAllItems(List<CenterRetailer> stores, List<CenterService> services, List<MainMenuItem> menus,
                            List<RetailerCategory> storeCategories, List<RetailerCategory> restaurantCategories) {
        this.stores = stores != null ? stores : new ArrayList<>();
        this.services = services != null ? services : new ArrayList<>();
        this.menus = menus != null ? menus : new ArrayList<>();
        this.storeCategories = storeCategories != null ? storeCategories : new ArrayList<>();
        this.restaurantCategories = restaurantCategories != null ? restaurantCategories : new ArrayList<>();
    }

    /**
     * Keeps the stores, services, menu entries and categories whose name matches the pattern, in
     * that order, and returns their number.
     */
    public int filter(Pattern pattern) {
        // Clearing first makes each call a fresh search. Items are added source by source, so
        // stores always come first, then services, menu entries, store categories and restaurant
        // categories. For example, two matching stores and one matching category return 3, with
        // the stores at positions 0 and 1.
        mItems.clear();
        for (CenterRetailer store : stores) {
            if (matches(pattern, store.getName())) mItems.add(store);
        }
        for (CenterService service : services) {
            if (matches(pattern, service.getTitle())) mItems.add(service);
        }
        for (MainMenuItem menu : menus) {
            if (matches(pattern, menu.getName())) mItems.add(menu);
        }
        for (RetailerCategory category : storeCategories) {
            if (matches(pattern, category.getName())) mItems.add(category);
        }
        for (RetailerCategory category : restaurantCategories) {
            if (matches(pattern, category.getName())) mItems.add(category);
        }
        mItemsFiltered = mItems.size();
        return mItemsFiltered;
    }

    public int getmItemsFiltered() {
        return mItemsFiltered;
    }

    /**
     * Strips markup with filterHtml, then splits accented letters into a base letter plus a mark
     * with NFD and deletes the marks, so a name written with an accented e is tested as a plain e.
     * Matcher.matches requires the pattern to cover the whole text, not just part of it.
     */
    private static boolean matches(Pattern pattern, String name) {
        // Without its accents, as the pattern is
        String plain = Normalizer.normalize(StringUtils.filterHtml(name), Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
        return name != null && pattern.matcher(plain).matches();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position) instanceof CenterRetailer ? TYPE_STORE : TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_STORE) {
            // With hideLocation set, the view is built from the context and true; otherwise it is
            // given the activity.
            StoreSearchItemView view = hideLocation ? new StoreSearchItemView(mContext, true) : new StoreSearchItemView(mContext, mActivity);
            // A view made in code has no layout params, so it gets full width and content height
            // to fill its row like the inflated rows do.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new StoreViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.cell_search, parent, false);
        return new OtherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        if (holder instanceof StoreViewHolder) {
            CenterRetailer retailer = (CenterRetailer) item;
            // The retailer becomes a Store by writing it to a JSON tree and reading that tree back
            // with Gson, so fields pair up by their JSON names; a new Gson is made on each bind.
            Gson gson = new Gson();
            ((StoreSearchItemView) holder.itemView).bind(gson.fromJson(gson.toJsonTree(retailer), Store.class), position, TYPE_STORE);
            holder.itemView.setOnClickListener(v -> openStore(retailer));
        } else {
            ((OtherViewHolder) holder).bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private void openStore(CenterRetailer retailer) {
        // With a listener set, the store's locations go to it, or an empty list when it has none,
        // and no page opens.
        if (redirectionListener != null) {
            redirectionListener.redirectToPlaces(retailer.getLocations() != null ? retailer.getLocations() : new ArrayList<>());
            return;
        }
        URContainerFragment fragment = new StoreDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("STORE_ID", retailer.getId());
        bundle.putBoolean("STORE_HIDE_LOCATION", hideLocation);
        bundle.putString(StoreListFragment.TARGET, targetOf(retailer.getTypeName()));
        fragment.setArguments(bundle);
        ((ContainerActivity) mActivity).changeMainFragment(fragment, true, true);
    }

    /**
     * Maps a retailer type name to a list target, ignoring case. The restaurant label gives
     * "restaurants", the establishment label gives "establishment", and anything else, null
     * included, gives "stores", because equalsIgnoreCase returns false for null.
     */
    private static String targetOf(String typeName) {
        if (RetailerTypeEnum.RESTAURANT.getLabel().equalsIgnoreCase(typeName)) {
            return "restaurants";
        } else if (RetailerTypeEnum.ESTABLISHMENT.getLabel().equalsIgnoreCase(typeName)) {
            return "establishment";
        }
        return "stores";
    }

    /**
     * Has no fields because the StoreSearchItemView is itself the item view and is cast back from
     * itemView on bind.
     */
    static class StoreViewHolder extends RecyclerView.ViewHolder {
        StoreViewHolder(View view) {
            super(view);
        }
    }

    /** A service, menu entry or category: its name only. */
    class OtherViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;

        /**
         * The shared search layout also carries image, offer, visits and redirect views. They are
         * hidden once here because no row of this kind uses them, and the redirect button is made
         * INVISIBLE so it still keeps its space.
         */
        OtherViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.boutique_item_txtTitle);
            view.findViewById(R.id.boutique_item_iv).setVisibility(View.GONE);
            view.findViewById(R.id.boutique_item_offerCount).setVisibility(View.GONE);
            view.findViewById(R.id.boutique_visits).setVisibility(View.GONE);
            view.findViewById(R.id.redirection_btn).setVisibility(View.INVISIBLE);
        }

        /**
         * Each branch sets the title and replaces the click listener, so a reused row does not
         * keep the action of the item it showed before.
         */
        void bind(Object item) {
            if (item instanceof CenterService) {
                CenterService service = (CenterService) item;
                title.setText(StringUtils.filterHtml(service.getTitle()));
                itemView.setOnClickListener(v -> {
                    if (redirectionListener != null) {
                        redirectionListener.redirectToPlaces(service.getLocations() != null ? service.getLocations() : new ArrayList<>());
                        return;
                    }
                    // Without a listener, the service page is opened by posting an event that
                    // carries the service id on the default EventBus.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", service.getId());
                    EventBus.getDefault().post(new NavEvent.GoServiceDetailsEvent(bundle));
                });
            } else if (item instanceof MainMenuItem) {
                MainMenuItem menu = (MainMenuItem) item;
                // Menu names are shown as given, without filterHtml, and a tap opens the entry's
                // URL with true.
                title.setText(menu.getName());
                itemView.setOnClickListener(v -> {
                    ((ContainerActivity) mActivity).goToURL(menu.getUrl(), true);
                });
            } else if (item instanceof RetailerCategory) {
                RetailerCategory category = (RetailerCategory) item;
                title.setText(StringUtils.filterHtml(category.getName()));
                itemView.setOnClickListener(v -> {
                    if (redirectionListener != null) {
                        redirectionListener.redirectToPlaces(placesOf(category));
                        return;
                    }
                    // Missing items are replaced with an empty list on the category object itself,
                    // and that list stays for later taps and for placesOf.
                    if (category.getItems() == null) {
                        category.setItems(new ArrayList<>());
                    }
                    URContainerFragment fragment = new AlphabeticalListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CATEGORY_KEY", new RetailerCategoryParcelable(category));
                    bundle.putString(StoreListFragment.TARGET, targetOf(category.getType()));
                    fragment.setArguments(bundle);
                    ((ContainerActivity) mActivity).changeMainFragment(fragment, true, true);
                });
            }
        }
    }

    /** The places of the stores that the category lists. */
    private List<String> placesOf(RetailerCategory category) {
        // Walks the stores in order and adds all locations of each store whose id the category
        // lists, keeping any duplicates. A category with no items gives an empty list. For
        // example, items naming two stores with 1 and 2 locations give 3 places.
        List<String> places = new ArrayList<>();
        if (category.getItems() != null) {
            for (CenterRetailer store : stores) {
                if (category.getItems().contains(store.getId()) && store.getLocations() != null) {
                    places.addAll(store.getLocations());
                }
            }
        }
        return places;
    }
}
