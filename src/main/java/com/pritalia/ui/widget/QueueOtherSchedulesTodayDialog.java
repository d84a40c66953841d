/*
 * Lists the times of the given bookings that fall on today, as one text row each, in a plain
 * dialog. Bookings without a date or on another day are skipped; the rest keep their list order
 * and are shown as device-formatted times. When none are left, or the list is null, a single row
 * with the app's 'none' text is shown. Title and that text come from URApplication by key, and
 * rows react to nothing on tap.
 */
package com.pritalia.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.URApplication;
import com.pritalia.R;
import com.pritalia.datas.bean.queue.AvailableBooking;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the times of today's other free slots of a store's queue, for a booking of partySize
 * people.
 */
public class QueueOtherSchedulesTodayDialog extends Dialog {

    private final Activity activity;
    private final Integer partySize;
    private final List<AvailableBooking> bookings;

    public QueueOtherSchedulesTodayDialog(Activity activity, Integer partySize, List<AvailableBooking> bookings) {
        super(activity);
        this.activity = activity;
        this.partySize = partySize;
        this.bookings = bookings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_queue_list);

        // Texts are read by key through the application object rather than from resources by id.
        URApplication app = URApplication.Companion.get(activity);
        TextView title = findViewById(R.id.queue_dialog_title);
        title.setText(app.getString("queue_other_schedules_title"));

        List<String> times = new ArrayList<>();
        if (bookings != null) {
            for (AvailableBooking booking : bookings) {
                // isToday uses the device's time zone, so a slot just after midnight elsewhere may
                // fall on another day.
                if (booking.getDate() != null && DateUtils.isToday(booking.getDate().getTime())) {
                    // Only the time is formatted, since every row is today.
                    times.add(DateUtils.formatDateTime(activity, booking.getDate().getTime(), DateUtils.FORMAT_SHOW_TIME));
                }
            }
        }
        if (times.isEmpty()) {
            // Keeps the list from showing up empty.
            times.add(app.getString("queue_other_schedules_none"));
        }
        ListView list = findViewById(R.id.queue_dialog_list);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, times));
    }
}
