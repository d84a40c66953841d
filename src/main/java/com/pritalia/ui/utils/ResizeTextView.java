package com.pritalia.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text view whose text shrinks (down to 8sp) so that it fits the view.
 */
public class ResizeTextView extends AppCompatTextView {

    public ResizeTextView(Context context) {
        this(context, null);
    }

    public ResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The largest size is the view's text size in sp, at least 9, so the 8-to-max range never
        // collapses: 14sp shrinks from 14 to 8 in 1sp steps.
        int maxSize = Math.max(9, Math.round(getTextSize() / getResources().getDisplayMetrics().scaledDensity));
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, maxSize, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
