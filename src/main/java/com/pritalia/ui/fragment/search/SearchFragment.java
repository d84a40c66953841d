/*
 * Shows a search screen for the centre's stores, restaurants, services, menus and categories, and
 * filters them live as the user types into a field taken from the action bar's custom view.
 * SearchViewModel delivers a SearchList to an observer that fills MultipleSearchAdapter and builds
 * the "new stores" tiles. The fragment is the field's TextWatcher: afterTextChanged sends the text
 * to the homepage, the loading view or filterResults, which builds a case-insensitive prefix regex
 * for the adapter. displayScreen is the one place that switches the visible layout and logs
 * analytics when the screen changes. The data observer uses searchBar and searchAdapter, which are
 * set in afterSetContentView, the same method that starts loading.
 */
package com.pritalia.ui.fragment.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.HomeFidBannerItemHalfBinding;
import com.pritalia.databinding.HomeFidBannerItemOneThirdBinding;
import com.pritalia.datas.Centre;
import com.pritalia.helper.Logger;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.adapter.MultipleSearchAdapter;
import com.pritalia.ui.common.State;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.stores.RetailerTypeEnum;
import com.pritalia.ui.fragment.stores.StoreDetailFragment;
import com.pritalia.ui.fragment.stores.StoreListFragment;
import com.pritalia.ui.model.SearchList;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.viewmodel.SearchViewModel;
import com.pritalia.ui.widget.CustomSearchView;
import com.pritalia.ui.widget.StatefulRecyclerView;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterRetailer;
import com.prinedor.proxyclient.model.remote.CenterService;
import com.prinedor.proxyclient.model.remote.MainMenuItem;
import com.prinedor.proxyclient.model.remote.RetailerCategory;
import com.prinedor.proxyclient.model.remote.Search;
import com.prinedor.proxyclient.model.remote.SearchItem;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Pattern;

public class SearchFragment extends URContainerFragment implements TextWatcher {

