/*
 * Shows every configured country, sorted by name, in a two-column grid backed by CountryAdapter,
 * with a title and an optional welcome header. The countries come from the proxy client's
 * configuration. Without that configuration, the fragment triggers the activity's back action
 * instead of showing anything.
 */
package com.pritalia.ui.fragment.one;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.ui.activity.OneSelectCenterActivity;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.adapter.CountryAdapter;
import com.pritalia.ui.fragment.common.URFragment;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.Country;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListCountryFragment extends URFragment {

    @BindView(R.id.rv_list_center)
    RecyclerView recyclerView;
    @BindView(R.id.title_recyclerview)
    TextView titleRecyclerview;

    @BindView(R.id.one_header_welcome)
    LinearLayout headerWelcome;
    @BindView(R.id.container_image_header)
    LinearLayout containerImageHeader;

    CountryAdapter adapter;
    List<Country> countryList;

    /**
     * Fragments need a public no-argument constructor so the system can re-create them; this one
     * takes no arguments and does nothing.
     */
    public ListCountryFragment() {
    }

    @Override
    protected void afterSetContentView() {
        View view = this.getMainLayout();
        ButterKnife.bind(this, view);
        DataBindingUtil.bind(view);
        // The log is sent first, before the configuration check, and any failure is ignored.
        try {
            // Send logs
            mServiceProxy.sendLogs(
                    "COUNTRIES_SCREEN",
                    "Inside country list selection page"
            );
        } catch (Exception e) {
            // Do nothing if fail
        }
        if (ProxyClient.INSTANCE.getOneConfiguration() != null && ProxyClient.INSTANCE.getOneConfiguration().getData() != null) {
            countryList = ProxyClient.INSTANCE.getOneConfiguration().getData().getCountries();
            // Sorts the configured list in place by name, ignoring case, so "france" and "France"
            // compare equal.
            Collections.sort(countryList, new Comparator<Country>() {
                @Override
                public int compare(Country country, Country t1) {
                    return country.getName().compareToIgnoreCase(t1.getName());
                }
            });
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // The host is cast to URActivity, so this fragment must be hosted by a URActivity.
            adapter = new CountryAdapter(getContext(), (URActivity) getActivity(), countryList, mServiceProxy);
            recyclerView.setAdapter(adapter);

            titleRecyclerview.setText(getString("centers.label.centers.around.the.world"));
            // Hide the welcome header when the screen is opened from the button
            if (requireActivity() instanceof OneSelectCenterActivity && ((OneSelectCenterActivity) requireActivity()).isDisplayFromButton()) {
                headerWelcome.setVisibility(View.GONE);
            } else {
                headerWelcome.setVisibility(View.VISIBLE);

                // Sets top padding to 40 and the other sides to 20, all converted to pixels; when
                // the header is hidden, the layout's own padding stays.
                containerImageHeader.setPadding(convertPixelToDp(20), convertPixelToDp(40), convertPixelToDp(20), convertPixelToDp(20));
            }

            // Analytics send screen view
            Analytics.getInstance(getContext()).screenView(
                    AnalyticsEnum.NAME_SELECT_COUNTRY,
                    "select country"
            );
        } else {
            // If the app has no configuration
            requireActivity().onBackPressed();
        }

    }

    /**
     * Scales by display density and rounds to the nearest pixel: 20 at density 3.0 gives 60.5,
     * which is cast to 60.
     */
    private int convertPixelToDp(int value) {
        // Convert the dps to pixels, based on density scale
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_one_list_centers_or_countries;
    }


}
