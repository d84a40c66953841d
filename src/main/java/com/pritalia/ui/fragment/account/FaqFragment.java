/*
 * Shows the center's FAQ as a flat list of spacer, divider, category header and question rows, and
 * opens a detail screen when a question is tapped. Once the layout is set, the views are bound,
 * the container toolbar is adjusted and loadFAQ fetches the FAQ off the main thread. The reply is
 * turned into rows by setupAdapter, and that adapter replaces the list's current one. Pull to
 * refresh calls loadFAQ again, and onDestroyView restores the container toolbar.
 */
package com.pritalia.ui.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.helper.Logger;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.adapter.AccountSettingsAdapter;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.common.URFragment;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterFAQ;
import com.prinedor.proxyclient.model.remote.FAQCategory;
import com.prinedor.proxyclient.model.remote.QandA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * This class displays frequently asked questions and answers.
 */
public class FaqFragment extends URContainerFragment {

    private final static Logger LOGGER = Logger.getLogger(FaqFragment.class);

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;

    @Override
    public String getTitle(final Context context) {
        return getString("profile_faq");
    }

    @Override
    public boolean showSearchIcon() {
        // True only when the arguments carry fromDiscover set to true; missing arguments give
        // false.
        return getArguments() != null && getArguments().getBoolean("fromDiscover", false);
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_faq;
    }

    @Override
    protected void afterSetContentView() {
        // Views must be bound before recyclerView and pullToRefresh are used below.
        ButterKnife.bind(this, getMainLayout());
        mServiceProxy.sendLogs("faq_list", "faq_list");
        // Toolbar changes apply only inside a ContainerActivity; onDestroyView puts a navigation
        // icon back if the restored toolbar has none.
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).getMallTitle().setVisibility(View.VISIBLE);
            ((ContainerActivity) getActivity()).getToolbar().setNavigationIcon(null);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullToRefresh.setColorSchemeResources(Utils.isWestfield() ? R.color.westfield_secondary : R.color.pritalia_secondary);
        // Each pull runs a fresh fetch, and loadFAQ stops the spinner on both success and error.
        pullToRefresh.setOnRefreshListener(this::loadFAQ);
        loadFAQ();
    }

    @Override
    public void onResume() {
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_FAQ, "account");
        super.onResume();
    }

    public AccountSettingsAdapter setupAdapter(CenterFAQ faq) {

        // Rows are added in display order, and a null FAQ or null category list leaves only the
        // leading spacer. For one category with two questions the rows are SPACE, LINE, CATEGORY,
        // SETTING, SETTING, LINE, SPACE, seven in all.
        AccountSettingsAdapter adapter = new AccountSettingsAdapter((ContainerActivity) getActivity());
        adapter.addItem(AccountSettingsAdapter.Type.SPACE);
        if (faq != null && faq.getCategories() != null) {
            for (FAQCategory faqCategory : faq.getCategories()) {
                adapter.addItem(AccountSettingsAdapter.Type.LINE);
                adapter.addItem(AccountSettingsAdapter.Type.CATEGORY, faqCategory.getLabel());
                // A category with null entries still gets its header and its closing divider and
                // spacer.
                if (faqCategory.getEntries() != null) {
                    for (final QandA qandA : faqCategory.getEntries()) {
                        // The lambda captures this qandA, so each row opens its own question.
                        adapter.addItem(AccountSettingsAdapter.Type.SETTING, qandA.getQuestion(), () -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("FAQ_QUESTION", qandA.getQuestion());
                            bundle.putString("FAQ_ANSWER", qandA.getAnswer());
                            bundle.putString("FAQ_ID", qandA.getId());
                            // fromDiscover is passed on so the detail screen gets the same flag as
                            // this list.
                            bundle.putBoolean("fromDiscover", getArguments() != null && getArguments().getBoolean("fromDiscover", false));

                            URFragment faqDetail = new FaqDetailFragment();
                            faqDetail.setArguments(bundle);
                            ((ContainerActivity) getActivity()).changeMainFragment(faqDetail, true, true);
                        });
                    }
                }
                adapter.addItem(AccountSettingsAdapter.Type.LINE);
                adapter.addItem(AccountSettingsAdapter.Type.SPACE);
            }
        }
        return adapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).restoreToolBar();
            ((ContainerActivity) getActivity()).getMallTitle().setVisibility(View.VISIBLE);
            // The profile icon is set only if restoreToolBar left the toolbar without a navigation
            // icon.
            if (((ContainerActivity) getActivity()).getToolbar().getNavigationIcon() == null) {
                ((ContainerActivity) getActivity()).setProfileIcon(getContext(), ((ContainerActivity) getActivity()).getToolbar());
            }
        }
    }


    /***
     * Display All FAQs from server
     */
    private void loadFAQ() {
        // The loader covers the fetch; pull to refresh also shows its own spinner, so both are
        // cleared in each callback.
        showLoader();
        ProxyClient.INSTANCE.getApiEndpoint().getCenterFAQ()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    removeLoader();
                    pullToRefresh.setRefreshing(false);
                    // Null data keeps the current adapter, so the list is not emptied; each
                    // successful reply builds a new adapter that replaces the old one.
                    if (res.getData() != null) {
                        AccountSettingsAdapter adapter = setupAdapter(res.getData());
                        recyclerView.setAdapter(adapter);
                    }
                }, e -> {
                    // Errors only clear the loader and the spinner, so the list shown before stays
                    // in place.
                    removeLoader();
                    pullToRefresh.setRefreshing(false);
                });

    }
}
