/*
 * Hosts a directory screen of two tabs, an A-Z list first and a categories list second, for the
 * directory type named by the TARGET argument, with "stores" as the default. onCreate builds both
 * pages from copies of the fragment's arguments, each with TARGET set, and afterSetContentView
 * hands them to a pager tied to the tabs. While the fragment is started it listens on the default
 * EventBus, and a category event swaps in a new A-Z page for that category in the container
 * activity. The categories tab loads its rows off the main thread and shows only categories that
 * list items.
 */
package com.pritalia.ui.fragment.stores;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritalia.R;
import com.pritalia.event.NavEvent;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.common.pageradapter.URFragmentPagerAdapter;
import com.pritalia.ui.common.viewholder.StoreCategoryViewHolder;
import com.pritalia.ui.fragment.common.PagerFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.RetailerCategory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The store, restaurant or establishment directory (argument TARGET: "stores", "restaurants" or
 * "establishment"): an A-Z tab and a categories tab. A category row opens the A-Z list of that
 * category.
 */
public class StoreListFragment extends URContainerFragment {

    /**
     * Argument key for the directory type; the same key carries the type on to both pages and to
     * the A-Z screen opened from a category.
     */
    public static final String TARGET = "TARGET";

    /**
     * Stays "stores" when there are no arguments or they lack TARGET.
     */
    private String mTarget = "stores";
    private List<PagerFragment> mPages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTarget = getArguments().getString(TARGET, "stores");
        }
        // Copying the incoming arguments passes every other argument on to the pages; each page
        // then gets its own copy, so neither shares a Bundle with the other or with this fragment.
        Bundle pageArguments = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
        pageArguments.putString(TARGET, mTarget);

        AlphabeticalListFragment alphabetical = new AlphabeticalListFragment();
        alphabetical.setArguments(new Bundle(pageArguments));
        CategoriesFragment categories = new CategoriesFragment();
        categories.setArguments(new Bundle(pageArguments));
        // The order sets both the tab order and the title: index 0, the A-Z page, names the screen
        // in getTitle.
        mPages = Arrays.asList(alphabetical, categories);
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_store_list;
    }

    @Override
    protected void afterSetContentView() {
        View mainLayout = getMainLayout();
        ViewPager pager = mainLayout.findViewById(R.id.store_list_pager);
        TabLayout tabs = mainLayout.findViewById(R.id.store_list_tabs);
        // The child fragment manager keeps the pages owned by this fragment rather than by the
        // activity.
        pager.setAdapter(new URFragmentPagerAdapter(getChildFragmentManager(), mPages, getActivity()));
        tabs.setupWithViewPager(pager);
    }

    @Override
    public String getTitle(Context context) {
        return mPages.get(0).getPagerTitle(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means category taps are handled only
        // while this screen is started; events posted outside that window reach no handler here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** A category row was tapped: its retailers, A-Z. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavEvent(NavEvent.GoStoreListFromCategory event) {
        // Outside a ContainerActivity the event is ignored.
        if (getActivity() instanceof ContainerActivity) {
            URContainerFragment fragment = new AlphabeticalListFragment();
            // The event's bundle is copied before TARGET is added, so the event's own bundle is
            // left unchanged and the new A-Z page keeps this directory's type.
            Bundle bundle = new Bundle(event.getBundle());
            bundle.putString(TARGET, mTarget);
            fragment.setArguments(bundle);
            ((ContainerActivity) getActivity()).changeMainFragment(fragment, true, true);
        }
    }

    /**
     * The categories tab: the retailer categories of the directory's type that list retailers.
     */
    public static class CategoriesFragment extends PagerFragment {

        /**
         * Defaults to "stores" like the parent; it picks both the request type and the row
         * holders.
         */
        private String mTarget = "stores";
        /**
         * Holds the category request so it can be cancelled along with the view.
         */
        private final CompositeDisposable compositeDisposable = new CompositeDisposable();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                mTarget = getArguments().getString(TARGET, "stores");
            }
        }

        @Override
        public String getPagerTitle(Context context) {
            return getString("stores_menu_categories");
        }

        @Override
        public int getMainLayoutId() {
            return R.layout.fragment_store_categories;
        }

        @Override
        protected void afterSetContentView() {
            RecyclerView list = getMainLayout().findViewById(R.id.store_categories_list);
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            // The request runs on the IO scheduler and its result is handled on the main thread,
            // where the RecyclerView may be touched; any error shows the error view instead of a
            // list.
            compositeDisposable.add(ProxyClient.INSTANCE.getApiEndpoint()
                    .getCenterRetailerCategories(typeOf(mTarget))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        List<RetailerCategory> categories = new ArrayList<>();
                        for (RetailerCategory category : res.getData()) {
                            // Categories with a count of zero or less are dropped; counts 3, 0 and
                            // 5 leave two rows.
                            if (category.getNbItems() > 0) {
                                categories.add(category);
                            }
                        }
                        list.setAdapter(new CategoryAdapter(categories, mTarget));
                    }, e -> showErrorView()));
        }

        @Override
        public void onDestroyView() {
            // clear() cancels a request still in flight so its callback never sets an adapter on a
            // destroyed view, and leaves the container usable when the view is created again.
            compositeDisposable.clear();
            super.onDestroyView();
        }

        /**
         * Maps a TARGET value to the retailer-type label sent to the server: "restaurants" to
         * RESTAURANT, "establishment" to ESTABLISHMENT, and any other value, "stores" included, to
         * STORE.
         */
        private static String typeOf(String target) {
            switch (target) {
                case "restaurants":
                    return RetailerTypeEnum.RESTAURANT.getLabel();
                case "establishment":
                    return RetailerTypeEnum.ESTABLISHMENT.getLabel();
                default:
                    return RetailerTypeEnum.STORE.getLabel();
            }
        }
    }

    /**
     * Shows the filtered categories in their given order; the directory type is handed to each
     * view holder when it is created.
     */
    private static class CategoryAdapter extends RecyclerView.Adapter<StoreCategoryViewHolder> {
        private final List<RetailerCategory> categories;
        private final String target;

        CategoryAdapter(List<RetailerCategory> categories, String target) {
            this.categories = categories;
            this.target = target;
        }

        @Override
        public StoreCategoryViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return StoreCategoryViewHolder.Companion.create(target, parent);
        }

        @Override
        public void onBindViewHolder(StoreCategoryViewHolder holder, int position) {
            holder.bind(categories.get(position));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }
}
