/*
 * Shows a pager for one center, passed as JSON in the arguments, with up to two tabs. The loyalty
 * tab appears when the center has a basic or dated loyalty program; the parking tab needs
 * OneConfig to allow it and a supported parking partner. After the layout is set, the center's
 * features are fetched and stored in ProxyClient. Unless the static smart parker flag is already
 * true, the user's parking information is fetched next and sets that flag; the tabs are built by
 * initViewPager in either case. The static currentPosition keeps the selected tab across
 * instances, and onDestroyView cancels the parking call and clears the center tab in ProxyClient.
 */
package com.pritalia.ui.fragment.account.advantageServices;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.datas.Centre;
import com.pritalia.datas.bean.VisitorApi.VisitorResponse;
import com.pritalia.datas.bean.smart_parking.ParkerInformationModel;
import com.pritalia.helper.Logger;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.common.pageradapter.URFragmentPagerAdapter;
import com.pritalia.ui.fragment.account.AccountFragment;
import com.pritalia.ui.fragment.account.smartParking.SmartParkingPageFragment;
import com.pritalia.ui.fragment.common.PagerFragment;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.model.PreferedCenter;
import com.pritalia.ui.utils.IlogsUtils;
import com.prinedor.proxyclient.ProxyClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

/**
 * This class lists the loyalty and parking tabs offered by a selected center.
 */
public class AdvantagesServicesCenterFragment extends URContainerFragment {

    @BindView(R.id.tablayout_as)
    TabLayout tabContainer;

    @BindView(R.id.as_fragment_container_single)
    FrameLayout frameLayout;

    @BindView(R.id.view_pager_as)
    ViewPager containerDetails;

    @BindView(R.id.title_single_tab)
    TextView titleSingleTab;

    /**
     * Static, so every instance shares it: once it is true, later instances skip the parking fetch
     * and build the tabs as soon as the features reply arrives.
     */
    public static boolean FLAG_SMART_PARKER_ENABLED = false;

    /**
     * Kept so onDestroyView can unsubscribe the parking call.
     */
    private Subscription callParkingBarcodeAPI;

    /**
     * Selected center, read from the arguments
     */
    private PreferedCenter centerSelected;

    private final Logger LOGGER = Logger.getLogger(AdvantagesServicesCenterFragment.class);

    /**
     * Static index of the selected tab, kept across instances so reopening returns to the last
     * tab; 0 makes initViewPager choose the tab by tabType instead.
     */
    public static int currentPosition;

    private String tabSelected;

    /**
     * Tab category used for the starting tab when currentPosition is 0.
     */
    private String tabType = "loyalty";

    /**
     * Set from the byPassMenu argument; when true, back goes to AccountFragment.
     */
    private Boolean byPassView;

    /**
     * Kinds of tab, told apart from the tab's text by getTabCategory.
     */
    private enum TabCategory {
        LOYALTY, PARKING
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Gson mGson = new Gson();
        if (getArguments() != null) {
            String jsonString = getArguments().getString("centerSelected", null);
            // A missing centerSelected key leaves the field null.
            centerSelected = jsonString != null ? mGson.fromJson(jsonString, PreferedCenter.class) : null;
            byPassView = getArguments().getBoolean("byPassMenu", false);
        }
        FirebaseCrashlytics.getInstance().setCustomKey("advantages_center_pc_code", centerSelected.getCenterConfiguration().getPcCode());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getTitle(final Context context) {
        return centerSelected != null && centerSelected.getVisitorCenter().getPcCode() != null ? centerSelected.getCenterConfiguration().getName() : "";
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_as_by_center;
    }

    @Override
    public boolean overrideBackPressed() {
        // With byPassMenu set, back swaps this screen for AccountFragment and returns true;
        // otherwise the base class decides.
        if (byPassView) {
            if (getActivity() != null)
                ((ContainerActivity) getActivity()).changeMainFragment(new AccountFragment(), false);
            return true;
        }
        return super.overrideBackPressed();
    }

