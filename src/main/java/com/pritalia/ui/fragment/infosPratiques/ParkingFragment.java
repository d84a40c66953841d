/*
 * Shows the center's parking entries in a list with pull-to-refresh. afterSetContentView binds the
 * views, logs a screen view, installs the list adapter and calls loadData, which also serves as
 * the refresh listener. loadData shows the loader, asks the view model to load parkings and
 * observes both the parking list and the load status. A delivered list or an ERROR status hides
 * the loader and stops the refresh spinner.
 */
package com.pritalia.ui.fragment.infosPratiques;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.helper.Utils;
import com.pritalia.ui.common.State;
import com.pritalia.ui.common.genericlistadapter.ListBaseAdapter;
import com.pritalia.ui.component.ParkingItemView;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.viewmodel.ParkingViewModel;
import com.prinedor.proxyclient.model.remote.CenterParking;

import java.util.ArrayList;
import java.util.List;

public class ParkingFragment extends URContainerFragment {

	private static String ANALYTICS_JOB_NAME = "Refresh Parking";

	@BindView(R.id.parking_listView)
	ListView listView;
	@BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;

	private ListBaseAdapter<ParkingItemView, CenterParking> adapter;
	private ParkingViewModel parkingViewModel;

	@Override
	public String getTitle(Context context) {
		return getString("infosPratiques.parking.comment");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parkingViewModel = new ViewModelProvider(this).get(ParkingViewModel.class);
	}

	@Override
	protected void afterSetContentView() {
		ButterKnife.bind(this, getMainLayout());

		Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_INFO_PARKINGS, "general information");

		// Only primary element views are built; the secondary and sign-in block views are never
		// supplied.
		adapter = new ListBaseAdapter<ParkingItemView, CenterParking>(new ArrayList<>()) {
			@Override
			public ParkingItemView buildElementView(Context context, Object o) {
				return new ParkingItemView(context);
			}

			@Override
			public ParkingItemView buildSecondaryElementView(Context context, Object o) {
				return null;
			}

			@Override
			public ParkingItemView signInBlockView(Context context) {
				return null;
			}
		};
		listView.setAdapter(adapter);

		loadData();
		// The spinner color is the Westfield or Pritalia secondary color, chosen by
		// Utils.isWestfield.
		refreshLayout.setColorSchemeResources(Utils.isWestfield() ? R.color.westfield_secondary : R.color.pritalia_secondary);
		refreshLayout.setOnRefreshListener(this::loadData);
	}

	protected void loadData() {
		showLoader();
		parkingViewModel.loadParking();
		Observer<List<CenterParking>> observerVideWallet = this::parkingListLoaded;
		parkingViewModel.parkingLiveData.observe(this, observerVideWallet);

        // Success is handled by the list observer through parkingListLoaded, so this observer only
        // ends the loading state on failure.
        Observer<State> observeStatus = state -> {
            // States other than ERROR are ignored here.
            if(State.ERROR.equals(state)) {
                removeLoader();
                refreshLayout.setRefreshing(false);
            }
        };
        parkingViewModel.status.observe(this, observeStatus);
	}

	/**
	 * Clears both the loader and the pull-to-refresh spinner before handing the new list to the
	 * adapter.
	 */
	public void parkingListLoaded(List<CenterParking> parkings){
			removeLoader();
			refreshLayout.setRefreshing(false);
			adapter.setDatas(parkings);
	}

	@Override
	public int getMainLayoutId() {
		return R.layout.fragment_parking;
	}

}
