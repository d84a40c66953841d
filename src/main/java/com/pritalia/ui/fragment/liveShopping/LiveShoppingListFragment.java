/*
 * Lists live-shopping streams as rows built in code. The view model loads the live and upcoming
 * streams; each time the upcoming list is published, the container is emptied and refilled with
 * the current live list followed by the upcoming one. A second observer follows the load status to
 * show or remove the loader and the error view. Tapping a row logs an analytics event and replaces
 * the main fragment with a LiveShoppingDetailsFragment that carries that stream.
 */
package com.pritalia.ui.fragment.liveShopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.databinding.CellLiveShoppingEventBinding;
import com.pritalia.datas.bean.liveShopping.Videostream;
import com.pritalia.datas.bean.liveShopping.VideostreamResponse;
import com.pritalia.helper.Utils;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.common.State;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.viewmodel.LiveShoppingVideoStreamViewModel;

/**
 * The centre's live-shopping streams: those live now, then those to come. A stream opens its
 * details (LiveShoppingDetailsFragment, argument "model").
 */
public class LiveShoppingListFragment extends URContainerFragment {

    /**
     * Obtained in onCreate from this fragment's ViewModelProvider, so afterSetContentView can rely
     * on it being set and it keeps its data while the fragment lives.
     */
    private LiveShoppingVideoStreamViewModel liveShoppingVideoStreamViewModel;
    /**
     * The main layout root, which must be a LinearLayout; addStreams appends its rows here.
     */
    private LinearLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveShoppingVideoStreamViewModel = new ViewModelProvider(this).get(LiveShoppingVideoStreamViewModel.class);
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_live_shopping_list;
    }

    @Override
    protected void afterSetContentView() {
        DataBindingUtil.bind(getMainLayout());
        container = (LinearLayout) getMainLayout();

        // The upcoming streams arrive after the live ones: both lists are drawn then.
        liveShoppingVideoStreamViewModel.getUpcomingVideoStreamLiveData().observe(getViewLifecycleOwner(), upcoming -> {
            // Clearing first stops a repeated emission from duplicating rows. The live list is
            // read with getValue, so if it has not arrived yet only the upcoming streams are
            // drawn.
            container.removeAllViews();
            addStreams(liveShoppingVideoStreamViewModel.getLiveVideoStreamLiveData().getValue());
            addStreams(upcoming);
        });
        liveShoppingVideoStreamViewModel.getStatus().observe(getViewLifecycleOwner(), state -> {
            // The loader stays only while the state is LOADING; any other state removes it, and
            // ERROR also shows the error view.
            if (State.LOADING.equals(state)) {
                showLoader();
            } else {
                removeLoader();
            }
            if (State.ERROR.equals(state)) {
                showErrorView();
            }
        });
        liveShoppingVideoStreamViewModel.loadLiveAndUpcomingStatusData(1, 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_ACCOUNT_EXTRA_LIVE_LIST, "live shopping");
    }

    /**
     * Appends one row per stream, in response order; a null response or a null data list adds
     * nothing.
     */
    private void addStreams(VideostreamResponse response) {
        if (response == null || response.getData() == null) {
            return;
        }
        for (Videostream videostream : response.getData()) {
            // Inflated without attaching to the container, so each row is added exactly once, by
            // the explicit addView at the end of the loop.
            CellLiveShoppingEventBinding cell = CellLiveShoppingEventBinding.inflate(LayoutInflater.from(getContext()), container, false);
            LinearLayout row = (LinearLayout) cell.getRoot();
            TextView title = new TextView(getContext());
            title.setText(videostream.getName());
            row.addView(title);
            TextView when = new TextView(getContext());
            when.setText(LiveShoppingDetailsFragment.getWhenLabel(this, videostream));
            row.addView(when);
            // The listener captures this row's stream and passes it as the "model" argument, which
            // the detail screen needs in order to draw anything; the host must be a
            // ContainerActivity or the cast fails.
            row.setOnClickListener(v -> {
                Analytics.getInstance(getContext()).liveShoppingClickDetailsScreenEvent("LIST", Utils.generateLabelFirebase(videostream));
                LiveShoppingDetailsFragment fragment = new LiveShoppingDetailsFragment();
                Bundle b = new Bundle();
                b.putSerializable("model", videostream);
                fragment.setArguments(b);
                ((ContainerActivity) requireActivity()).changeMainFragment(fragment, true);
            });
            container.addView(row);
        }
    }
}
