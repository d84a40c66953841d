/*
 * Shows the bank-linking screen of the account area. Once its layout is set, it binds its views,
 * fills in the localized texts and hides the empty state with its link-bank button only when the
 * connected user is premium at the selected center with a non-scan customer center. Tapping the
 * button opens LoyaltyPremiumActivity with the center taken from this fragment's arguments. An OK
 * result carrying data is forwarded to the hosting ContainerActivity as that activity's own
 * result.
 */
package com.pritalia.ui.fragment.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pritalia.R;
import com.pritalia.helper.Logger;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyPremiumActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;

public class BankSettingsFragment extends URContainerFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_state)
    View emptyState;
    @BindView(R.id.cta_link_bank)
    Button ctaLinkBank;
    @BindView(R.id.empty_state_title)
    TextView emptyStateTitle;

    private static final Logger LOGGER = Logger.getLogger(BankSettingsFragment.class);

    /**
     * Center handed over in the arguments under "centerSelected". It stays null when there are no
     * arguments and is passed on unchanged to LoyaltyPremiumActivity.
     */
    private String selectedCenter;

    // collect the request result from another activity
    final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The launcher is registered in a field initialiser, while the fragment is being
                // constructed, because the Activity Result API requires registration before the
                // fragment is created. Only RESULT_OK is handled, so a cancelled flow is dropped
                // here.
                if (result.getResultCode() == Activity.RESULT_OK){
                    // An OK result without data, or a host that is not a ContainerActivity, is
                    // ignored. Otherwise the result is replayed to the host with request code 128,
                    // as if the host had started the activity itself.
                    final Intent data = result.getData();

                    // pass the returned data on to the container activity
                    if (data != null && requireActivity() instanceof ContainerActivity) {
                        ((ContainerActivity) requireActivity()).onActivityResult(128, Activity.RESULT_OK, data);
                    }
                }
            });

    @Override
    public String getTitle(Context context) {
        return getString("profile.manage.bank");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedCenter = getArguments().getString("centerSelected", null);
        }
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_account_settings;
    }

    @Override
    protected void afterSetContentView() {
        ButterKnife.bind(this, getMainLayout());

        emptyStateTitle.setText(getString("bank.not.associated"));
        ctaLinkBank.setText(getString("bank.not.associated.cta"));

        // Every check must pass to hide the empty state: the user is connected and present, is
        // premium for the pc code of the center stored in preferences, has a selected LPE customer
        // center, and that center is not flagged as scan. Any failing check shows the empty state
        // instead.
        if (ContainerActivity.isUserConnected() && ContainerActivity.getConnectedUser() != null
                && ContainerActivity.getConnectedUser().isPremium(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode())
                && ContainerActivity.getConnectedUser().getLpeCustomerSelectedCenter() != null
                && !ContainerActivity.getConnectedUser().getLpeCustomerSelectedCenter().isScan()) {
            emptyState.setVisibility(View.GONE);
        } else {
            emptyState.setVisibility(View.VISIBLE);
        }
        // Only a ContainerActivity host gets its mall title shown and its toolbar navigation icon
        // removed; any other host is left as it is.
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).getMallTitle().setVisibility(View.VISIBLE);
            ((ContainerActivity) getActivity()).getToolbar().setNavigationIcon(null);
        }
    }

    @OnClick(R.id.cta_link_bank)
    public void linkBankAccount() {
        Intent intentLoyalty = new Intent(getActivity(), LoyaltyPremiumActivity.class);
        intentLoyalty.putExtra("loyalty_premium_source", "edition");
        intentLoyalty.putExtra("ORIGIN", "Account");
        intentLoyalty.putExtra("centerSelected", selectedCenter);
        activityResultLauncher.launch(intentLoyalty);
    }
}
