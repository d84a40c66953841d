/*
 * Shows a centre's offer operations in a list, with a category multi-select filter,
 * pull-to-refresh and an empty state. Each resume calls loadOffers, which asks the view model for
 * data; the LiveData observer then builds the filter categories once, stores the raw list and runs
 * filterOperations. filterOperations copies operations with only the offers whose store matches a
 * checked category, then displayOffers switches between list and empty view. A personalization
 * block inflated from a ViewStub offers sign-in and sign-up to logged-out users, and results from
 * those screens are forwarded to the hosting ContainerActivity with codes 128 and 256.
 */
package com.pritalia.ui.fragment.offers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.FragmentOffersListBinding;
import com.pritalia.databinding.PersonalizedUnloggedBlockBinding;
import com.pritalia.datas.Centre;
import com.pritalia.helper.Logger;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.adapter.OfferAdapter;
import com.pritalia.ui.component.MultiSpinner;
import com.pritalia.ui.component.OfferMultiSpinner;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.viewmodel.OffersViewModel;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterOffer;
import com.prinedor.proxyclient.model.remote.CenterOffersOperation;
import com.prinedor.proxyclient.model.remote.GenericCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffersListFragment extends URContainerFragment {
  private static final Logger LOGGER = Logger.getLogger(OffersListFragment.class);

  @BindView(R.id.offers_recyclerview) RecyclerView recyclerView;

  @BindView(R.id.emptyview_all) View emptyViewAll;

  @BindView(R.id.emptyview_favorite) View emptyViewFavorites;

  @BindView(R.id.no_offers) TextView noOffers;
  @BindView(R.id.favorite_offers) TextView favoriteOffers;

  @BindView(R.id.refresh_layout) SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.fragment_offers_list_multi_spinner) OfferMultiSpinner mMultiSpinner;

  @BindView(R.id.multi_spinnerLayout) LinearLayout multiSpinnerLayout;

  /**
   * Last unfiltered result from the view model; null until the first LiveData emission.
   */
  private List<CenterOffersOperation> mOperationsList;
  private List<CenterOffersOperation> mFilteredOperationsList = new ArrayList<>();
  
  /**
   * Categories offered in the spinner, built once from the first data set, with the
   * label_filter_all entry at index 0 when it was added.
   */
  private List<GenericCategory> mFilterCategories = new ArrayList<>();
  /**
   * Category name to checked state; applyFilter treats the entry for the first category as the
   * "show everything" switch.
   */
  private Map<String, Boolean> mSelectedFilters = new HashMap<>();

  private OfferAdapter mOfferAdapter;
  private boolean hideLocationButton;
  private OffersViewModel offersViewModel;
  FragmentOffersListBinding fragmentOffersListBinding;
  /**
   * Root of the inflated personalization block; stays null when the stub was already inflated, and
   * onResume then skips the visibility toggle.
   */
  private View stub;

  /**
   * Keeps the tutorial to one showing per fragment instance, even though afterSetContentView may
   * run again.
   */
  private boolean tutoShown = false;

  @Override public void onCreate(Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    // The adapter can ask for a screen to be started; only request code 128 is honoured and goes
    // to the sign-in launcher.
    mOfferAdapter = new OfferAdapter((ContainerActivity) requireActivity(), (requestCode, intent) -> {
      if (requestCode == 128) {
        signinActivityResultLauncher.launch(intent);
      }
    });
    super.onCreate(savedInstanceState);
    offersViewModel = new ViewModelProvider(this).get(OffersViewModel.class);
    initObserver();
  }

  private void initObserver() {
    // Order matters: categories must exist before filterOperations, which reads them and the
    // stored list.
    Observer<List<CenterOffersOperation>> observer = mOperationsList -> {
      removeLoader();
      swipeRefreshLayout.setRefreshing(false);
      loadFilter(mOperationsList);
      this.mOperationsList = mOperationsList;

      filterOperations();
    };

    offersViewModel.offersOperationLiveData.observe(this, observer);
  }

  @Override public void onResume() {
    super.onResume();

    // Logged-out users get a redraw so rows reflect the current login state before the reload.
    if (!ContainerActivity.isUserConnected()) {
      mOfferAdapter.notifyDataSetChanged();
    }

    loadOffers(false);

    if (null != stub) {
      // The block is shown only to logged-out users of a centre with hasFid, and only when the app
      // configuration enables offers-list personalization; any other case hides it.
      if (!ContainerActivity.isUserConnected()
          && Centre.getInstance().hasFid()
          && null != ProxyClient.INSTANCE.getAppConfiguration()
          && ProxyClient.INSTANCE.getAppConfiguration().getPersonalization().getOffersList()) {
        stub.setVisibility(View.VISIBLE);
      } else {
        stub.setVisibility(View.GONE);
      }
    }
  }

  @Override protected void afterSetContentView() {
    View view = getMainLayout();
    ButterKnife.bind(this, view);

    // Bind personalization stub here
    fragmentOffersListBinding = DataBindingUtil.bind(view);

    if (null != fragmentOffersListBinding) {
      // The inflate listener is set before inflate is called below; otherwise the CTA bindings and
      // click handlers would never be installed.
      fragmentOffersListBinding.stubOfferPersonalizedBlock.getViewStub().setOnInflateListener((stub, inflated) -> {
        // Get binding from inflated layout
        PersonalizedUnloggedBlockBinding binding = DataBindingUtil.bind(inflated);
        binding.setStore(false);
        // Underline text
        binding.personalizedNotLoggedCtaRegister.setPaintFlags(binding.personalizedNotLoggedCtaRegister.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.personalizedNotLoggedCtaConnection.setOnClickListener(v -> {
          Intent intent = new Intent(getActivity(), LoyaltyActivity.class);
          intent.putExtra("prehomeReason", "prehomeLogin");
          // Unlike the register handler, this one tolerates a detached fragment and does nothing
          // instead of throwing.
          if (getActivity() != null) {
            signinActivityResultLauncher.launch(intent);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
          }
        });
        binding.personalizedNotLoggedCtaRegister.setOnClickListener(v -> {
          Intent intent = new Intent(getActivity(), LoyaltyActivity.class);
          intent.putExtra("prehomeReason", "prehomeRegister");
          intent.putExtra("ORIGIN", "fromOffer");
          signupActivityResultLauncher.launch(intent);
          requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.hold);
        });
      });
      if (!fragmentOffersListBinding.stubOfferPersonalizedBlock.isInflated()) {
        stub = fragmentOffersListBinding.stubOfferPersonalizedBlock.getViewStub().inflate();
      }
    }

    noOffers.setText(getString("offers.no.offers"));
    favoriteOffers.setText(getString("offers.empty.favorite.offers"));

    Bundle b = getArguments();
    if (null != b) {
      hideLocationButton = b.getBoolean("OFFER_HIDE_LOCATION");
    }

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(linearLayoutManager);

    mMultiSpinner.setStatusListener(new MultiSpinner.StatusListener() {
      @Override public void onSpinnerOpened() {
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_OFFERS_FILTERS, "offers");
      }

      @Override public void onSpinnerClosed(List<String> selectedFilters) {
        String str = "";
        // A null entry is logged as "all"; for example selectedFilters [null, "Food"] gives
        // "all_Food_" and then "all_Food" after trimming.
        for (String it : selectedFilters) {
          str += it == null ? "all" : it;
          str += "_";
        }

        // remove the last "_"
        if (StringUtils.isNotEmpty(str)) {
          str = str.substring(0, str.length() - 1);
        }
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_OFFERS_FILTERED, "offers", str);
      }
    });

    // The spinner's new selection replaces the stored map and the list jumps to the top so
    // filtered results start at the first row.
    mMultiSpinner.setListener(selectedFilters -> {
      mSelectedFilters = selectedFilters;
      filterOperations();
      linearLayoutManager.scrollToPosition(0);
    });

    // When rows are removed from the adapter and none remain, the empty view replaces the list
    // without a reload.
    RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
      @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        if (mOfferAdapter.getItemCount() == 0) {
          showEmptyView();
        }
      }
    };

    mOfferAdapter.registerAdapterDataObserver(adapterDataObserver);
    mOfferAdapter.setFromMap(hideLocationButton);
    mOfferAdapter.notifyDataSetChanged();
    recyclerView.setHasFixedSize(true);

    swipeRefreshLayout.setColorSchemeResources(Utils.isWestfield() ? R.color.westfield_secondary : R.color.pritalia_secondary);
    // A pull to refresh reloads through the same path; the observer later stops the refresh
    // spinner.
    swipeRefreshLayout.setOnRefreshListener(() -> loadOffers(true));

    if (!tutoShown) {
      tutoShown = true;
      showTutorials("offers");
    }

    multiSpinnerLayout.setOnClickListener(v -> mMultiSpinner.performClick());
  }

  @Override public String getTitle(Context context) {
    return getString("menu_offers");
  }

  /**
   * Clears the adapter and shows the loader at once; the results arrive through the LiveData
   * observer, which removes the loader. The custom load is chosen only for a connected user whose
   * app configuration enables offers-list personalization.
   */
  private void loadOffers(boolean swipe) {
    showLoader();
    mOfferAdapter.clear();
    Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_OFFERS, "offers");

    if (ContainerActivity.isUserConnected() && null != ProxyClient.INSTANCE.getAppConfiguration() && ProxyClient.INSTANCE.getAppConfiguration().getPersonalization().getOffersList()) {
      offersViewModel.loadOffersOperationsWithCustom();
    } else {
      offersViewModel.loadOffersOperations();
    }
  }

  /**
   * Decides on the unfiltered list, so a filter that matches nothing still shows the list and
   * spinner with zero rows.
   */
  private void displayOffers() {
    if (null != mOperationsList && mOperationsList.size() > 0) {
      showList();
    } else {
      showEmptyView();
    }
  }

  public void showList() {
    recyclerView.setVisibility(View.VISIBLE);
    mMultiSpinner.setVisibility(View.VISIBLE);
    emptyViewAll.setVisibility(View.GONE);
    emptyViewFavorites.setVisibility(View.GONE);

    mOfferAdapter.setOperations(mFilteredOperationsList);
    // The adapter is set again on each call, after it has received the filtered operations.
    recyclerView.setAdapter(mOfferAdapter);
  }

  public void showEmptyView() {
    recyclerView.setVisibility(View.GONE);
    mMultiSpinner.setVisibility(View.GONE);

    emptyViewAll.setVisibility(View.VISIBLE);
    emptyViewFavorites.setVisibility(View.GONE);
  }

  private void loadFilter(List<CenterOffersOperation> operations) {
    // Runs only while the list is empty, so categories from later loads are not added.
    if (0 == mFilterCategories.size()) {
      for (CenterOffersOperation it : operations) {
        for (CenterOffer items : it.getItems()) {
          for (GenericCategory category : items.getStore().getCategories()) {
            if (!mFilterCategories.contains(category)) {
              mFilterCategories.add(category);
            }
          }
        }
      }

      // The "all" entry is placed first because applyFilter reads index 0 as that switch.
      GenericCategory cat = new GenericCategory(getString("label_filter_all"));
      if (!mFilterCategories.contains(cat)) {
        mFilterCategories.add(0, cat);
      }
    }
  }

  private void filterOperations() {
    mFilteredOperationsList = applyFilter(mOperationsList);
    displayOffers();
  }

  private List<CenterOffersOperation> applyFilter(List<CenterOffersOperation> operations) {
    boolean hasAllCategory = false;

    // A non-empty spinner selection takes priority over the stored map.
    if (mMultiSpinner.getSelected().size() > 0) {
      mSelectedFilters = mMultiSpinner.getSelected();
    }

    // With nothing selected, the first category, usually "all", is checked by default, so the
    // first load shows every offer.
    if (mSelectedFilters.size() == 0 && mFilterCategories != null && Utils.isNotEmptyList(mFilterCategories)) {
      mSelectedFilters.put(mFilterCategories.get(0).getName(), true);
    }

    mMultiSpinner.updateItems(mFilterCategories, mSelectedFilters);

    if (mFilterCategories.size() > 0 && mSelectedFilters.containsKey(mFilterCategories.get(0).getName())) {
      if (mSelectedFilters != null && mFilterCategories != null && mFilterCategories.size() > 0) {
        hasAllCategory = mSelectedFilters.get(mFilterCategories.get(0).getName());
      }
    }

    if (hasAllCategory || mSelectedFilters.size() == 0) {
      return operations != null ? operations : new ArrayList<CenterOffersOperation>();
    } else {
      List<CenterOffersOperation> ret = new ArrayList<>();
      // Keeps an offer if any category of its store has a checked entry, adding it once. For
      // example, with {"Food": true, "Shoes": false}, an operation holding A (Food) and B (Shoes)
      // becomes a copy holding only A, and operations left empty are dropped.
      for (CenterOffersOperation operation : operations) {
        List<CenterOffer> items = new ArrayList<>();
        for (CenterOffer offer : operation.getItems()) {
          for (GenericCategory category : offer.getStore().getCategories()) {
            for (Map.Entry<String, Boolean> entry : mSelectedFilters.entrySet()) {
              if (category.getName().equals(entry.getKey()) && !items.contains(offer) && entry.getValue()) {
                items.add(offer);
              }
            }
          }
        }
        if (items.size() > 0) {
          // The matching offers go into a copy built from the operation, so the list in
          // mOperationsList is not changed.
          CenterOffersOperation op = new CenterOffersOperation(operation);
          op.setItems(items);
          ret.add(op);
        }
      }
      Analytics.getInstance(requireActivity()).searchFilter(getCategoriesString(), ret.size());
      return ret;
    }
  }

  /**
   * Joins every selected key, checked or not, each followed by a comma; for example {"Food",
   * "Shoes"} gives "Food,Shoes," in the map's iteration order.
   */
  private String getCategoriesString() {
    StringBuilder ret = new StringBuilder();

    for (String it : mSelectedFilters.keySet()) {
      ret.append(it);
      ret.append(",");
    }

    return ret.toString();
  }

  /**
   * Registered as a field initializer, so the launcher exists before the fragment is created. A
   * successful sign-in with data is passed to the activity as request code 128.
   */
  final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(),
      result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
          final Intent data = result.getData();
          if (data != null && requireActivity() instanceof ContainerActivity) {
            ((ContainerActivity) requireActivity()).onActivityResult(128, Activity.RESULT_OK, data);
          }
        }
      });

  /**
   * The sign-up result is handled the same way but forwarded with request code 256.
   */
  final ActivityResultLauncher<Intent> signupActivityResultLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(),
      result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
          final Intent data = result.getData();
          if (data != null && requireActivity() instanceof ContainerActivity) {
            ((ContainerActivity) requireActivity()).onActivityResult(256, Activity.RESULT_OK, data);
          }
        }
      });

  @Override public int getMainLayoutId() {
    return R.layout.fragment_offers_list;
  }
}
