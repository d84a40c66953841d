/*
 * Shows the shopping centers of one country and acts on the user's pick. The country code comes
 * from the fragment arguments and is looked up in the proxy client's configuration. That country's
 * centers are sorted and fed to a one-column CenterAdapter, whose tap callback is
 * centerHasBeenSelected. A picked center either becomes the stored current center, after which the
 * app restarts from SplashActivity, or is handed to another installed app or to its store link.
 * The change-country button swaps this fragment for ListCountryFragment in the same container.
 */
package com.pritalia.ui.fragment.one;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.helper.Logger;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.ui.activity.OneSelectCenterActivity;
import com.pritalia.ui.activity.SplashActivity;
import com.pritalia.ui.adapter.CenterAdapter;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterConfiguration;
import com.prinedor.proxyclient.model.remote.Country;

import java.util.Collections;
import java.util.List;

public class ListCenterFragment extends URFragment {

    private final Logger LOGGER = Logger.getLogger(ListCenterFragment.class);

    @BindView(R.id.rv_list_center)
    RecyclerView recyclerView;
    @BindView(R.id.btn_change_country)
    Button btnChangeCountry;
    @BindView(R.id.tv_selectedCountry)
    TextView selectedCountry;
    @BindView(R.id.title_recyclerview)
    TextView titleRecyclerviewCenters;
    @BindView(R.id.container_located_in)
    LinearLayout containerLocatedIn;

    @BindView(R.id.one_header_welcome)
    LinearLayout headerWelcome;

    CenterAdapter adapter;

    /**
     * Holds the very list returned by getCenters(); Collections.sort reorders that list in place.
     */
    List<CenterConfiguration> centerList;

    /**
     * May be null. A null code, or one that matches no configured country, leaves the screen
     * unfilled.
     */
    String countryCodeSelected;
    Country countrySelected;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before the fragment is shown. OneGeolocPermissionFragment stores
        // the code under this same "countrySelected" key, so the two keys must stay in sync.
        countryCodeSelected = getArguments().getString("countrySelected");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void afterSetContentView() {
        View view = this.getMainLayout();
        ButterKnife.bind(this, view);
        DataBindingUtil.bind(view);

        countrySelected = getCountrySelected();

        // With no matching country, no list, text or listener is set up; only the analytics and
        // log calls below still run.
        if (countrySelected != null) {
            centerList = countrySelected.getCenters();
            // Centers whose getWestfield() is true come first, then each group is sorted by name
            // with case-sensitive compareTo. The arguments to Boolean.compare are swapped to
            // reverse the natural false-before-true order: for a false center a and a true center
            // b, compare(true, false) returns 1, so a goes after b.
            Collections.sort(centerList, (centerConfiguration, t1) -> {
                int order = Boolean.compare(t1.getWestfield(), centerConfiguration.getWestfield());
                if (order == 0) {
                    // if same order, order by name
                    return centerConfiguration.getName().compareTo(t1.getName());
                } else {
                    return order;
                }
            });
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
            adapter = new CenterAdapter(requireContext(), requireActivity(), centerList, this::centerHasBeenSelected);
            recyclerView.setAdapter(adapter);

            selectedCountry.setText(countrySelected.getName());
            containerLocatedIn.setVisibility(View.VISIBLE);
            // The transaction is not added to the back stack, so Back does not bring this list
            // back.
            btnChangeCountry.setOnClickListener(v -> {
                Analytics.getInstance(getContext()).clickChangeCountry();
                FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.one_fragment_container, new ListCountryFragment());
                fragmentTransaction.commit();
            });
            SpannableString spanString = new SpannableString(getString("centers.button.change.country"));
            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            btnChangeCountry.setText(spanString);

            titleRecyclerviewCenters.setText(getString("centers.label.our.shopping.centers", countrySelected.getName()));


            // Hide the welcome header when the screen is opened from the button
            if (requireActivity() instanceof OneSelectCenterActivity && ((OneSelectCenterActivity) requireActivity()).isDisplayFromButton()) {
                headerWelcome.setVisibility(View.GONE);

                // Only the top padding differs: 10 when the header is hidden, 34 when it shows.
                containerLocatedIn.setPadding(convertPixelToDp(24), convertPixelToDp(10), convertPixelToDp(24), convertPixelToDp(10));
            } else {
                headerWelcome.setVisibility(View.VISIBLE);
                containerLocatedIn.setPadding(convertPixelToDp(24), convertPixelToDp(34), convertPixelToDp(24), convertPixelToDp(10));
            }
        }

