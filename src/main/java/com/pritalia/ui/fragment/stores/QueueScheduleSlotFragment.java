/*
 * Lists the bookable slots passed in, one row per slot, and hands the tapped one back. Rows are
 * built in the order of bookings, so a row's position picks its booking. A tap builds the result
 * intent, pops the screen with the back action, then calls the target fragment's onActivityResult
 * with RESULT_OK.
 */
package com.pritalia.ui.fragment.stores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pritalia.R;
import com.pritalia.datas.bean.queue.AvailableBooking;
import com.pritalia.helper.QueueUtils;
import com.pritalia.ui.fragment.common.URContainerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookable slots of a store's queue for a party (arguments storeName, partySize, bookings).
 * The chosen slot goes back to the target fragment (the store page) as extras selectedBooking and
 * partySize, and the screen closes.
 */
public class QueueScheduleSlotFragment extends URContainerFragment {

    private String storeName;
    /**
     * One when the argument is absent.
     */
    private int partySize = 1;
    private List<AvailableBooking> bookings = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            storeName = getArguments().getString("storeName");
            partySize = getArguments().getInt("partySize", 1);
            // A missing list keeps the empty default, which shows a list with no rows.
            if (getArguments().getSerializable("bookings") != null) {
                bookings = (List<AvailableBooking>) getArguments().getSerializable("bookings");
            }
        }
    }

    @Override
    public String getTitle(Context context) {
        return storeName != null ? storeName : super.getTitle(context);
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_queue_schedule_slot;
    }

    @Override
    protected void afterSetContentView() {
        View mainLayout = getMainLayout();
        ((TextView) mainLayout.findViewById(R.id.queue_schedule_slot_title)).setText(getString("queue.retailer.detail.entry.schedule"));
        ((TextView) mainLayout.findViewById(R.id.queue_schedule_slot_party_size)).setText(String.valueOf(partySize));

        List<String> times = new ArrayList<>();
        for (AvailableBooking booking : bookings) {
            // Each row is the booking's date as formatted by QueueUtils.
            times.add(QueueUtils.getYourScheduledStringValue(booking.getDate()));
        }
        ListView list = mainLayout.findViewById(R.id.queue_schedule_slot_list);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, times));
        list.setOnItemClickListener((parent, view, position, id) -> selectBooking(bookings.get(position)));
    }

    private void selectBooking(AvailableBooking booking) {
        Fragment target = getTargetFragment();
        int requestCode = getTargetRequestCode();
        Intent data = new Intent();
        data.putExtra("selectedBooking", booking);
        data.putExtra("partySize", partySize);
        requireActivity().onBackPressed();
        // Without a target fragment the screen still closes, but the choice goes nowhere.
        if (target != null) {
            target.onActivityResult(requestCode, Activity.RESULT_OK, data);
        }
    }
}
