/*
 * Shows the connected user's profile screen: a menu of account sections, a logout button and a
 * delete-account button. Each time the fragment resumes, it reads the connected user from
 * ContainerActivity, building the menu if there is one and reopening ContainerActivity if not.
 * Logout and deletion each ask for confirmation, call the data manager, and end in
 * disconnectUserLocally, which clears the user data and restarts ContainerActivity.
 */
package com.pritalia.ui.fragment.account;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.datas.Centre;
import com.pritalia.datas.bean.User;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.datas.bean.VisitorCenter;
import com.pritalia.helper.Logger;
import com.pritalia.helper.OneUtils;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.adapter.AccountMenuAdapter;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.model.AccountMenuItem;
import com.prinedor.proxyclient.ProxyClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observer;
import rx.Subscriber;

public class AccountFragment extends URContainerFragment {

    @BindView(R.id.account_menu_rvMenu)
    RecyclerView rvMenu;

    @BindView(R.id.logout_button)
    Button logoutButton;

    @BindView(R.id.delete_account_button)
    Button deleteAccountButton;

    /**
     * Refreshed from ContainerActivity in both afterSetContentView and onResume; the dialog
     * callbacks read the connected user again instead of using this field.
     */
    private User user;
    private static final Logger LOGGER = Logger.getLogger(AccountFragment.class);

