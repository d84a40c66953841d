/*
 * Fetches all centre offers once the content view is set and keeps only offers whose burning is
 * present and active. It hands them to an OfferAdapter, grouped under operations rebuilt with the
 * filtered items. Operations left with no such offer are dropped, and the empty text shows when
 * none remain. When the adapter asks to start an activity with request code 128, the intent goes
 * through signinActivityResultLauncher, and its OK result is passed on to ContainerActivity.
 * onDestroy disposes the pending request.
 */
package com.pritalia.ui.fragment.offers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.analytics.GAConst;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.adapter.OfferAdapter;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterOffer;
import com.prinedor.proxyclient.model.remote.CenterOffersOperation;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Instant deals: the centre's offers that burn once used (burning active), grouped by operation
 * in OfferAdapter rows; a row opens OffersDetailFragment, where the deal is used.
 */
public class InstantDealsListFragment extends URContainerFragment {

    /**
     * Holds the offers request so onDestroy can cancel it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_instant_deals;
    }

    @Override
    public String getTitle(Context context) {
        return getString("menu_instantDeals");
    }

    @Override
    protected void afterSetContentView() {
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_INSTANT_DEALS, GAConst.TYPE_INSTANT_DEALS);
        TextView emptyView = getMainLayout().findViewById(R.id.instant_deals_empty);
        emptyView.setText(getString("offers.no.offers"));
        RecyclerView recyclerView = getMainLayout().findViewById(R.id.instant_deals_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only request code 128 leads to a launch; the adapter's requests with any other code do
        // nothing here.
        OfferAdapter adapter = new OfferAdapter((ContainerActivity) requireActivity(), (requestCode, intent) -> {
            if (requestCode == 128) {
                signinActivityResultLauncher.launch(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        showLoader();
        // The request runs on an io thread; success and error are both handled on the main thread,
        // where the views and adapter can be touched.
        compositeDisposable.add(ProxyClient.INSTANCE.getApiEndpoint().getCenterOffers(null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    removeLoader();
                    List<CenterOffersOperation> deals = new ArrayList<>();
                    for (CenterOffersOperation operation : res.getData().getItems()) {
                        List<CenterOffer> items = new ArrayList<>();
                        // An operation whose items list is null is treated like an empty one and
                        // skipped.
                        if (operation.getItems() != null) {
                            for (CenterOffer offer : operation.getItems()) {
                                // A null burning counts as inactive. Example: offers A (burning
                                // active), B (burning inactive) and C (no burning) in one
                                // operation leave only A.
                                if (offer.getBurning() != null && offer.getBurning().getActive()) {
                                    items.add(offer);
                                }
                            }
                        }
                        if (!items.isEmpty()) {
                            // A new CenterOffersOperation built from the response's operation
                            // receives the filtered items through setItems; the operation from the
                            // response is not given setItems.
                            CenterOffersOperation deal = new CenterOffersOperation(operation);
                            deal.setItems(items);
                            deals.add(deal);
                        }
                    }
                    adapter.setOperations(deals);
                    emptyView.setVisibility(deals.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> {
                    removeLoader();
                    showErrorView();
                }));
    }

    /**
     * Sign-in asked by a heart: its result goes to ContainerActivity as request 128, as the offers
     * list forwards it.
     */
    final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled sign-in, or an OK result with no data intent, is dropped.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    ((ContainerActivity) requireActivity()).onActivityResult(128, Activity.RESULT_OK, result.getData());
                }
            });

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
