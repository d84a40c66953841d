/*
 * Binds one CenterParking into a horizontal row of two texts. Both texts are looked up once when
 * the row is built and both are rewritten on every bind.
 */
package com.pritalia.ui.component;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritalia.R;
import com.pritalia.ui.common.genericlistadapter.generic.GenericListElementView;
import com.prinedor.proxyclient.model.remote.CenterParking;

/**
 * Row of the car parks list: the zone and its available places.
 */
public class ParkingItemView extends LinearLayout implements GenericListElementView<CenterParking> {

    private final TextView zone;
    private final TextView places;

    public ParkingItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_parking_item, this);
        zone = findViewById(R.id.parking_item_zone);
        places = findViewById(R.id.parking_item_places);
    }

    @Override
    public void bind(CenterParking data, int position, int viewType) {
        zone.setText(data.getZone());
        // The available count is formatted into the parking_item_places string resource, so the
        // wording around a count such as 12 comes from the localized resource.
        places.setText(getResources().getString(R.string.parking_item_places, data.getAvailablePlaces()));
    }
}
