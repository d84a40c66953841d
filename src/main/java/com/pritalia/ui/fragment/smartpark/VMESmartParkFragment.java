/*
 * Extends the plan screen to pick and remember a parking spot. addOverlays puts four hidden panels
 * into the plan's container; once the map loads, the tutorial appears on the first launch and
 * showParkingState sets the panels and message from the stored spot. Tapping a selectable place
 * goes through selectPlace to the confirmation panel, where confirmPlace stores the pick and
 * cancelPlace drops it. Both then rebuild the screen through showParkingState, so the screen
 * follows the preferences; the pending pick in selectedPlace is the one piece of state held
 * outside them.
 */
package com.pritalia.ui.fragment.smartpark;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.ui.fragment.map.DataMap;
import com.pritalia.ui.fragment.map.VMEPlanFragment;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.ConfigurationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Smart park: the visitor picks the place where the car is parked (the places whose id matches the
 * centre's smart-park pattern), confirms it, and finds it again on the plan until cancelling it.
 * The spot is kept in smartParkPreferences (smartparkSavedPosition, parkedTime, parkingName).
 */
public class VMESmartParkFragment extends VMEPlanFragment {

    ImageView btnOk;

    private View tutorialOverlay;
    private View overlay;
    private View noEmplacement;
    private View confirmation;
    /**
     * The place tapped but not yet saved; null when none is pending, which decides whether
     * cancelPlace drops the pick or the stored spot.
     */
    private String selectedPlace;

    @Override
    protected void addOverlays(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        tutorialOverlay = inflater.inflate(R.layout.smartpark_tutorial_overlay, container, false);
        overlay = inflater.inflate(R.layout.smartpark_overlay, container, false);
        noEmplacement = inflater.inflate(R.layout.smartpark_no_emplacement, container, false);
        confirmation = inflater.inflate(R.layout.smartpark_confirmation, container, false);
        // All panels start hidden; showParkingState chooses which one to show.
        for (View view : new View[]{tutorialOverlay, overlay, noEmplacement, confirmation}) {
            view.setVisibility(View.GONE);
            container.addView(view);
        }
        ((ImageView) confirmation.findViewById(R.id.btn_ok)).setImageResource(android.R.drawable.ic_menu_save);
        ((ImageView) confirmation.findViewById(R.id.btn_cancel)).setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        tutorialOverlay.setOnClickListener(v -> tutorialOverlay.setVisibility(View.GONE));
    }

    @Override
    protected void onMapLoaded(DataMap loaded) {
        super.onMapLoaded(loaded);
        // The map can finish loading after the view is gone; the panels are then left untouched.
        if (getView() == null) {
            return;
        }
        // The flag is set as the tutorial is shown, so later map loads skip it.
        if (!mDataManager.wasSmartParkLaunched()) {
            mDataManager.setSmartParkLaunched();
            tutorialOverlay.setVisibility(View.VISIBLE);
        }
        showParkingState();
    }

    private SharedPreferences settings() {
        return requireActivity().getSharedPreferences(Const.SMARTPARK_PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The saved spot, else the places to pick from (or that there is none). */
    private void showParkingState() {
        String saved = settings().getString(Const.SMARTPARK_SAVED_POSITION, null);
        // Every panel is hidden first, so no two states overlap.
        overlay.setVisibility(View.GONE);
        noEmplacement.setVisibility(View.GONE);
        confirmation.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
        if (StringUtils.isNotEmpty(saved)) {
            // A stored spot wins over picking: taps are disabled, only that place is highlighted,
            // and the confirmation panel shows without its save button, leaving cancel to clear
            // the spot.
            planView.setSelectablePlaces(null, null);
            planView.showPlaces(Collections.singletonList(saved));
            message.setText(getString("smartpark_saved_place") + " " + nameOf(saved));
            confirmation.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.GONE);
            return;
        }
        List<String> places = parkingPlaces();
        // Clears any highlight before offering the choices.
        planView.showPlaces(new ArrayList<>());
        if (places.isEmpty()) {
            noEmplacement.setVisibility(View.VISIBLE);
            message.setText(getString("smartpark_no_place"));
        } else {
            overlay.setVisibility(View.VISIBLE);
            message.setText(getString("smartpark_select_place"));
            planView.setSelectablePlaces(places, this::selectPlace);
        }
    }

    /** The map's places whose id matches the centre's smart-park pattern (all when it has none). */
    private List<String> parkingPlaces() {
        // Any null link in the configuration chain leaves the pattern null, and then every place
        // qualifies.
        String regex = null;
        ConfigurationData configuration = ProxyClient.INSTANCE.getAppConfiguration();
        if (configuration != null && configuration.getFeatures() != null && configuration.getFeatures().getMap() != null
                && configuration.getFeatures().getMap().getSmartpark() != null) {
            regex = configuration.getFeatures().getMap().getSmartpark().getPlaceIdRegex();
        }
        List<String> places = new ArrayList<>();
        for (String place : allPlaces) {
            // find() accepts the pattern anywhere in the id: for example, the pattern "P" keeps
            // both "P12" and "AP3".
            if (StringUtils.isEmpty(regex) || Pattern.compile(regex).matcher(place).find()) {
                places.add(place);
            }
        }
        return places;
    }

    private void selectPlace(String placeId) {
        selectedPlace = placeId;
        // The selectable places are not reset here, so another tap can replace the pick.
        planView.showPlaces(Collections.singletonList(placeId));
        message.setText(nameOf(placeId));
        confirmation.setVisibility(View.VISIBLE);
        btnOk.setVisibility(View.VISIBLE);
    }

    /** Saves the picked place as the parking spot. */
    public void confirmPlace() {
        if (selectedPlace == null) {
            return;
        }
        // Stores the id, the time in epoch milliseconds and the place's name; apply writes them in
        // the background.
        settings().edit()
                .putString(Const.SMARTPARK_SAVED_POSITION, selectedPlace)
                .putLong(Const.PARKED_TIME, System.currentTimeMillis())
                .putString(Const.PARKING_PLACE_NAME, nameOf(selectedPlace))
                .apply();
        selectedPlace = null;
        showParkingState();
    }

    /** Drops the picked place, or, when none is picked, the saved parking spot. */
    public void cancelPlace() {
        if (selectedPlace != null) {
            selectedPlace = null;
        } else {
            // Also removes the floor key, so nothing of an earlier spot is left.
            settings().edit().remove(Const.SMARTPARK_SAVED_POSITION).remove(Const.PARKED_TIME)
                    .remove(Const.PARKING_PLACE_NAME).remove(Const.PARKING_PLACE_FLOOR).apply();
        }
        showParkingState();
    }
}
