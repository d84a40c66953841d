/*
 * Lets the user pick how many people join a queue, from a list of numbers 1 up to maxPartySize.
 * Tapping a row closes the dialog and then passes the chosen number to the listener given to
 * setDialogResult. The listener is read at tap time, so it may be set before or after show;
 * without one, a tap only closes the dialog. The layout is the same list dialog used for other
 * queue choices, with a title read by key from URApplication.
 */
package com.pritalia.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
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
 * Asks how many people join the store's queue (storeName): one row per size from 1 to the
 * queue's maximum.
 * The chosen size goes to the listener set with setDialogResult, then the dialog closes.
 */
public class QueuePartySizeDialog extends Dialog {

    /**
     * Receives the size the user chose, always between 1 and maxPartySize.
     */
    public interface OnMyDialogResult {
        void finish(int partySize);
    }

    private final Activity activity;
    private final int maxPartySize;
    private final String storeName;
    private final String storeId;
    private final List<AvailableBooking> bookings;
    private OnMyDialogResult dialogResult;

    public QueuePartySizeDialog(Activity activity, int maxPartySize, String storeName, String storeId, List<AvailableBooking> bookings) {
        super(activity);
        this.activity = activity;
        this.maxPartySize = maxPartySize;
        this.storeName = storeName;
        this.storeId = storeId;
        this.bookings = bookings;
    }

    /**
     * May be null, in which case a tap only closes the dialog.
     */
    public void setDialogResult(OnMyDialogResult dialogResult) {
        this.dialogResult = dialogResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before the content view, as the window requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_queue_list);

        URApplication app = URApplication.Companion.get(activity);
        TextView title = findViewById(R.id.queue_dialog_title);
        title.setText(app.getString("queue_party_size_title"));

        List<String> sizes = new ArrayList<>();
        // A maximum of 4 gives rows 1 to 4; a maximum of 0 or less gives an empty list with
        // nothing to pick.
        for (int i = 1; i <= maxPartySize; i++) {
            sizes.add(String.valueOf(i));
        }
        ListView list = findViewById(R.id.queue_dialog_list);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, sizes));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Closing comes first, so a listener that opens another dialog does so with this one
            // already closed.
            dismiss();
            if (dialogResult != null) {
                // Rows start at 1, so row position 2 means a party of 3.
                dialogResult.finish(position + 1);
            }
        });
    }
}
