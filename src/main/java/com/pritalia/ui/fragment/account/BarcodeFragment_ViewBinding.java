/*
 * Connects BarcodeFragment's annotated fields to the views found under the given root. It routes
 * taps on the turn button to turnBarcode through a debouncing click listener. Every lookup is
 * required, so a layout lacking one of these ids fails here rather than later inside the fragment.
 * unbind releases the fragment once: it clears all five view fields and the listener, and it
 * throws if called again.
 */
package com.pritalia.ui.fragment.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;

public class BarcodeFragment_ViewBinding implements Unbinder {
    private BarcodeFragment target;

    private View view164;

    @UiThread
    public BarcodeFragment_ViewBinding(final BarcodeFragment target, View source) {
        this.target = target;

        View view;
        target.mBarcode = Utils.findRequiredViewAsType(source, R.id.fragment_barcode_barcode_text_view, "field 'mBarcode'", TextView.class);
        target.mConiqBarcode = Utils.findRequiredViewAsType(source, R.id.fragment_barcode_data_matrix_image_view, "field 'mConiqBarcode'", ImageView.class);
        target.mHelpTextView = Utils.findRequiredViewAsType(source, R.id.fragment_barcode_help_text_view, "field 'mHelpTextView'", TextView.class);
        // The turn button is looked up once for both its field and its click handler. It is kept
        // in view164 so that unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.fragment_barcode_turn_button, "field 'mRotationImageView' and method 'turnBarcode'");
        target.mRotationImageView = Utils.castView(view, R.id.fragment_barcode_turn_button, "field 'mRotationImageView'", ImageView.class);
        view164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.turnBarcode();
            }
        });
        target.mBarcodeContainer = Utils.findRequiredViewAsType(source, R.id.barcode_container, "field 'mBarcodeContainer'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BarcodeFragment target = this.target;
        // A second unbind finds target already null and throws, so the fields and the listener are
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarcode = null;
        target.mConiqBarcode = null;
        target.mHelpTextView = null;
        target.mRotationImageView = null;
        target.mBarcodeContainer = null;

        view164.setOnClickListener(null);
        view164 = null;
    }
}
