/*
 * Shows the loyalty programme: a title, a text, a list of pillars, and register and sign-in
 * buttons. The pillars come from the proxy client's loyalty configuration unless the arguments
 * carry a configuration as JSON. Each button launches LoyaltyActivity with its reason and origin.
 * An OK result with data is forwarded to ContainerActivity's onActivityResult as a connect-user
 * request, so the host handles the signed-in user. Both buttons are hidden when a user is already
 * signed in.
 */
package com.pritalia.ui.fragment.loyalty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;
import com.pritalia.ui.adapter.DiscoverLoyaltyAdapter;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterLoyaltyConfig;

/**
 * The loyalty programme for a visitor who is not signed in: its pillars (from the centre's loyalty
 * configuration, or the JSON of argument CENTER_LOYALTY_CONFIG) and the sign-in and register
 * buttons, which open LoyaltyActivity; its result goes to ContainerActivity.
 */
public class DiscoverLoyaltyFragment extends URContainerFragment {

    /**
     * Read when the fragment is constructed; afterSetContentView replaces it when the arguments
     * hold a configuration.
     */
    private CenterLoyaltyConfig loyaltyConfig = ProxyClient.INSTANCE.getLoyaltyConfig();

    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled result, a result without data, or a host other than
                // ContainerActivity is dropped.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                        && getActivity() instanceof ContainerActivity) {
                    ((ContainerActivity) getActivity()).onActivityResult(Const.REQUEST_CONNECT_USER, Activity.RESULT_OK, result.getData());
                }
            });

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_discover_loyalty;
    }

    @Override
    public String getTitle(Context context) {
        return getString("discover_page_title");
    }

    @Override
    protected void afterSetContentView() {
        View view = getMainLayout();
        if (getArguments() != null && getArguments().containsKey("CENTER_LOYALTY_CONFIG")) {
            // The argument takes precedence over the proxy configuration; if it parses to null,
            // the pillar list stays empty below.
            loyaltyConfig = new Gson().fromJson(getArguments().getString("CENTER_LOYALTY_CONFIG"), CenterLoyaltyConfig.class);
        }

        ((TextView) view.findViewById(R.id.discover_title)).setText(getString("discover_title"));
        ((TextView) view.findViewById(R.id.discover_text)).setText(getString("discover_content"));

        DiscoverLoyaltyAdapter adapter = new DiscoverLoyaltyAdapter();
        RecyclerView pillarView = view.findViewById(R.id.pillars_recycler_view);
        pillarView.setLayoutManager(new LinearLayoutManager(getContext()));
        pillarView.setAdapter(adapter);
        // Without a configuration or pillars, the adapter is marked as not loading and refreshed,
        // which leaves it with no pillars.
        if (loyaltyConfig != null && loyaltyConfig.getPillars() != null) {
            adapter.addAll(loyaltyConfig.getPillars());
        } else {
            adapter.setIsLoading(false);
            adapter.notifyDataSetChanged();
        }

        Button register = view.findViewById(R.id.discover_register_button);
        Button login = view.findViewById(R.id.discover_login_button);
        register.setText(getString("discover_register"));
        login.setText(getString("discover_login"));
        register.setOnClickListener(v -> openLoyaltyActivity(Const.PREHOME_REGISTER));
        login.setOnClickListener(v -> openLoyaltyActivity(Const.PREHOME_LOGIN));
        // For a signed-in user the buttons keep their listeners but are hidden.
        if (ContainerActivity.isUserConnected()) {
            register.setVisibility(View.GONE);
            login.setVisibility(View.GONE);
        }

        // The screen view is logged each time the view is built, not on every resume.
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_LOYALTY, "loyalty presentation");
    }

    /**
     * The reason selects LoyaltyActivity's flow and the origin is always "fromLoyaltyPage"; the
     * result returns through signinActivityResultLauncher.
     */
    private void openLoyaltyActivity(String prehomeReason) {
        Intent intent = new Intent(getActivity(), LoyaltyActivity.class);
        intent.putExtra(Const.PREHOME_REASON, prehomeReason);
        intent.putExtra(Const.ORIGIN, "fromLoyaltyPage");
        signinActivityResultLauncher.launch(intent);
    }
}
