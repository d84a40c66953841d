/*
 * Builds the favourites screen in code: afterSetContentView appends a tab bar, an empty-state text
 * and a list to the page's root, and creates one adapter per kind of favourite. Selecting a tab
 * runs updateTab, which reads the bookmarked ids and centre codes from the data manager. Stores,
 * restaurants and offers are then loaded through the proxy API, while news goes through the view
 * model, whose LiveData feeds the news adapter. A result is applied only if its tab is still
 * selected, and API calls still running are disposed with the fragment.
 */
package com.pritalia.ui.fragment.account.bookmark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.analytics.GAConst;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.adapter.bookmark.BookmarkNewsAdapter;
import com.pritalia.ui.adapter.bookmark.BookmarkOffersAdapter;
import com.pritalia.ui.adapter.bookmark.BookmarkStoresAdapter;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.viewmodel.BookmarkNewsViewModel;
import com.prinedor.proxyclient.ProxyClient;

import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The visitor's favourites over all centres, in four tabs: stores, restaurants, offers (deal) and
 * news. The tab opened first is the BOOKMARK_TAB_TYPE argument (store by default); each tab shows
 * its number of favourites once loaded.
 */
public class BookmarkFragment extends URContainerFragment {

    /**
     * Argument key naming the tab to open first. Its value must be one of TYPES; otherwise the
     * first tab is used.
     */
    public static final String BOOKMARK_TAB_TYPE = "BOOKMARK_TAB_TYPE";

    /**
     * TYPES, TITLE_KEYS and SCREENS are parallel lists indexed by tab position. Position 2, for
     * example, is type deal, title bookmark_tab_offers and the offers analytics screen, so
     * reordering one list without the others mismatches them.
     */
    private static final List<String> TYPES = Arrays.asList("store", "restaurant", "deal", "news");
    private static final List<String> TITLE_KEYS = Arrays.asList("bookmark_tab_stores", "bookmark_tab_restaurants",
            "bookmark_tab_offers", "bookmark_tab_news");
    private static final List<AnalyticsEnum> SCREENS = Arrays.asList(AnalyticsEnum.NAME_BOOKMARK_PAGE_STORES,
            AnalyticsEnum.NAME_BOOKMARK_PAGE_RESTAURANTS, AnalyticsEnum.NAME_BOOKMARK_PAGE_OFFERS, AnalyticsEnum.NAME_BOOKMARK_PAGE_NEWS);
    private static final int LIMIT = 1000;

    /**
     * Holds the store, restaurant and offer subscriptions so that onDestroy can dispose any still
     * running. The news request goes through the view model instead.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private BookmarkStoresAdapter storesAdapter;
    private BookmarkOffersAdapter offersAdapter;
    private BookmarkNewsAdapter newsAdapter;
    private BookmarkNewsViewModel bookmarkNewsViewModel;

    @Override
    public int getMainLayoutId() {
        return R.layout.page_bookmark;
    }

    @Override
    public String getTitle(Context context) {
        return getString("bookmark_title");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and created here, before afterSetContentView
        // observes its LiveData.
        bookmarkNewsViewModel = new ViewModelProvider(this).get(BookmarkNewsViewModel.class);
    }

    @Override
    protected void afterSetContentView() {
        // The page's root must be a LinearLayout, because the views below are stacked into it in
        // order: tabs, then the empty text, then the list.
        LinearLayout root = (LinearLayout) getMainLayout();
        ContainerActivity activity = (ContainerActivity) requireActivity();

        tabLayout = new TabLayout(requireContext());
        tabLayout.setId(R.id.bookmark_tab_layout);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // One tab per title key, so tab positions match the indexes of TYPES.
        for (String key : TITLE_KEYS) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(key)));
        }
        root.addView(tabLayout);

        emptyView = new TextView(requireContext());
        emptyView.setId(R.id.bookmark_empty_text);
        emptyView.setText(getString("bookmark_empty"));
        // Stays hidden until updateNumberElementTab reports zero favourites for the selected tab.
        emptyView.setVisibility(ViewGroup.GONE);
        root.addView(emptyView);

        recyclerView = new RecyclerView(requireContext());
        recyclerView.setId(R.id.bookmark_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        storesAdapter = new BookmarkStoresAdapter(activity, getContext());
        // For request code 128 the callback launches the sign-in intent through
        // signinActivityResultLauncher; any other code is ignored.
        offersAdapter = new BookmarkOffersAdapter(activity, getContext(), (requestCode, data) -> {
            if (requestCode == 128) {
                signinActivityResultLauncher.launch(data);
            }
        });
        newsAdapter = new BookmarkNewsAdapter(activity, getContext());
        // Observed with the fragment as lifecycle owner. Each emission hides the loader, but the
        // news adapter is updated only while the news tab is selected, so news arriving after the
        // user switched tabs is dropped.
        bookmarkNewsViewModel.getNewsLiveData().observe(this, news -> {
            removeLoader();
            if (isCurrentTab("news")) {
                newsAdapter.setDatas(news);
            }
        });

        // Only a change of selection reloads; tapping the tab that is already selected does
        // nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTab();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // An absent or unknown BOOKMARK_TAB_TYPE keeps position 0.
        int position = 0;
        if (getArguments() != null && TYPES.contains(getArguments().getString(BOOKMARK_TAB_TYPE))) {
            position = TYPES.indexOf(getArguments().getString(BOOKMARK_TAB_TYPE));
        }
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // TabLayout selects the first tab it receives, so selecting tab 0 again would not fire
        // onTabSelected. That case calls updateTab directly, while any other position is loaded
        // through the listener that select() triggers.
        if (position != 0 && tab != null) {
            tab.select();
        } else {
            updateTab();
        }
    }

    /**
     * True when the selected tab's type equals the given type; false before the tab bar exists.
     */
    private boolean isCurrentTab(String type) {
        return tabLayout != null && TYPES.get(tabLayout.getSelectedTabPosition()).equals(type);
    }