	private static final Logger LOGGER = Logger.getLogger(SearchFragment.class);
	@BindView(R.id.no_results)
	View noResultsLayout;
	@BindView(R.id.search_minor_menus)
	LinearLayout searchMinorMenu;
	@BindView(R.id.search_main_text)
	TextView searchText;
	@BindView(R.id.search_menu_line1)
	LinearLayout searchMenuLine1;
	@BindView(R.id.search_menu_line2)
	LinearLayout searchMenuLine2;
	@BindView(R.id.search_menu_no_result_title)
	TextView noResultTitle;
	@BindView(R.id.search_menu_no_result_comment)
	TextView noResultComment;
	@BindView(R.id.list_stores)
	StatefulRecyclerView recyclerView;
	@BindView(R.id.loading)
	View loadingLayout;
	@BindView(R.id.hint)
	View hintLayout;
	@BindView(R.id.in_progress)
	TextView inProgress;
	@BindView(R.id.new_stores_layout)
	FlexboxLayout newStoresGrid;
	@BindView(R.id.new_stores)
	View newStoresLayout;
	@BindView(R.id.new_stores_text)
	TextView newStoresText;
	private EditText searchBar;
	private MultipleSearchAdapter searchAdapter;
	/**
	 * The five data lists stay null until the first SearchList arrives; afterTextChanged treats
	 * all five being null as "not loaded yet".
	 */
	private List<CenterRetailer> listStores;
	private List<CenterService> listServices;
	private List<MainMenuItem> listMenus;
	private List<RetailerCategory> listStoreCategories;
	private List<RetailerCategory> listRestaurantCategories;
	private SearchViewModel searchViewModel;
	/**
	 * Last screen passed to displayScreen, compared there so analytics logs a screen view only
	 * when the screen actually changes.
	 */
	private Screen currentScreen;
	private CustomSearchView customSearchView;
	/**
	 * Read from the "SEARCH_HIDE_LOCATION" argument and passed to the adapter; stays false when
	 * there are no arguments.
	 */
	private boolean hideLocationButton;
	/**
	 * Fixed once per fragment instance so every data delivery shuffles the new-store tiles into
	 * the same order.
	 */
	private long randomSeed;
	/**
	 * Registered as a field initializer because activity result launchers have to be registered
	 * before the fragment is created.
	 */
	final ActivityResultLauncher<Intent> speechActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
			result -> {
				Intent data = result.getData();
				if ((result.getResultCode() == Activity.RESULT_OK) && (data != null)) {
					ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					if (matches != null) {
						// The first recognised phrase replaces the field text, which fires
						// afterTextChanged and so runs the filter; the field's input filter also
						// applies to this text.
						searchBar.setText(matches.get(0));
						// Puts the cursor after the inserted phrase.
						searchBar.setSelection(searchBar.getText().length());
					}
				}
			}
	);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		this.randomSeed = new Random().nextLong();
		currentScreen = Screen.HOMEPAGE;
		// Scoped to this fragment, so the loaded list is kept across configuration changes of the
		// same fragment.
		searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
		initObserver();
	}

	/**
	 * Define the observer on the list of stores
	 */
	private void initObserver() {

		Observer<SearchList> resourceObserver = new Observer<SearchList>() {

			@Override
			public void onChanged(@Nullable SearchList searchList) {
				// Restaurants are appended to the list returned for stores, and the shuffle below
				// reorders this same list object after it has been passed to setAllItems.
				listStores = searchList.getStoreRetailers();
				listStores.addAll(searchList.getRestaurantRetailer());

				listServices = searchList.getServices();

				// Menus come from the globally cached homepage, not from the SearchList; without a
				// homepage listMenus keeps its previous value, possibly null.
				if (ProxyClient.INSTANCE.getAppHomepage() != null) {
					listMenus = ProxyClient.INSTANCE.getAppHomepage().getMainMenuItems();
				}

				listStoreCategories = searchList.getStoreCategories();
				listRestaurantCategories = searchList.getRestaurantCategories();

				searchAdapter.setAllItems(listStores, listServices, listMenus, listStoreCategories, listRestaurantCategories);

				// Layout manager and adapter are reattached on every delivery.
				recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
				recyclerView.setAdapter(searchAdapter);

				// Set new stores on home page:
				Collections.shuffle(listStores, new Random(randomSeed));

				for (CenterRetailer centerRetailer : listStores) {
					// Only retailers whose new-store flag is explicitly true get a tile; a null
					// flag counts as false.
					if (centerRetailer.getNewStore() != null && centerRetailer.getNewStore()) {

						FragmentActivity activity = getActivity();
						Objects.requireNonNull(activity);
						FragmentActivity fragmentActivity = (FragmentActivity) activity;

						// Inflated with attachToRoot false so the grid's layout params apply, then
						// added explicitly with addView.
						View view = fragmentActivity.getLayoutInflater().inflate(R.layout.home_fid_banner_item_one_third, newStoresGrid, false);
						view.findViewById(R.id.menu_logo).setVisibility(View.VISIBLE);
						view.findViewById(R.id.menu_image).setVisibility(View.GONE);
						ImageUtils.loadImageIntoView(getContext(), view.findViewById(R.id.menu_logo), centerRetailer.getLogo());
						TextView title = view.findViewById(R.id.menu_title);
						title.setText(centerRetailer.getName());

						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
							view.setElevation(8);
						}

						view.setOnClickListener(v -> {
							URContainerFragment fragmentB = new StoreDetailFragment();
							Bundle bundle = new Bundle();
							bundle.putString("STORE_ID", centerRetailer.getId());

							// TARGET is picked by a case-insensitive match on the type name: the
							// restaurant label gives "restaurants", the establishment label gives
							// "establishment", anything else gives "stores".
							if (RetailerTypeEnum.RESTAURANT.getLabel().equalsIgnoreCase(centerRetailer.getTypeName())) {
								bundle.putString(StoreListFragment.TARGET, "restaurants");
							} else if (RetailerTypeEnum.ESTABLISHMENT.getLabel().equalsIgnoreCase(centerRetailer.getTypeName())) {
								bundle.putString(StoreListFragment.TARGET, "establishment");
							} else {
								bundle.putString(StoreListFragment.TARGET, "stores");
							}
							fragmentB.setArguments(bundle);
							((ContainerActivity) getActivity()).changeMainFragment(fragmentB, true, true);
						});

						newStoresGrid.addView(view);
					}
				}

				// Display the results if the search is not empty:
				filterResults(searchBar.getText().toString());

				// Display homepage:
				if (searchBar.getText().length() == 0) {
					// Only a truly empty field reaches the homepage here; filterResults returns
					// early for empty or whitespace-only text without changing the screen.
					displayScreen(Screen.HOMEPAGE);
				}
			}
		};

		// Tied to the fragment's lifecycle, so deliveries stop once the fragment is destroyed.
		searchViewModel.searchListLiveData.observe(this, resourceObserver);
	}

	@Override
	protected void afterSetContentView() {
		ButterKnife.bind(this, this.getMainLayout());

		// The search tab is marked as current only when the app configuration reports a tab bar.
		if (getActivity() != null && Centre.getInstance() != null &&
				ProxyClient.INSTANCE.getAppConfiguration() != null &&
				ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null &&
				ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasTabBar()) {

			currentTabItem = R.id.tab_bar_search;
		}

		// Labels are looked up by key through the inherited string helper.
		this.noResultTitle.setText(getString("search.noresult.title"));
		this.noResultComment.setText(getString("search.noresult.comment"));
		this.searchText.setText(getString("search.hint"));
		this.newStoresText.setText(getString("search.suggestion.stores.title"));
		this.inProgress.setText(getString("search.inprogress"));

		FragmentActivity activity = getActivity();
		Objects.requireNonNull(activity);
		((ContainerActivity) activity).setActionBarSearchingMode(true);

		Bundle bundle = this.getArguments();
		if (bundle != null) {
			hideLocationButton = bundle.getBoolean("SEARCH_HIDE_LOCATION");
		}

		// Logs the homepage view once; the displayScreen call that follows does not log again
		// because currentScreen is already HOMEPAGE from onCreate.
		this.analyticsScreenView(this.currentScreen);

		this.displayScreen(Screen.HOMEPAGE);

		// Get the search field from the action bar:
		ActionBar supportActionBar = ((ContainerActivity) getActivity()).getSupportActionBar();
		Objects.requireNonNull(supportActionBar);
		// The search field lives in the action bar's custom view, so the activity must have set a
		// CustomSearchView there.
		customSearchView = (CustomSearchView) supportActionBar.getCustomView();

		searchBar = customSearchView.getSearchField();
		// Removed again in onDestroyView.
		searchBar.addTextChangedListener(this);

		customSearchView.getMicroIcon().setOnClickListener(view -> speechToText());

		// Special filter to accept only allowed characters:
		InputFilter inputFilter = (source, paramInt2, paramInt3, paramSpanned, paramInt5, paramInt6) -> {
			// Checks each inserted character in the range being added; one disallowed character
			// (anything but a letter, digit, space, apostrophe or ampersand) makes the filter
			// return "", dropping the whole insertion, so pasting "a-b" inserts nothing. Returning
			// null keeps the input unchanged. filterResults puts the query into a regex without
			// escaping, and none of these characters has a regex meaning.
			while (paramInt2 < paramInt3) {
				if ((!Character.isLetterOrDigit(source.charAt(paramInt2))
						&& !Character.isSpaceChar(source.charAt(paramInt2)) && source.charAt(paramInt2) != '\''
						&& source.charAt(paramInt2) != '&')) {
					return "";
				}
				paramInt2++;
			}

			return null;
		};
		// Replaces any filters already set on the field.
		searchBar.setFilters(new InputFilter[]{inputFilter});

		// Define the reset button :
		ImageView button = customSearchView.findViewById(R.id.menu_ivSearchReset);

		// Clearing the text triggers afterTextChanged, which shows the homepage.
		button.setOnClickListener(view -> SearchFragment.this.searchBar.setText(""));

		// Build the homepage:
		if (ProxyClient.INSTANCE.getAppHomepage() != null) {
			// Builds the major and minor link tiles from the homepage's search configuration.
			this.buildNoResultPage(ProxyClient.INSTANCE.getAppHomepage().getSearch());
		}

		// Init adapter
		searchAdapter = new MultipleSearchAdapter(getActivity(), getContext(),
				hideLocationButton, mServiceProxy);

		// Fetch data
		searchViewModel.loadSearchList();

		// Manage Error
		Observer<State> errorObserver = new Observer<State>() {
			@Override
			public void onChanged(State state) {
				// A failed load shows the no-results screen; other states are ignored here.
				if (State.ERROR.equals(state)) {
					LOGGER.e("Error loading the stores");
					displayScreen(Screen.NO_RESULTS);
				}
			}
		};
		searchViewModel.status.observe(this, errorObserver);
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getActivity() != null) {
			// Pans the window rather than resizing it when the keyboard opens.
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (getActivity() != null && getActivity() instanceof ContainerActivity) {

			ContainerActivity containerActivity = (ContainerActivity) getActivity();
			containerActivity.getMallTitle().setVisibility(View.GONE);

			final ActionBar actionBar = containerActivity.getSupportActionBar();

			if (actionBar != null && ProxyClient.INSTANCE.getAppConfiguration() != null &&
					ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null) {
				customSearchView.setVisibility(View.VISIBLE);
				// Without a tab bar the field takes focus and the keyboard opens on resume; with a
				// tab bar the user has to tap the field.
				if (!ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasTabBar()) {
					searchBar.requestFocus();
					containerActivity.showSoftKeyboard();
				}
			}
			((ContainerActivity) getActivity()).getToolbar().setNavigationIcon(null);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Dismisses any loader left from the inherited loading helper.
		this.removeLoader();

		if (getActivity() != null) {
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			View view = getActivity().getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					// The keyboard is hidden through the token of whichever view currently has
					// focus; nothing happens if none does.
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (getActivity() != null && getActivity() instanceof ContainerActivity) {
			ContainerActivity containerActivity = (ContainerActivity) getActivity();
			containerActivity.getMallTitle().setVisibility(View.VISIBLE);
			containerActivity.hideSoftKeyboard();
			// The action bar's search view is shared with the activity, so it is hidden and the
			// mall title restored when this view goes away.
			customSearchView.setVisibility(View.GONE);

			// The profile icon is restored only when no other screen has already set a navigation
			// icon.
			if (containerActivity.getToolbar().getNavigationIcon() == null) {
				((ContainerActivity) getActivity()).setProfileIcon(getContext(), ((ContainerActivity) getActivity()).getToolbar());
			}
		}
		// Detaches the fragment from the shared field so later text changes do not reach this
		// destroyed view.
		searchBar.removeTextChangedListener(this);
	}

	@Override
	public boolean overrideBackPressed() {
		super.overrideBackPressed();
		// Clears the query and leaves searching mode before the back navigation continues.
		searchBar.setText("");
		FragmentActivity activity = getActivity();
		if (activity instanceof ContainerActivity) {
			((ContainerActivity) activity).setActionBarSearchingMode(false);
		}

		return false;
	}

	/**
	 * Speech to text
	 */
	private void speechToText() {

		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

		try {
			// If no speech recognition activity exists, launch throws before the field is cleared,
			// so the current text is kept and a toast is shown instead.
			speechActivityResultLauncher.launch(intent);
			searchBar.setText("");
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getContext(),
					getString("alert.your.device.doesnt.support.speech.to.text"),
					Toast.LENGTH_SHORT).show();
		}
	}

	// region TextWatcher
	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Let's wait till the after*() to update the results
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Whitespace-only text counts as empty, so "   " shows the homepage rather than running a
		// filter.
		if (editable.toString().trim().isEmpty()) {
			displayScreen(Screen.HOMEPAGE);
		} else if (listStores == null && listServices == null && listMenus == null && listStoreCategories == null
				&& listRestaurantCategories == null) {
			// Stores not loaded yet
			displayScreen(Screen.LOADING);
		} else {
			filterResults(editable.toString());
		}
	}

	private void filterResults(String query) {
		// Filtering runs once stores, services or menus exist, or when both category lists exist
		// and the query is not empty.
		if (listStores != null || listServices != null || listMenus != null ||
				(listStoreCategories != null && listRestaurantCategories != null &&
						StringUtils.isNotEmpty(query))) {

			// Do the filtering
			String normalizedQuery = query.replaceAll("^\\s+", "");
			// Leading whitespace is stripped first, then NFD splits accented letters and the next
			// step drops the combining marks, so "Éclair" becomes "Eclair".
			normalizedQuery = Normalizer.normalize(normalizedQuery, Normalizer.Form.NFD);
			normalizedQuery = normalizedQuery.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");

			if (StringUtils.isEmpty(normalizedQuery) || normalizedQuery.equals("")) {
				return;
			}
			// Matches when the query starts the text or follows a space or apostrophe. For query
			// "mar", "Mart" and "Super Market" match, "Omar" does not, because no space or
			// apostrophe comes before its "mar". Trailing spaces in the query stay in the pattern.
			Pattern pattern = Pattern.compile("^([^ ]*([ ']))*" + normalizedQuery + ".*$", Pattern.CASE_INSENSITIVE);
			// The adapter returns the number of matching items; that count picks the results or
			// no-results screen, and it is reported to analytics with the raw query.
			int nbResults = this.searchAdapter.filter(pattern);

			this.searchAdapter.notifyDataSetChanged();

			// Update the display
			if (nbResults > 0) {
				displayScreen(Screen.RESULTS);
			} else {
				displayScreen(Screen.NO_RESULTS);
			}

			// Track the search result
			Analytics.getInstance(this.getContext()).siteSearchResult(query, nbResults);
		}
	}
	// endregion TextWatcher

	/**
	 * Build the no results screen with all no results image.
	 *
	 * @param search the Search object
	 */
	private void buildNoResultPage(Search search) {

		if (search.getMajors().size() > 4) {
			searchMenuLine1.setVisibility(View.VISIBLE);
			searchMenuLine2.setVisibility(View.VISIBLE);

			for (int i = 0; i < search.getMajors().size(); i++) {
				SearchItem item = search.getMajors().get(i);
				LinearLayout layout = i < 3 ? searchMenuLine1 : searchMenuLine2;
				HomeFidBannerItemOneThirdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_fid_banner_item_one_third, layout, false);
				binding.setItemSearch(item);
				binding.getRoot().setElevation(8);
				binding.getRoot().setOnClickListener(view -> clickOnDeeplink(item));
				layout.addView(binding.getRoot());
			}
		} else {
			searchMenuLine1.setVisibility(View.VISIBLE);
			searchMenuLine2.setVisibility(View.GONE);

			for (SearchItem item : search.getMajors()) {
				HomeFidBannerItemHalfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_fid_banner_item_half, searchMenuLine1, false);
				binding.setItemSearch(item);
				binding.getRoot().setElevation(8);
				binding.getRoot().setOnClickListener(view -> clickOnDeeplink(item));
				searchMenuLine1.addView(binding.getRoot());
			}
		}

		// Minor:
		if (Utils.isNotEmptyList(search.getMinors())) {
			// Each minor item becomes a plain text link, padded 19dp on both sides and 36dp below;
			// an empty minors list hides the whole minor menu.
			for (final SearchItem searchItem : search.getMinors()) {
				TextView minorText = new TextView(getContext());
				minorText.setPadding(Utils.convertDpToPixels(19, getResources()), 0,
						Utils.convertDpToPixels(19, getResources()), Utils.convertDpToPixels(36,
								getResources()));
				minorText.setText(searchItem.getName());
				minorText.setTextColor(getResources().getColor(R.color.BLACK));
				minorText.setTextSize(14);
				minorText.setOnClickListener(v -> clickOnDeeplink(searchItem));
				searchMinorMenu.addView(minorText);
			}
		} else {
			searchMinorMenu.setVisibility(View.GONE);
		}
	}

	/**
	 * Hides all five layouts before showing the chosen one, so exactly one is visible afterwards.
	 */
	private void displayScreen(Screen screen) {
		hintLayout.setVisibility(View.GONE);
		newStoresLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.GONE);
		recyclerView.setVisibility(View.GONE);
		noResultsLayout.setVisibility(View.GONE);

		switch (screen) {
			case HOMEPAGE:
				// Display the new stores only if there is any :
				if (newStoresGrid.getChildCount() > 0) {
					newStoresLayout.setVisibility(View.VISIBLE);
				} else {
					hintLayout.setVisibility(View.VISIBLE);
				}
				break;
			case LOADING:
				loadingLayout.setVisibility(View.VISIBLE);
				break;
			case RESULTS:
				recyclerView.setVisibility(View.VISIBLE);
				break;
			case NO_RESULTS:
				this.noResultsLayout.setVisibility(View.VISIBLE);
				break;
		}

		// Repeated calls with the same screen, such as filtering on each keystroke while results
		// stay visible, do not log repeated screen views.
		if (!screen.equals(currentScreen)) {
			this.analyticsScreenView(screen);
		}

		currentScreen = screen;
	}

	// region Utils

	/**
	 * Analytics manager
	 *
	 * @param screen the current screen
	 */
	private void analyticsScreenView(Screen screen) {
		// LOADING has no case, so entering the loading screen logs nothing.
		switch (screen) {
			case HOMEPAGE:
				Analytics.getInstance(this.getContext()).screenView(AnalyticsEnum.NAME_SEARCH_HOME, "search");
				break;
			case RESULTS:
				Analytics.getInstance(this.getContext()).screenView(AnalyticsEnum.NAME_SEARCH_RESULTS, "search");
				break;
			case NO_RESULTS:
				Analytics.getInstance(this.getContext()).screenView(AnalyticsEnum.NAME_SEARCH_NORESULTS, "search");
				break;
		}
	}

	/***
	 * apply the deep link
	 * @param search the search item
	 */
	private void clickOnDeeplink(SearchItem search) {
		// Opens the item's URL through the container activity; does nothing when hosted elsewhere.
		if (getActivity() instanceof ContainerActivity) {
			((ContainerActivity) getActivity()).goToURL(search.getUrl(), true);
		}
	}
	// endregion Utils

	// region Autolayout getter

	@Override
	public int getMainLayoutId() {
		// Layout inflated by the parent container fragment before afterSetContentView runs.
		return R.layout.fragment_search;
	}
	// endregion Autolayout getter

	/**
	 * Different screen states
	 */
	private enum Screen {
		/**
		 * HOMEPAGE shows new stores or the hint, LOADING waits for data, RESULTS shows the list
		 * and NO_RESULTS shows the fallback links.
		 */
		HOMEPAGE, LOADING, RESULTS, NO_RESULTS
	}
}
