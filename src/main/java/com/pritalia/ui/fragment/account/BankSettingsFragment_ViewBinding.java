/*
 * Wires BankSettingsFragment's annotated fields to views found under the given root view. It also
 * hooks the link-bank button to linkBankAccount through a debouncing click listener. unbind
 * reverses this exactly once: it clears the four fields and the listener, and a second call
 * throws.
 */
package com.pritalia.ui.fragment.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;

public class BankSettingsFragment_ViewBinding implements Unbinder {
    private BankSettingsFragment target;

    private View view524;

    @UiThread
    public BankSettingsFragment_ViewBinding(final BankSettingsFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyState = Utils.findRequiredView(source, R.id.empty_state, "field 'emptyState'");
        // A single lookup serves both the button field and its click handler. The view is kept in
        // view524 so that unbind can detach the listener later.
        view = Utils.findRequiredView(source, R.id.cta_link_bank, "field 'ctaLinkBank' and method 'linkBankAccount'");
        target.ctaLinkBank = Utils.castView(view, R.id.cta_link_bank, "field 'ctaLinkBank'", Button.class);
        view524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.linkBankAccount();
            }
        });
        target.emptyStateTitle = Utils.findRequiredViewAsType(source, R.id.empty_state_title, "field 'emptyStateTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BankSettingsFragment target = this.target;
        // Clearing target before the fields means each binding can be released only once; a
        // repeated unbind stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyState = null;
        target.ctaLinkBank = null;
        target.emptyStateTitle = null;

        view524.setOnClickListener(null);
        view524 = null;
    }
}
