/*
 * Binds one RegularSchedules entry into a horizontal row. The constructor inflates the layout once
 * and keeps its two text views, and each bind call rewrites both texts, so a recycled row never
 * keeps another entry's values.
 */
package com.pritalia.ui.component;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritalia.R;
import com.pritalia.ui.common.genericlistadapter.generic.GenericListElementView;
import com.prinedor.proxyclient.model.remote.RegularSchedules;

/**
 * Row of the centre's weekly opening hours: the days on the left, one line per time range on the
 * right.
 */
public class CenterSchedulesItemView extends LinearLayout implements GenericListElementView<RegularSchedules> {

    private final TextView title;
    private final TextView schedules;

    public CenterSchedulesItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_center_schedules_item, this);
        title = findViewById(R.id.center_schedules_item_title);
        schedules = findViewById(R.id.center_schedules_item_schedules);
    }

    @Override
    public void bind(RegularSchedules data, int position, int viewType) {
        title.setText(data.getTitle());
        // A null schedule list gives an empty text. Otherwise each range goes on its own line, so
        // [9:00-12:00, 14:00-19:00] becomes two lines.
        schedules.setText(data.getSchedules() != null ? TextUtils.join("\n", data.getSchedules()) : "");
    }
}