    @Override
    protected void afterSetContentView() {
        View mainLayout = getMainLayout();
        ButterKnife.bind(this, mainLayout);
        DataBindingUtil.bind(mainLayout);

        // When the app configuration enables a tab bar, the profile tab item is marked as the
        // current one.
        if (getActivity() != null && Centre.getInstance() != null
                && ProxyClient.INSTANCE.getAppConfiguration() != null
                && ProxyClient.INSTANCE.getAppConfiguration().getFeatures() != null
                && ProxyClient.INSTANCE.getAppConfiguration().getFeatures().getHasTabBar())
            currentTabItem = R.id.tab_bar_profile;

        if (ProxyClient.INSTANCE.getApiEndpoint() != null) {
            // Posting to the main looper runs the fetch on a later message, so the visibility
            // check skips it if the fragment is no longer shown by then.
            Handler handler = new Handler(requireActivity().getMainLooper());
            handler.post(() -> {
                if (!isVisible()) return;
                showLoader();
                ProxyClient.INSTANCE.getApiEndpoint().getOneFeatures(centerSelected.getVisitorCenter().getCenter().getPcCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(res -> {
                            // The reply can arrive after the fragment is hidden; in that case
                            // nothing is stored or built.
                            if (!isVisible()) return;
                            ProxyClient.INSTANCE.setOneFeaturesRes(res);
                            // With the flag false, parker info is fetched first and the tabs are
                            // built when that call completes; with the flag true, the tabs are
                            // built now.
                            if (!FLAG_SMART_PARKER_ENABLED) {
                                callFetchSmartParkerInfo();
                            } else {
                                removeLoader();
                                initViewPager();
                            }
                        }, e -> {
                            // On failure the loader is removed and the message is logged at debug
                            // level.
                            removeLoader();
                            Log.d("Error", e.getMessage());
                        });
            });
        }

        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_ACCOUNT_ADVANTAGES_AND_SERVICES, "advanatges and services");
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending parking call so its callbacks do not reach the destroyed view.
        if (callParkingBarcodeAPI != null) {
            callParkingBarcodeAPI.unsubscribe();
        }
        // Clears the center tab state that ProxyClient holds for this screen.
        ProxyClient.INSTANCE.setCenterTabAdvantagesServices(null);
        super.onDestroyView();
    }

    /**
     * Fetches the connected user's parking information and enables the smart parker flag
     * when the first active entry has a smartparking partner.
     */
    private void callFetchSmartParkerInfo() {
        // onNext sets the flag and onCompleted then builds the tabs; errors go to
        // displayErrorMessageFromAPICall instead.
        callParkingBarcodeAPI = mDataManager.getParkerInformation().subscribe(new Subscriber<Response<VisitorResponse<List<ParkerInformationModel>>>>() {
            @Override
            public void onCompleted() {
                if (isVisible()) {
                    removeLoader();
                    initViewPager();
                }
            }

            @Override
            public void onError(Throwable e) {
                displayErrorMessageFromAPICall(e.getMessage(), "callParkingBarcodeAPI");
            }

            @Override
            public void onNext(Response<VisitorResponse<List<ParkerInformationModel>>> getParkingBarcode) {
                if (!isVisible()) return;
                removeLoader();
                // Reset before the scan, so a reply with no active entry leaves the flag false.
                FLAG_SMART_PARKER_ENABLED = false;

                if (getParkingBarcode.isSuccessful() && getParkingBarcode.body() != null && getParkingBarcode.body().getData() != null) {
                    // Only the first active entry decides. For example, with an inactive
                    // smartparking_us entry followed by an active ilogs entry, the flag ends false
                    // because the scan stops at ilogs.
                    for (int i = 0; i < getParkingBarcode.body().getData().size(); i++) {
                        ParkerInformationModel model = getParkingBarcode.body().getData().get(i);
                        if (model.isActive()) {
                            FLAG_SMART_PARKER_ENABLED = model.getParkingPartner().contains("smartparking_us") || model.getParkingPartner().contains("smartparking_uk");
                            break;
                        }
                    }
                }
            }
        }
        );
    }

