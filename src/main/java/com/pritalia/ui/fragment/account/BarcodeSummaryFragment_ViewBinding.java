/*
 * Connects BarcodeSummaryFragment's three annotated views to the given root. It routes taps on the
 * enlarge button, which has no field of its own, to enlargeBarcode through a debouncing click
 * listener. unbind releases the fragment once, clearing the fields and the listener, and throws on
 * a second call.
 */
package com.pritalia.ui.fragment.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;

public class BarcodeSummaryFragment_ViewBinding implements Unbinder {
    private BarcodeSummaryFragment target;

    private View view158;

    @UiThread
    public BarcodeSummaryFragment_ViewBinding(final BarcodeSummaryFragment target, View source) {
        this.target = target;

        View view;
        target.mBarcode = Utils.findRequiredViewAsType(source, R.id.fragment_barcode_barcode_text_view, "field 'mBarcode'", TextView.class);
        target.mVisitorInformation = Utils.findRequiredViewAsType(source, R.id.firstname_lastname_barcode_fragment, "field 'mVisitorInformation'", TextView.class);
        target.mConiqBarcode = Utils.findRequiredViewAsType(source, R.id.barcode_summary, "field 'mConiqBarcode'", ImageView.class);
        // The enlarge button is looked up only for its click handler. It is kept in view158 so
        // that unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.enlarge_button, "method 'enlargeBarcode'");
        view158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enlargeBarcode();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BarcodeSummaryFragment target = this.target;
        // target is cleared before the fields, so a repeated unbind throws here instead of
        // clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarcode = null;
        target.mVisitorInformation = null;
        target.mConiqBarcode = null;

        view158.setOnClickListener(null);
        view158 = null;
    }
}
