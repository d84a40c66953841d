package com.pritalia.ui.fragment.offers;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.analytics.GAConst;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterOffer;
import com.prinedor.proxyclient.model.remote.CenterOffersOperation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Instant deals: the centre's offers, one row each (title, store, validity); a row opens
 * OffersDetailFragment, where the deal is used.
 */
public class InstantDealsListFragment extends URContainerFragment {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_services_space;
    }

    @Override
    public String getTitle(Context context) {
        return getString("menu_instantDeals");
    }

    @Override
    protected void afterSetContentView() {
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_INSTANT_DEALS, GAConst.TYPE_INSTANT_DEALS);
        LinearLayout container = getMainLayout().findViewById(R.id.services_space_container);
        showLoader();
        compositeDisposable.add(ProxyClient.INSTANCE.getApiEndpoint().getCenterOffers(null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    removeLoader();
                    for (CenterOffersOperation operation : res.getData().getItems()) {
                        if (operation.getItems() == null) {
                            continue;
                        }
                        for (CenterOffer offer : operation.getItems()) {
                            TextView row = new TextView(requireContext());
                            row.setPadding(24, 16, 24, 16);
                            row.setText(offer.getTitle() + "\n" + offer.getStore().getName() + "\n"
                                    + getString("offers_validity", offer.getValidityFrom(), offer.getValidityTo()));
                            row.setOnClickListener(v -> openOffer(offer));
                            container.addView(row);
                        }
                    }
                }, e -> {
                    removeLoader();
                    showErrorView();
                }));
    }

    private void openOffer(CenterOffer offer) {
        OffersDetailFragment fragment = new OffersDetailFragment();
        Bundle args = new Bundle();
        args.putString("OFFERS_ID_KEY", offer.getId());
        fragment.setArguments(args);
        ((ContainerActivity) requireActivity()).changeMainFragment(fragment, true);
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
