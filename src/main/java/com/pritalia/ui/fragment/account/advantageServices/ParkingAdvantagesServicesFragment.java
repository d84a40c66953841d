/*
 * Picks a parking child screen for one center and places it in the parking container. The provider
 * and the center code come from the arguments. For the smart parking providers, the screen depends
 * on whether the matching listed center is flagged as a smart parker. A toast-and-report helper
 * shows API errors and sends them to the backend.
 */
package com.pritalia.ui.fragment.account.advantageServices;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pritalia.R;
import com.pritalia.datas.bean.VisitorCenter;
import com.pritalia.helper.Logger;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.account.smartParking.JoinSmartParkingFragment;
import com.pritalia.ui.fragment.account.smartParking.SmartParkingPageFragment;
import com.pritalia.ui.fragment.common.PagerFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.ilogs.IlogsDetailsFragment;

/**
 * Parking Advantages & Services center fragment
 */

public class ParkingAdvantagesServicesFragment extends PagerFragment {

    private final Logger LOGGER = Logger.getLogger(ParkingAdvantagesServicesFragment.class);
    /**
     * Both fields start empty so that they are never null, even when there are no arguments.
     */
    private String parkingProvider = "";
    private String displayCenter = "";

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_parking_adavantage_services;
    }

    @Override
    protected void afterSetContentView() {
        Bundle args = getArguments();
        if (args != null) {
            parkingProvider = args.getString("parkingProvider", "");
            displayCenter = args.getString("centerSelected", "");
            // This only runs when arguments exist, so a fragment without a bundle shows no child.
            callFetchSmartParkerInfo();
        }
    }

    private void callFetchSmartParkerInfo() {
        // The child is added and the loader removed only while the fragment is visible. Otherwise
        // this call does nothing.
        if (isVisible()) {
            removeLoader();
            if (parkingProvider != null) {
                Fragment fragment = null;
                switch (parkingProvider) {
                    // The UK and US providers share one path.
                    case "smartparking_uk":
                    case "smartparking_us":
                        boolean isSmartParker = false;
                        // Check smart parker user with list of centers
                        for (VisitorCenter visitorCenter : OneUtils.getListCenterWithAdvantagesAndServices()) {
                            if (visitorCenter.getPcCode().equalsIgnoreCase(displayCenter)) {
                                isSmartParker = visitorCenter.isSmartParker();
                            }
                        }

                        if (isSmartParker) {
                            // Display Smart Parking info
                            fragment = new SmartParkingPageFragment();
                        } else {
                            // Display Join Smart Parking info
                            fragment = new JoinSmartParkingFragment();
                        }
                        Bundle bundle = new Bundle();
                        // Both smart parking screens get the first-call flag set to true and the
                        // center code. A title is added only when the parent is a
                        // URContainerFragment.
                        bundle.putBoolean(SmartParkingPageFragment.BUNDLE_API_CALL_AT_FIRST, true);
                        if (getParentFragment() != null && getParentFragment() instanceof URContainerFragment) {
                            bundle.putString(SmartParkingPageFragment.BUNDLE_TITLE, ((URContainerFragment) getParentFragment()).getTitle(requireContext()));
                        }
                        bundle.putString("centerSelected", displayCenter);
                        fragment.setArguments(bundle);
                        break;
                    case "ilogs":
                        // The ilogs screen is created without any arguments.
                        fragment = new IlogsDetailsFragment();
                        break;
                    default:
                        break;
                }

                if (fragment != null) {
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.replace(R.id.as_fragment_container, fragment);
                    ft.commit();
                }

            }
        }
    }

    /**
     * An empty or null message is replaced by a generic connection error text in the toast. The
     * error log is sent only when a connected user with a non-empty email exists, and the raw
     * message is always logged.
     */
    private void displayErrorMessageFromAPICall(String message, String errorLog) {
        removeLoader();
        Toast.makeText(requireContext(),
                TextUtils.isEmpty(message) ? getString("premium.bank.connection.error") : message,
                Toast.LENGTH_LONG).show();
        if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().getEmail())) {
            mServiceProxy.sendTechnicalErrorLogs(errorLog, ContainerActivity.getConnectedUser().getEmail());
        }
        LOGGER.e("ParkingAdvantagesServicesFragment: " + message);
    }

    @Override
    public String getPagerTitle(Context context) {
        return getString("label.parking.space");
    }

    @Override
    public String getTitle(Context context) {
        // Inside a URContainerFragment the parent's title is reused; otherwise the stored selected
        // center's config name is used.
        if (getParentFragment() != null && getParentFragment() instanceof URContainerFragment) {
            return ((URContainerFragment) getParentFragment()).getTitle(context);
        }

        return OneUtils.getCenterConfig(UBOneSharedPreferencesHelper.getSelectedCenter().getPcCode()).getName();
    }
}
