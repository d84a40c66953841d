/*
 * Connects HistoryMorePointFragment to its inflated layout. The constructor finds each view by id,
 * checks its type, stores it in the matching fragment field and attaches debounced click listeners
 * that call goToTCSupport and goToMorePointActivity. unbind reverses this, clearing the fragment's
 * fields and the listeners, and may run only once per instance.
 */
package com.pritalia.ui.fragment.loyalty;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;

public class HistoryMorePointFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the flag that the bindings are already cleared.
     */
    private HistoryMorePointFragment target;

    /**
     * The clicked views are kept here so unbind can remove their listeners after the fragment's
     * own fields are nulled.
     */
    private View timelineLinkButtonClick;
    private View timelineScanActivityButtonClick;

    public HistoryMorePointFragment_ViewBinding(final HistoryMorePointFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error built from the quoted description when the id
        // is absent or the view is not of the given class.
        target.timelineRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_point_timeline_recycler_view, "field 'timelineRecyclerView'", RecyclerView.class);
        target.emptyStateTimelineLayout = Utils.findRequiredViewAsType(source, R.id.timeline_empty, "field 'emptyStateTimelineLayout'", LinearLayout.class);
        target.timelineEmptyText = Utils.findRequiredViewAsType(source, R.id.timeline_empty_text, "field 'timelineEmptyText'", TextView.class);
        // Cast as ConstraintLayout to match this fragment's field; changing that container's type
        // in fragment_history_more_point needs a matching change here.
        target.timelineLinkLayout = Utils.findRequiredViewAsType(source, R.id.timeline_link_layout, "field 'timelineLinkLayout'", ConstraintLayout.class);
        target.timelineLink = Utils.findRequiredViewAsType(source, R.id.timeline_link, "field 'timelineLink'", TextView.class);
        // The view is looked up once and then cast, so the same instance fills the field and gets
        // the listener.
        View view = Utils.findRequiredView(source, R.id.timeline_link_button, "field 'timelineLinkButton' and method 'goToTCSupport'");
        target.timelineLinkButton = Utils.castView(view, R.id.timeline_link_button, "field 'timelineLinkButton'", TextView.class);
        timelineLinkButtonClick = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not start
        // LoyaltyPremiumActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToTCSupport();
            }
        });
        view = Utils.findRequiredView(source, R.id.timeline_scan_activity_button, "field 'timelineScanActivityButton' and method 'goToMorePointActivity'");
        target.timelineScanActivityButton = Utils.castView(view, R.id.timeline_scan_activity_button, "field 'timelineScanActivityButton'", Button.class);
        timelineScanActivityButtonClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToMorePointActivity();
            }
        });
        target.errorServer = Utils.findRequiredView(source, R.id.error_server, "field 'errorServer'");
    }

    @Override
    public void unbind() {
        HistoryMorePointFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timelineRecyclerView = null;
        target.emptyStateTimelineLayout = null;
        target.timelineEmptyText = null;
        target.timelineLinkLayout = null;
        target.timelineLink = null;
        target.timelineLinkButton = null;
        target.timelineScanActivityButton = null;
        target.errorServer = null;

        // Removing the listeners drops the anonymous listeners' hold on the fragment, which they
        // capture as target.
        timelineLinkButtonClick.setOnClickListener(null);
        timelineLinkButtonClick = null;
        timelineScanActivityButtonClick.setOnClickListener(null);
        timelineScanActivityButtonClick = null;
    }
}
