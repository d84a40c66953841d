/*
 * Shows the loyalty presentation screen: a welcome line, a text block and a list of loyalty
 * pillars. The pillars come from a CenterLoyaltyConfig passed as JSON in the arguments, or else
 * from the one ProxyClient held when the fragment was created. With no config or no pillars, the
 * adapter is told loading is over and is redrawn empty.
 */
package com.pritalia.ui.fragment.account;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.helper.Logger;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.adapter.DiscoverLoyaltyAdapter;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterLoyaltyConfig;

public class MyLoyaltyFragment extends URContainerFragment {

    private final static Logger LOGGER = Logger.getLogger(MyLoyaltyFragment.class);

    @BindView(R.id.welcome_user)
    TextView welcomeUser;

    @BindView(R.id.discover_text)
    TextView discoverText;

    @BindView(R.id.pillars_recycler_view)
    RecyclerView pillarView;

    private DiscoverLoyaltyAdapter adapter;
    /**
     * Read once when the fragment is constructed; replaced in afterSetContentView when the
     * arguments carry a config.
     */
    private CenterLoyaltyConfig loyaltyConfig = ProxyClient.INSTANCE.getLoyaltyConfig();

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_my_loyalty;
    }

    @Override
    public String getTitle(Context context) {
        return getString("discover_page_title");
    }

    @Override
    protected void afterSetContentView() {
        ButterKnife.bind(this, getMainLayout());

        // requireArguments throws IllegalStateException when no arguments were set, so this
        // fragment must always be given a Bundle.
        if (requireArguments().containsKey("CENTER_LOYALTY_CONFIG")) {
            Gson mGson = new Gson();
            String jsonString = requireArguments().getString("CENTER_LOYALTY_CONFIG");
            loyaltyConfig = mGson.fromJson(jsonString, CenterLoyaltyConfig.class);
        }

        if (ContainerActivity.isUserConnected()) {
            // Connected users get the title formatted with their first and last name joined by a
            // space; others get the title without a name.
            welcomeUser.setText(getString("discover_connected_title", ContainerActivity.getConnectedUser().getFirstName() + " " + ContainerActivity.getConnectedUser().getLastName()));
        } else {
            welcomeUser.setText(getString("discover_connected_title"));
        }

        adapter = new DiscoverLoyaltyAdapter();
        pillarView.setLayoutManager(new LinearLayoutManager(getContext()));
        pillarView.setAdapter(adapter);

        if (loyaltyConfig != null && loyaltyConfig.getPillars() != null) {
            adapter.addAll(loyaltyConfig.getPillars());
        } else {
            LOGGER.e("getLoyaltyServices");
            // Without pillars the adapter leaves its loading state and is redrawn empty.
            adapter.setIsLoading(false);
            adapter.notifyDataSetChanged();
        }

        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_LOYALTY_CONNECTED, "loyalty presentation");
        discoverText.setText(getString("discover.connected.content"));


    }
}