        // Analytics or remote-log failures are swallowed so they cannot stop the screen from
        // showing.
        try {
            // Analytics send screen view
            Analytics.getInstance(getContext()).screenView(
                    AnalyticsEnum.NAME_SELECT_CENTER,
                    "select center"
            );
            mServiceProxy.sendLogs(
                    "CENTERS_SCREEN",
                    "Inside center list selection page"
            );
        } catch (Exception e) {
            // Do nothing if fail
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast to round to the nearest
     * pixel. For example, 10 at density 2.625 gives 26.25 + 0.5 = 26.75, which is cast to 26.
     */
    private int convertPixelToDp(int value) {
        // Convert the dps to pixels, based on density scale
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * Returns the first configured country whose code equals countryCodeSelected, ignoring case.
     * Returns null when the code, the configuration or its data is missing, or when no code
     * matches.
     */
    private Country getCountrySelected() {

        Country countrySelected = null;
        if (countryCodeSelected != null && ProxyClient.INSTANCE.getOneConfiguration() != null && ProxyClient.INSTANCE.getOneConfiguration().getData() != null) {
            for (Country country : ProxyClient.INSTANCE.getOneConfiguration().getData().getCountries()) {
                //country code should be the same except for "GB" & "UK"
                if (countryCodeSelected.equalsIgnoreCase(country.getCountryCode())) {
                    countrySelected = country;
                    break;
                }
            }
        }

        return countrySelected;
    }


    /**
     * A logging failure still lets the selection go through. If neither an installed app nor a
     * non-empty store link is available for an outside center, the tap does nothing.
     */
    private void centerHasBeenSelected(CenterConfiguration configuration) {
        // Redirect to center new
        try {
            Analytics.getInstance(requireContext()).selectCenter(configuration.getName());
            mServiceProxy.sendLogs(
                    "CENTER_SELECTION",
                    configuration.getPcCode()
            );
        } catch (Exception e) {
            // Do nothing if fail
        }

        if (configuration.getOpenInsideApp()) {
            UBOneSharedPreferencesHelper.setSelectedCenter(configuration);
            navigateToNewCenter();
        } else {
            PackageManager pm = requireContext().getPackageManager();
            // The bundle id is used as a package name; getLaunchIntentForPackage returns null when
            // no such app is installed or it has no launch activity.
            Intent startApp = pm.getLaunchIntentForPackage(configuration.getBundleId());
            if (startApp != null) {
                requireContext().startActivity(startApp);
            } else if (!StringUtils.isEmpty(configuration.getStoreLink())) {
                Uri uri = Uri.parse(configuration.getStoreLink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                requireContext().startActivity(intent);
            }
        }
    }

    /**
     * finishAffinity closes this activity and those below it in the task that share its affinity,
     * so Back cannot return to the previous center's screens.
     */
    private void navigateToNewCenter() {
        Intent intent = new Intent(requireActivity(), SplashActivity.class);
        intent.putExtra("is_changing_center", true);
        startActivity(intent);
        requireActivity().finishAffinity();
    }

    @Override
    public int getMainLayoutId() {
        // ListCountryFragment uses the same layout; each fragment binds only the views it needs.
        return R.layout.fragment_one_list_centers_or_countries;
    }

}