    /**
     * Loads again the favourites of the selected tab (after one is removed, or when the tab
     * changes).
     */
    public void updateTab() {
        if (tabLayout == null) {
            return;
        }
        // The type, the analytics screen and, below, the adapter all come from the selected
        // position. Position 1, for example, gives restaurant and NAME_BOOKMARK_PAGE_RESTAURANTS.
        String type = TYPES.get(tabLayout.getSelectedTabPosition());
        Analytics.getInstance(getContext()).screenView(SCREENS.get(tabLayout.getSelectedTabPosition()), GAConst.TYPE_BOOKMARKS);
        // The bookmarked external ids and centre codes for this type are each joined with commas,
        // so ids a and b become a,b.
        String ids = String.join(",", mDataManager.getBookmarkExternalIds(type));
        String pcCodes = String.join(",", mDataManager.getBookmarkPcCodes(type));
        // The loader shown here is removed by whichever callback answers: API success, API error,
        // or the news LiveData.
        showLoader();
        switch (type) {
            case "store":
            // Stores and restaurants share one adapter and one API call; only the adapter setter
            // chosen on success differs.
            case "restaurant":
                recyclerView.setAdapter(storesAdapter);
                compositeDisposable.add(ProxyClient.INSTANCE.getApiEndpoint().getCenterRetailersByCenter(LIMIT, 1, ids, pcCodes)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(res -> {
                            removeLoader();
                            // The response is dropped if the user has since moved to another tab,
                            // but the loader is removed first in either case.
                            if (!isCurrentTab(type)) {
                                return;
                            }
                            if ("store".equals(type)) {
                                storesAdapter.setStoreDatas(res.getData());
                            } else {
                                storesAdapter.setRestaurantDatas(res.getData());
                            }
                        }, e -> removeLoader()));
                break;
            case "deal":
                recyclerView.setAdapter(offersAdapter);
                // On failure only the loader is removed, so the offers adapter keeps whatever data
                // it held before.
                compositeDisposable.add(ProxyClient.INSTANCE.getApiEndpoint().getCenterOffersByCenter(LIMIT, 1, ids, pcCodes)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(res -> {
                            removeLoader();
                            if (isCurrentTab(type)) {
                                offersAdapter.setDatas(res.getData());
                            }
                        }, e -> removeLoader()));
                break;
            // Any other type, which here means news, asks the view model to load. The result
            // arrives through the LiveData observed in afterSetContentView.
            default:
                recyclerView.setAdapter(newsAdapter);
                bookmarkNewsViewModel.loadBookmarkNewsList(pcCodes, ids);
                break;
        }
    }

    /**
     * Shows the number of favourites on the tab of that type (store, restaurant, deal or news),
     * and the empty text when the selected tab has none.
     */
    public void updateNumberElementTab(int number, String type) {
        // An unknown type gives position -1, and no tab is relabelled. Three deals, for example,
        // set the offers tab to its title followed by (3).
        int position = TYPES.indexOf(type);
        TabLayout.Tab tab = position >= 0 ? tabLayout.getTabAt(position) : null;
        if (tab != null) {
            tab.setText(getString(TITLE_KEYS.get(position)) + " (" + number + ")");
        }
        // The empty text follows only the selected tab's count, so counts for other tabs change
        // their labels without toggling it.
        if (isCurrentTab(type)) {
            emptyView.setVisibility(number == 0 ? ViewGroup.VISIBLE : ViewGroup.GONE);
        }
    }

    /**
     * Sign-in asked by a heart: its result goes to ContainerActivity as request 128, as the other
     * screens forward it.
     */
    final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result that carries data is forwarded; a cancelled sign-in changes
                // nothing.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    ((ContainerActivity) requireActivity()).onActivityResult(128, Activity.RESULT_OK, result.getData());
                }
            });

    @Override
    public void onDestroy() {
        // Disposing stops pending proxy calls from delivering results to this fragment after it is
        // destroyed.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