    public AccountFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host is switched to searching mode only when it is a ContainerActivity.
        if(getActivity() != null && getActivity() instanceof ContainerActivity){
            ((ContainerActivity) getActivity()).setActionBarSearchingMode(true);
        }
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.account_user_fragment;
    }

    @Override
    protected void afterSetContentView() {
        ButterKnife.bind(this, getMainLayout());

        // Highlights the profile tab only when the configuration's features report a tab bar.
        if (getActivity() != null &&
                Centre.getInstance() != null &&
                ProxyClient.INSTANCE.getAppConfiguration() != null &&
                ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasTabBar()) {
            currentTabItem = R.id.tab_bar_profile;
        }

        user = ContainerActivity.getConnectedUser();

        logoutButton.setText(getString("label.logout"));

        logoutButton.setOnClickListener(v -> disconnectUser());

        deleteAccountButton.setText(getString("profile.delete.account"));
        // The OR keeps the button's existing paint flags and adds underlining.
        deleteAccountButton.setPaintFlags(deleteAccountButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        deleteAccountButton.setOnClickListener(v -> deleteUser());
    }

    @Override
    public void onResume() {
        // Analytics are sent on every resume, before the user check, so a redirect still counts as
        // a view.
        sendAnalytics();

        user = ContainerActivity.getConnectedUser();

        if(user != null){
            initRecyclerView();
        } else {
            // Without a connected user, ContainerActivity is started with blockCounter set; this
            // fragment's activity is not finished here.
            finishFragment();
        }

        super.onResume();
    }

    private void initRecyclerView() {
        rvMenu.setLayoutManager(new LinearLayoutManager(requireContext()));

        List<AccountMenuItem> items = new ArrayList<>();
        String url = UBOneSharedPreferencesHelper.getSelectedCenter().getProtocol() + "://menu?target=";

        // The advantages row is added first, and only when at least one center has advantages and
        // services; the other four rows are always present.
        if (OneUtils.getListCenterWithAdvantagesAndServices().size() > 0) {
            items.add(new AccountMenuItem(R.drawable.tc_prep_screen_vip_black, getString("one.profile.menu.advantages"), "Advantages And Services", url + "advantagesServices"));
        }
        items.add(new AccountMenuItem(R.drawable.ic_scan, getString("one.profile.menu.fidelity.card"), "Fidelity Card", url + "barcode"));
        items.add(new AccountMenuItem(R.drawable.ic_profile_temp, getString("one.profile.menu.personal.informations"), "Personal Information", url + "personalInformation"));
        items.add(new AccountMenuItem(R.drawable.ic_communications, getString("one.profile.menu.communications"), "Communications", url + "communications"));
        items.add(new AccountMenuItem(R.drawable.ic_heart_empty, getString("one.profile.menu.favorites"), "Favorites", url + "favorites"));

        AccountMenuAdapter adapter = new AccountMenuAdapter(requireContext(), (URActivity) requireActivity(), items);
        rvMenu.setAdapter(adapter);
    }

    /**
     * Returns true once it finds a visitor center whose center is set and that is not a US center
     * without a parking partner. For example, a US center with a partner counts, a French center
     * without one counts, and a US center without one does not.
     */
    private boolean isDisplayableMenuAdvantagesAndServices() {
        List<VisitorCenter> visitorCenters = ContainerActivity.getConnectedUser().getVisitorCenters();
        boolean isDisplayed = false;

        if (visitorCenters.size() > 0) {
            for (VisitorCenter visitorCenter : visitorCenters) {
                if (visitorCenter.getCenter() != null
                        && !(("US").equals(visitorCenter.getCenter().getCountry())
                        && visitorCenter.getCenter().getParkingPartner() == null)) {
                    return true;
                }
            }
        }

        return isDisplayed;
    }

    private void finishFragment() {
        Intent homePageIntent = new Intent(getActivity(), ContainerActivity.class);
        homePageIntent.putExtra("blockCounter", true);
        startActivity(homePageIntent);
    }

    private void sendAnalytics() {
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_ACCOUNT, "account");
    }

    @Override
    public String getTitle(Context context) {
        return getString("my.profile");
    }

    @Override
    public boolean showSearchIcon(){
        return false;
    }

    /**
     * The logout runs only when "yes" is chosen and a user is still connected. Both the server's
     * response and a failed call lead to disconnectUserLocally, so the local logout happens
     * whatever the server returns.
     */
    private void disconnectUser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString("label_logout"));
        builder.setMessage(getString("profile_logout_confirmation"));

        builder.setPositiveButton(getString("label_yes"), (dialog, which) -> {
            if (ContainerActivity.getConnectedUser() != null) {
                mServiceProxy.sendLogs("LOGOUT", "User logout");

                mDataManager.customerLogout().subscribe(new Observer<Response<Void>>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        disconnectUserLocally();
                    }

                    @Override
                    public void onNext(Response<Void> response) {
                        disconnectUserLocally();
                    }
                });
            }
        });

        builder.setNegativeButton(getString("label_no"), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * User data is cleared even when the fragment is detached; only the restart of
     * ContainerActivity, with blockCounter set, and finishing the current activity depend on an
     * attached activity.
     */
    private void disconnectUserLocally() {
        mDataManager.disconnectUser();

        if (getActivity() != null) {
            Intent homePageIntent = new Intent(getActivity(), ContainerActivity.class);
            homePageIntent.putExtra("blockCounter", true);
            startActivity(homePageIntent);
            getActivity().finish();
        }
    }

    /**
     * After confirmation, the fingerprint preference is removed before the server call. A failure
     * removes the loader, shows a toast and logs a technical error, but leaves the user connected.
     * A response, whatever its status, disconnects the user locally and restarts
     * ContainerActivity.
     */
    private void deleteUser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString("profile_delete_account"));
        builder.setMessage(getString("profile_settings_delete_account_confirmation"));

        builder.setPositiveButton(getString("label_yes"), (dialog, which) -> {
            User user = ContainerActivity.getConnectedUser();

            if (user != null) {
                mServiceProxy.sendLogs("DELETE", "User deleted");

                if (getActivity() != null) getActivity()
                        .getSharedPreferences("fingerprintPreferences", Context.MODE_PRIVATE)
                        .edit()
                        .remove("fingerprintEnabled")
                        .apply();

                showLoader();

                mDataManager.customerDelete().subscribe(new Subscriber<Response<VisitorResponse<Void>>>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOGGER.e("Error delete customer");

                        removeLoader();

                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), getString("share_error"), Toast.LENGTH_LONG).show();
                        }

                        mServiceProxy.sendTechnicalErrorLogs("deleteCustomer", user.getEmail(), "DELETE");
                    }

                    @Override
                    public void onNext(Response<VisitorResponse<Void>> response) {
                        // Status codes from 300 up, e.g. 404 or 500, are reported to the
                        // orchestrator log, yet the local disconnect below still runs.
                        if (response.code() > 299) {
                            mServiceProxy.sendOrchestratorLogs(null, user.getEmail(), "DELETE");
                        } else {
                            LOGGER.d("Customer deleted successfully");
                        }

                        disconnectUserLocally();

                        removeLoader();

                        if (getActivity() != null) {
                            Intent homePageIntent = new Intent(getActivity(), ContainerActivity.class);
                            homePageIntent.putExtra("blockCounter", true);
                            startActivity(homePageIntent);
                            requireActivity().finish();
                        }
                    }
                });
            } else {
                // With no connected user, the server call is skipped and only local data is
                // cleared; requireActivity throws if the fragment is no longer attached.
                disconnectUserLocally();

                Intent homePageIntent = new Intent(getActivity(), ContainerActivity.class);
                homePageIntent.putExtra("blockCounter", true);
                startActivity(homePageIntent);
                requireActivity().finish();
            }
        });

        builder.setNegativeButton(getString("label_no"), (dialog, which) -> dialog.cancel());
        builder.show();
    }
}
