/*
 * Connects HistoryPointFragment to its layout, binding the timeline section under the same ids
 * used by the more-point screen together with the gauge, payment, bank account and FAQ views. The
 * constructor finds each view by id, checks its class, assigns it to the fragment's field, and for
 * six buttons adds a debounced click listener that calls a fragment method. unbind nulls every
 * field and detaches those six listeners, and it throws if called twice. The fragment's field
 * names and types must match what is assigned here, since the fields are written directly.
 */
package com.pritalia.ui.fragment.loyalty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;
import com.pritalia.ui.component.ArcProgress;

public class HistoryPointFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; unbind uses its null state to reject a second call.
     */
    private HistoryPointFragment target;

    /**
     * One field per click listener, holding the view whose listener unbind must remove.
     */
    private View timelineLinkButtonClick;
    private View timelineMoreHistoryClick;
    private View buttonScanTicketClick;
    private View buttonManageBankAccountClick;
    private View buttonManageMyIbanClick;
    private View buttonDissociateAccountClick;

    public HistoryPointFragment_ViewBinding(final HistoryPointFragment target, View source) {
        this.target = target;

        target.timelineRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_point_timeline_recycler_view, "field 'timelineRecyclerView'", RecyclerView.class);
        target.emptyStateTimelineLayout = Utils.findRequiredViewAsType(source, R.id.timeline_empty, "field 'emptyStateTimelineLayout'", LinearLayout.class);
        target.timelineEmptyText = Utils.findRequiredViewAsType(source, R.id.timeline_empty_text, "field 'timelineEmptyText'", TextView.class);
        // Cast as LinearLayout here, while the more-point binding casts the same id to
        // ConstraintLayout, so each layout file must keep its own container type under
        // timeline_link_layout.
        target.timelineLinkLayout = Utils.findRequiredViewAsType(source, R.id.timeline_link_layout, "field 'timelineLinkLayout'", LinearLayout.class);
        target.timelineLink = Utils.findRequiredViewAsType(source, R.id.timeline_link, "field 'timelineLink'", TextView.class);
        // Clicking the support link calls target.goToTCSupport through a debounced listener.
        View view = Utils.findRequiredView(source, R.id.timeline_link_button, "field 'timelineLinkButton' and method 'goToTCSupport'");
        target.timelineLinkButton = Utils.castView(view, R.id.timeline_link_button, "field 'timelineLinkButton'", TextView.class);
        timelineLinkButtonClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToTCSupport();
            }
        });
        // errorServer and tlpCutMessage are bound with findRequiredView and no class, so any view
        // type under these ids is accepted.
        target.errorServer = Utils.findRequiredView(source,R.id.error_server, "field 'errorServer'");
        target.tlpCutMessage = Utils.findRequiredView(source,R.id.tlp_cut_message, "field 'tlpCutMessage'");
        // timeline_more_history is the button that calls target.goToMorePointActivity; it is cast
        // to Button, so the layout must give it a Button subclass.
        view = Utils.findRequiredView(source, R.id.timeline_more_history, "field 'timelineMoreHistory' and method 'goToMorePointActivity'");
        target.timelineMoreHistory = Utils.castView(view, R.id.timeline_more_history, "field 'timelineMoreHistory'", Button.class);
        timelineMoreHistoryClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToMorePointActivity();
            }
        });
        target.containerHistory = Utils.findRequiredViewAsType(source, R.id.container_history, "field 'containerHistory'", LinearLayout.class);
        target.historyTimeLine = Utils.findRequiredViewAsType(source, R.id.historyTimeLine, "field 'historyTimeLine'", LinearLayout.class);
        target.containerPayment = Utils.findRequiredViewAsType(source, R.id.container_payment_information, "field 'containerPayment'", LinearLayout.class);
        target.morePaymentInfo = Utils.findRequiredViewAsType(source, R.id.container_more_payment_information, "field 'morePaymentInfo'", LinearLayout.class);
        // The gauge must be the ArcProgress component; any other view class under arc_progress
        // fails the type check.
        target.gauge = Utils.findRequiredViewAsType(source, R.id.arc_progress, "field 'gauge'", ArcProgress.class);
        target.pointsForCashback = Utils.findRequiredViewAsType(source, R.id.premium_points_for_cashback, "field 'pointsForCashback'", TextView.class);
        // gaugeContainer is bound as a plain View, like errorServer, with no class check.
        target.gaugeContainer = Utils.findRequiredView(source, R.id.gauge_container, "field 'gaugeContainer'");
        target.pointsForCashbackDetail = Utils.findRequiredViewAsType(source, R.id.premium_unlock_purchase, "field 'pointsForCashbackDetail'", TextView.class);
        // The scan ticket button calls target.goToScan when clicked.
        view = Utils.findRequiredView(source, R.id.button_scan_ticket, "field 'buttonScanYourTicket' and method 'goToScan'");
        target.buttonScanYourTicket = Utils.castView(view, R.id.button_scan_ticket, "field 'buttonScanYourTicket'", Button.class);
        buttonScanTicketClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToScan();
            }
        });
        // The bank account button calls target.goToManageMyBankAccount when clicked.
        view = Utils.findRequiredView(source, R.id.button_manage_bank_account, "field 'buttonManageBankAccount' and method 'goToManageMyBankAccount'");
        target.buttonManageBankAccount = Utils.castView(view, R.id.button_manage_bank_account, "field 'buttonManageBankAccount'", Button.class);
        buttonManageBankAccountClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToManageMyBankAccount();
            }
        });
        // The IBAN button calls target.goToManageMyIban when clicked.
        view = Utils.findRequiredView(source, R.id.button_manage_my_iban, "field 'buttonManageMyIban' and method 'goToManageMyIban'");
        target.buttonManageMyIban = Utils.castView(view, R.id.button_manage_my_iban, "field 'buttonManageMyIban'", Button.class);
        buttonManageMyIbanClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToManageMyIban();
            }
        });
        // The dissociate button calls target.deleteBankInfos when clicked.
        view = Utils.findRequiredView(source, R.id.button_dissociate_account, "field 'buttonDissociateAccount' and method 'deleteBankInfos'");
        target.buttonDissociateAccount = Utils.castView(view, R.id.button_dissociate_account, "field 'buttonDissociateAccount'", Button.class);
        buttonDissociateAccountClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteBankInfos();
            }
        });
        // The arrows, FAQ containers and benefits button are only assigned; no click listener is
        // attached to any of them here.
        target.arrowHistory = Utils.findRequiredViewAsType(source, R.id.arrow_history, "field 'arrowHistory'", ImageView.class);
        target.arrowPayment = Utils.findRequiredViewAsType(source, R.id.arrow_payment_information, "field 'arrowPayment'", ImageView.class);
        target.llFAQ = Utils.findRequiredViewAsType(source, R.id.container_faq, "field 'llFAQ'", LinearLayout.class);
        target.btnFAQ = Utils.findRequiredViewAsType(source, R.id.btnFAQ, "field 'btnFAQ'", LinearLayout.class);
        target.btnDiscoverMyBenefits = Utils.findRequiredViewAsType(source, R.id.btnDiscoverMyBenefits, "field 'btnDiscoverMyBenefits'", Button.class);
    }

    @Override
    public void unbind() {
        HistoryPointFragment target = this.target;
        // Throws on a second call, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the destroyed view hierarchy be garbage-collected even while the
        // fragment object itself stays alive.
        target.timelineRecyclerView = null;
        target.emptyStateTimelineLayout = null;
        target.timelineEmptyText = null;
        target.timelineLinkLayout = null;
        target.timelineLink = null;
        target.timelineLinkButton = null;
        target.errorServer = null;
        target.tlpCutMessage = null;
        target.timelineMoreHistory = null;
        target.containerHistory = null;
        target.historyTimeLine = null;
        target.containerPayment = null;
        target.morePaymentInfo = null;
        target.gauge = null;
        target.pointsForCashback = null;
        target.gaugeContainer = null;
        target.pointsForCashbackDetail = null;
        target.buttonScanYourTicket = null;
        target.buttonManageBankAccount = null;
        target.buttonManageMyIban = null;
        target.buttonDissociateAccount = null;
        target.arrowHistory = null;
        target.arrowPayment = null;
        target.llFAQ = null;
        target.btnFAQ = null;
        target.btnDiscoverMyBenefits = null;

        // Each of the six listeners captured target, so removing them keeps a click on a leftover
        // view from calling into the fragment after unbind.
        timelineLinkButtonClick.setOnClickListener(null);
        timelineLinkButtonClick = null;
        timelineMoreHistoryClick.setOnClickListener(null);
        timelineMoreHistoryClick = null;
        buttonScanTicketClick.setOnClickListener(null);
        buttonScanTicketClick = null;
        buttonManageBankAccountClick.setOnClickListener(null);
        buttonManageBankAccountClick = null;
        buttonManageMyIbanClick.setOnClickListener(null);
        buttonManageMyIbanClick = null;
        buttonDissociateAccountClick.setOnClickListener(null);
        buttonDissociateAccountClick = null;
    }
}
