/*
 * Shows a two-section list of retailers that have a queue: one section for retailers where the
 * connected user holds a visit, and one for every retailer matched to a queue location or visit.
 * Each load clears both cached inputs, asks the view model for retailers, and fetches queue
 * locations, plus the user's visits when signed in. Whichever result arrives last triggers
 * mapData, which needs both. Load failures that reach the subscribers or the view model status
 * stop the spinners and show an alert. Sign-in requests from the sections go through an activity
 * result launcher and are forwarded to the host activity with request code 128.
 */
package com.pritalia.ui.fragment.stores;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.datas.bean.queue.LocationList;
import com.pritalia.datas.bean.queue.LocationsAndVisits;
import com.pritalia.datas.bean.queue.VisitResponseBody;
import com.pritalia.helper.QueueUtils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.adapter.LinePass.LinePassSection;
import com.pritalia.ui.common.State;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.viewmodel.LinePassViewModel;
import com.prinedor.proxyclient.model.remote.CenterRetailer;
import com.prinedor.proxyclient.model.remote.QueueStatus;
import com.prinedor.proxyclient.model.remote.QueueVisit;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LinePassFragment extends URContainerFragment {

	@BindView(R.id.line_pass_recyclerview)
	RecyclerView recyclerView;
	@BindView(R.id.line_pass_refresh)
	SwipeRefreshLayout swipeRefreshLayout;
	private LinePassViewModel viewModel;
	private SectionedRecyclerViewAdapter adapter;
	/**
	 * Set by the location/visit subscription and reset to null at each load; mapData waits until
	 * it is non-null.
	 */
	private LocationsAndVisits locationsAndVisits = null;
	/**
	 * Filled by the view model's retailer LiveData; together with locationsAndVisits it gates
	 * mapData so the list is built only when both are present.
	 */
	private List<CenterRetailer> retailers = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = new ViewModelProvider(this).get(LinePassViewModel.class);
		adapter = new SectionedRecyclerViewAdapter();

		// Stores the retailers and tries to build; if locations have not arrived yet, mapData
		// returns early and the later location callback builds instead.
		viewModel.getRetailerAllListLiveData().observe(this, centerRetailerList -> {
			this.retailers = centerRetailerList;
			mapData();
		});
		viewModel.getStatus().observe(this, status -> {
			if (status.equals(State.ERROR)) {
				errorLoading("LinePassFragment : Error loading retailers");
			}
		});
	}

	@Override
	public String getTitle(Context context) {
		String title = getString("queue.retailers.title");
		return title == null ? super.getTitle(context) : title;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, showing the full-screen loader rather than the pull-to-refresh
		// spinner.
		loadData(false);
		Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_LINE_PASS, "Line_Pass");
	}

	@Override
	protected void afterSetContentView() {
		final View view = getMainLayout();
		ButterKnife.bind(this, view);
		DataBindingUtil.bind(view);
		// Pull-to-refresh passes true, so no extra loader is shown over the spinner that is
		// already visible.
		swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
	}

	private void errorLoading(String localizedMessage) {
		swipeRefreshLayout.setRefreshing(false);
		removeLoader();
		System.err.println(localizedMessage);
		new AlertDialog.Builder(getContext())
						.setMessage(getString("share.error"))
						.setPositiveButton(getString("label.ok"), (dialog, which) -> { })
						.show();
	}

	/**
	 * Starts one round of loading; refresh false means the full-screen loader is shown, true means
	 * the swipe spinner is already running.
	 */
	private void loadData(boolean refresh) {
		if (!refresh) {
			showLoader();
		}

		// Clearing both inputs makes mapData wait for this round's data instead of combining a new
		// result with an old one.
		locationsAndVisits = null;
		retailers = null;
		viewModel.loadAllRetailers();
		final Observable<List<LocationList>> locationView = mDataManager.getAllQueueLocations();

		// Signed-in users also need their own visits to fill the reservation section.
		if (ContainerActivity.isUserConnected()) {
			Observable<List<VisitResponseBody>> queueVisits = mDataManager
							.getCustomerVisits(ContainerActivity.getConnectedUser().getVisitorId(), null)
							.onErrorReturn(throwable -> {
								mServiceProxy.sendLogs("queue_visits_customer", QueueUtils.getErrorResponse(throwable)
												.getMessage());
								return new ArrayList<>();
							});
			Observable<List<LocationList>> listObservable = locationView.onErrorReturn(throwable -> {
				mServiceProxy.sendLogs("queue_locations_list", QueueUtils.getErrorResponse(throwable).getMessage());
				return new ArrayList<>();
			});

			// zip pairs the visits list with the location list into one LocationsAndVisits;
			// because both sources map errors to empty lists, a failure in either does not reach
			// onError.
			Observable.zip(queueVisits, listObservable, LocationsAndVisits::new)
							.subscribeOn(Schedulers.newThread())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Subscriber<LocationsAndVisits>() {
								@Override
								public void onCompleted() {

								}

								@Override
								public void onError(Throwable e) {
									errorLoading(e.getLocalizedMessage());
								}

								@Override
								public void onNext(LocationsAndVisits locationsAndVisits) {
									LinePassFragment.this.locationsAndVisits = locationsAndVisits;
									mapData();
								}
							});
		} else {
			// Signed-out path: only locations are fetched, and unlike the signed-in path a
			// location failure is logged and reported to the user.
			locationView.subscribe(new Subscriber<List<LocationList>>() {
				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable throwable) {
					mServiceProxy.sendLogs("queue_locations_list", QueueUtils.getErrorResponse(throwable).getMessage());
					errorLoading(throwable.getLocalizedMessage());
				}

				@Override
				public void onNext(List<LocationList> locationList) {
					// Visits are passed as null because there is no connected user to look them up
					// for.
					locationsAndVisits = new LocationsAndVisits(null, locationList);
					mapData();
				}
			});
		}
	}

	/**
	 * Receives the sign-in screen result; on success with data, it hands the result to the
	 * container activity's onActivityResult under request code 128, the same code the sections use
	 * to ask for sign-in.
	 */
	final ActivityResultLauncher<Intent> signinActivityResultLauncher = registerForActivityResult(
					new ActivityResultContracts.StartActivityForResult(),
					result -> {
						if (result.getResultCode() == Activity.RESULT_OK) {
							Intent data = result.getData();
							if (data != null && requireActivity() instanceof ContainerActivity) {
								((ContainerActivity)requireActivity()).onActivityResult(128, Activity.RESULT_OK, data);
							}
						}
					});

	/**
	 * Splits retailers by queue match; e.g. retailer A with a queue status and no visit goes only
	 * to participating stores, retailer B with a visit goes to both sections, and a retailer
	 * without a wait-while id or matching neither is dropped.
	 */
	private void mapData() {
		if (retailers == null || locationsAndVisits == null) {
			return;
		}
		List<CenterRetailer> liveQueue = new ArrayList<>();
		List<CenterRetailer> myQueue = new ArrayList<>();
		List<CenterRetailer> mobify = retailers;

		if (mobify != null && locationsAndVisits != null) {
			for (CenterRetailer retailer : mobify) {
				if (retailer.getWaitWhileId() != null) {
					QueueVisit visit = QueueUtils.getVisitFromList(locationsAndVisits.getVisits(), retailer.getWaitWhileId());
					QueueStatus status = QueueUtils.getQueueFromList(locationsAndVisits.getLocations(), retailer
									.getWaitWhileId());
					if (visit != null || status != null) {
						retailer.setQueueVisit(visit);
						retailer.setQueueStatus(status);
						if (visit != null) {
							myQueue.add(retailer);
						}
						liveQueue.add(retailer);
					}
				}
			}
		}

		// Sections are rebuilt from scratch on each call so repeated loads do not stack duplicate
		// sections.
		adapter.removeAllSections();
		// Only request code 128 is launched through the sign-in launcher; other codes are ignored.
		LinePassSection.OnActivityStartResultCall call = (requestCode, intent) -> {
			if (requestCode == 128)
				signinActivityResultLauncher.launch(intent);
		};

		// An empty reservation list uses the section constructor without a retailer list.
		if (myQueue.isEmpty()) {
			adapter.addSection(new LinePassSection(getString("queue.retailers.my.reservation"),
							(ContainerActivity) getActivity(), call));
		} else {
			adapter.addSection(new LinePassSection(getString("queue.retailers.my.reservation"),
							(ContainerActivity) getActivity(), myQueue, call));
		}

		adapter.addSection(new LinePassSection(getString("queue.retailers.participating.stores"),
						(ContainerActivity) getActivity(), liveQueue, call));
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);
		// Stops both the pull-to-refresh spinner and the loader, since either one may have been
		// started by loadData.
		swipeRefreshLayout.setRefreshing(false);
		removeLoader();
	}

	@Override
    public int getMainLayoutId() {
        return R.layout.fragment_line_pass;
    }
}
