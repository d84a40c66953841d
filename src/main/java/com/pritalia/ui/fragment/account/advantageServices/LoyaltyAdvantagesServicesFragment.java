/*
 * Chooses a loyalty child screen for one center from the fragment's arguments and places it in the
 * loyalty container. The program name and the feature flag pick the child, and the center code is
 * stored on ProxyClient and passed on to the child. The titles come from a URContainerFragment
 * parent when there is one.
 */
package com.pritalia.ui.fragment.account.advantageServices;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pritalia.R;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.ui.fragment.common.PagerFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.loyalty.DiscoverLoyaltyFragment;
import com.pritalia.ui.fragment.loyalty.HistoryPointFragment;
import com.prinedor.proxyclient.ProxyClient;

public class LoyaltyAdvantagesServicesFragment extends PagerFragment {

    String loyaltyProgram;
    String selectedCenter;
    Boolean featureActivated;

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_loyalty_adavantage_services;
    }

    @Override
    protected void afterSetContentView() {
        // If a key is absent, selectedCenter falls back to an empty string and featureActivated to
        // false; loyaltyProgram can stay null.
        loyaltyProgram = getArguments().getString("loyaltyProgram");
        selectedCenter = getArguments().getString("centerSelected","");
        featureActivated = getArguments().getBoolean("tlpLoyalty",false);
        Bundle bundle = new Bundle();
        // The child receives only the center code, not the program or the flag.
        bundle.putString("centerSelected",selectedCenter);
        // Switching on a null string would throw, so a missing program adds no child.
        if (loyaltyProgram != null) {
            Fragment fragment = null;
            switch (loyaltyProgram) {
                case "tlpLoyalty":
                    // With "tlpLoyalty", a true flag shows HistoryPointFragment and a false flag
                    // shows DiscoverLoyaltyFragment, while "basicLoyalty" always shows the
                    // discover screen.
                    if (featureActivated){
                        ProxyClient.INSTANCE.setCenterTabAdvantagesServices(selectedCenter);
                        fragment = new HistoryPointFragment();
                    }else {
                        ProxyClient.INSTANCE.setCenterTabAdvantagesServices(selectedCenter);
                        fragment = new DiscoverLoyaltyFragment();
                    }
                    break;
                case "basicLoyalty":
                    ProxyClient.INSTANCE.setCenterTabAdvantagesServices(selectedCenter);
                    fragment = new DiscoverLoyaltyFragment();
                    break;
                default:
                    break;
            }

            if(fragment != null) {
                fragment.setArguments(bundle);
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                // Replace swaps out any child already in the container instead of stacking a
                // second one.
                ft.replace(R.id.as_fragment_container_loyalty, fragment);
                ft.commit();
            }

        }
    }

    @Override
    public String getPagerTitle(Context context) {
        return getString("label.loyalty.space");
    }

    @Override
    public String getTitle(Context context) {
        if (getParentFragment() != null && getParentFragment() instanceof URContainerFragment) {
            return ((URContainerFragment) getParentFragment()).getTitle(context);
        }

        // Outside a URContainerFragment, the name is taken from the center config of the stored
        // selected center.
        return OneUtils.getCenterConfig(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()).getName();
    }
}
