package com.pritalia.ui.fragment.map;

import android.os.Bundle;

import com.pritalia.R;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.fragment.smartpark.VMESmartParkFragment;

/**
 * The map screen. It holds the plan (the smart-park plan when fromSmartPark) and hands it its
 * arguments: MAP_PLACE_KEY, MAP_CATEGORY_KEY, start and destination. The "click a store" map
 * banner shows until the visitor closes it or searches.
 */
public class VMEContainerFragment extends URContainerFragment {

    private static final String PLAN_TAG = "vme_plan";

    private boolean fromSmartPark = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromSmartPark = getArguments().getBoolean("fromSmartPark", false);
        }
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_vme_container;
    }

    @Override
    protected void afterSetContentView() {
        // Adds the plan only if none is tagged yet. After recreation the fragment manager restores
        // the old plan, and adding another would stack two.
        if (getChildFragmentManager().findFragmentByTag(PLAN_TAG) == null) {
            VMEPlanFragment plan = fromSmartPark ? new VMESmartParkFragment() : new VMEPlanFragment();
            // A copy of the arguments, so the plan's Bundle is its own.
            plan.setArguments(getArguments() != null ? new Bundle(getArguments()) : new Bundle());
            getChildFragmentManager().beginTransaction().replace(R.id.vme_container_plan, plan, PLAN_TAG).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume. hideAndStopMapBanner clears the stored flag, so the banner
        // stays away afterwards.
        if (!fromSmartPark && mDataManager.shouldDisplayMapBanner()) {
            showMapBanner();
        }
    }

    /** Hides the map banner for good. */
    public void hideAndStopMapBanner() {
        hideMapBanner();
        mDataManager.setShowMapBanner(false);
    }
}