    private void displayErrorMessageFromAPICall(final String message, final String errorParam) {
        // A hidden fragment shows no toast and sends no logs.
        if (!isVisible()) return;
        removeLoader();

        // A null or empty message falls back to a localized connection error text.
        Toast.makeText(requireContext(),
                TextUtils.isEmpty(message) ? getString("premium.bank.connection.error") : message,
                Toast.LENGTH_LONG).show();
        // The technical log is sent only for a connected user with a non-empty email, tagged with
        // errorParam.
        if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().getEmail())) {
            mServiceProxy.sendTechnicalErrorLogs(errorParam, ContainerActivity.getConnectedUser().getEmail());
        }
        LOGGER.e("SmartParkingPageFragment: " + message);
    }

    /**
     * Check if the current center is smartparking or IN-T (ilogs)
     *
     * @param parkingPartner
     * SmartParking or IN-T.
     * @return
     * TRUE, if smartparking US/UK, or ilogs while ilogs is activated, otherwise FALSE
     */
    private boolean isSmartParkingDisplayable(String parkingPartner) {
        // Uses exact matches, unlike the substring test in onNext; ilogs also needs
        // IlogsUtils.checkIsIlogsActivated to be true.
        return parkingPartner.equals("smartparking_uk") || parkingPartner.equals("smartparking_us") ||
                (parkingPartner.equals("ilogs") && IlogsUtils.checkIsIlogsActivated());
    }

    /**
     * Builds the tabs in order, loyalty then parking; i counts them and included1 records the last
     * one added.
     */
    private void initViewPager() {
        String included1 = null;
        // Tab with Parking and loyalty

        ArrayList<PagerFragment> pagerFragments = new ArrayList<>();

        //Counter for number of tabs inside the center
        int i = 0;


        // Tab1 [LOYALTY]
        //Checking if the current center has a loyalty (basic or TLP)
        if (centerSelected.getVisitorCenter().getCenter().getHasBasicLoyalty() || centerSelected.getVisitorCenter().getCenter().getLoyaltyStartDate() != null) {
            i++;
            PagerFragment loyaltyFragment = new LoyaltyAdvantagesServicesFragment();
            Bundle bundle = new Bundle();

            // A loyalty start date selects the tlpLoyalty program; otherwise basicLoyalty.
            bundle.putString("loyaltyProgram", centerSelected.getVisitorCenter().getCenter().getLoyaltyStartDate() != null ? "tlpLoyalty" : "basicLoyalty");
            bundle.putString("centerSelected", centerSelected.getVisitorCenter().getCenter().getPcCode());
            bundle.putBoolean("tlpLoyalty", centerSelected.getVisitorCenter().isTlp());

            loyaltyFragment.setArguments(bundle);

            pagerFragments.add(loyaltyFragment);
            included1 = "loyalty";
        }

        // Tab2 [PARKING]
        //Check if parking is enabled at OneConfig
        boolean oneConfigParking = ProxyClient.INSTANCE.getOneConfiguration() != null
                && ProxyClient.INSTANCE.getOneConfiguration().getData().isParkingTabVisible();
        // The parking tab needs OneConfig's parking tab to be visible, a non-null partner, and a
        // partner that isSmartParkingDisplayable accepts.
        if (oneConfigParking
                && centerSelected.getVisitorCenter().getCenter().getParkingPartner() != null
                && isSmartParkingDisplayable(centerSelected.getVisitorCenter().getCenter().getParkingPartner())) {
            i++;
            PagerFragment parkingFragment = new ParkingAdvantagesServicesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("parkingProvider", centerSelected.getVisitorCenter().getCenter().getParkingPartner());
            bundle.putString("centerSelected", centerSelected.getVisitorCenter().getCenter().getPcCode());
            parkingFragment.setArguments(bundle);
            pagerFragments.add(parkingFragment);
            included1 = "parking";
        }

        // With exactly one tab, the tab strip is hidden and a title is shown instead, chosen by
        // the tab that included1 names.
        if (i == 1) {
            tabContainer.setVisibility(View.GONE);
            if (included1 != null && included1.equals("loyalty"))
                titleSingleTab.setText(getString("discover_page_title"));
            else titleSingleTab.setText(getString("smartparker.ilogs.title.section"));
        }

        containerDetails.setAdapter(new URFragmentPagerAdapter(getChildFragmentManager(), pagerFragments, getActivity()));
        // setupWithViewPager creates one tab per page from the adapter's page titles, which
        // getTabCategory reads later.
        tabContainer.setupWithViewPager(containerDetails);

        containerDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                //Detect the position in viewPager
                currentPosition = position;

                // Every tab's custom view is rebuilt on each page change.
                for (int i = 0; i < tabContainer.getTabCount(); i++) {
                    updateTab(position == i, i);
                }

                // When the last tab holds a SmartParkingPageFragment, initAllViews runs 100 ms
                // later, and the fragment is looked up again at the position current at that time.
                if (currentPosition == tabContainer.getTabCount() - 1 && getChildFragmentManager().getFragments().get(currentPosition) instanceof SmartParkingPageFragment) {
                    android.os.Handler mHandler = new android.os.Handler();
                    mHandler.postDelayed(() -> {
                        SmartParkingPageFragment smartParkingPageFragment = (SmartParkingPageFragment) getChildFragmentManager().getFragments().get(currentPosition);
                        smartParkingPageFragment.initAllViews();
                    }, 100);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A stored position above 0 restores the previous tab; otherwise the first tab whose
        // category matches tabType is chosen.
        if (currentPosition > 0)
            containerDetails.setCurrentItem(currentPosition);
        else {
            currentPosition = getTabPosition(tabType);
            containerDetails.setCurrentItem(currentPosition);
        }

        // Draws the tab views once for the starting position.
        for (int ii = 0; ii < tabContainer.getTabCount(); ii++) {
            updateTab(ii == currentPosition, ii);
        }
    }

    private void updateTab(boolean selected, int j) {
        // Each call clears the tab's custom view, inflates a new one and sets its icon and title
        // from the tab text's category.
        TabLayout.Tab tab = tabContainer.getTabAt(j);
        if (tab != null) {
            //First clear out the custom view that tabLayout set by default
            tab.setCustomView(null);

            //Now inflate your custom tab layout and assign text + text color
            View tabView = getLayoutInflater().inflate(R.layout.advantages_services_tab, null);
            ImageView icon = tabView.findViewById(R.id.advantages_services_tab_icon);
            TextView title = tabView.findViewById(R.id.advantages_services_tab_title);
            if (tab.getText() != null) {
                // Tabs whose text contains neither label are drawn as loyalty.
                switch (getTabCategory(tab.getText().toString())) {
                    case LOYALTY:
                        icon.setImageResource(R.drawable.ic_gift_card);
                        title.setText(tab.getText());
                        break;
                    case PARKING:
                        icon.setImageResource(R.drawable.ic_cars);
                        title.setText(tab.getText());
                        break;
                }
            }
            icon.setColorFilter(getResources().getColor(selected ? R.color.BLACK : R.color.BLACK));
            title.setTypeface(selected ? Typeface.DEFAULT : Typeface.DEFAULT);
            title.setTextColor(getResources().getColor(selected ? R.color.BLACK : R.color.BLACK));
            tab.setCustomView(tabView);
        }
    }

    /**
     * Matches substrings of the localized labels; loyalty is checked first, so a name that
     * contains both counts as loyalty, and a name that contains neither also defaults to LOYALTY.
     */
    private TabCategory getTabCategory(String tabName) {
        if (tabName.contains(getString("label.loyalty.space"))) {
            return TabCategory.LOYALTY;
        } else if (tabName.contains(getString("label.parking.space"))) {
            return TabCategory.PARKING;
        }
        return TabCategory.LOYALTY;
    }

    /**
     * Returns the index of the first tab in the same category as tabType, else 0. tabType goes
     * through the same text matching as the tab names, so a value that contains neither label
     * counts as loyalty; with tabs loyalty then parking, that gives 0.
     */
    private int getTabPosition(String tabType) {
        for (int i = 0; i < tabContainer.getTabCount(); i++) {
            TabLayout.Tab tab = tabContainer.getTabAt(i);
            if (tab != null && tab.getText() != null) {
                if (getTabCategory(tab.getText().toString()).equals(getTabCategory(tabType))) {
                    return i;
                }
            }
        }
        return 0;
    }
}
