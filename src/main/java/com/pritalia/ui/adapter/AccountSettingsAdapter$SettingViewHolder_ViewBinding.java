/*
 * Looks up the label view of a settings row holder, stores it as the holder's TextView and routes
 * its clicks to the holder's onClick through a debouncing listener.
 */
package com.pritalia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;

public class AccountSettingsAdapter$SettingViewHolder_ViewBinding implements Unbinder {
    private AccountSettingsAdapter.SettingViewHolder target;

    private View labelView;

    public AccountSettingsAdapter$SettingViewHolder_ViewBinding(AccountSettingsAdapter.SettingViewHolder target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding, and castView then checks that
        // the view is a TextView.
        view = Utils.findRequiredView(source, R.id.label, "field 'twLabel' and method 'onClick'");
        target.twLabel = Utils.castView(view, R.id.label, "field 'twLabel'", TextView.class);
        // The view is kept here so that unbind can detach the click listener even after the
        // target's field has been nulled.
        labelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AccountSettingsAdapter.SettingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.twLabel = null;

        labelView.setOnClickListener(null);
        labelView = null;
    }
}
