package com.pritalia.ui.fragment.services;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritalia.ui.utils.StringUtils;

/**
 * The text rows of the services space screens.
 */
final class ServicesSpaceTexts {

    /**
     * Static helpers only.
     */
    private ServicesSpaceTexts() {
    }

    /**
     * Adds a row with the text (HTML tags removed), bold for titles; an empty text adds an empty
     * row.
     */
    static TextView add(LinearLayout container, String text, boolean title) {
        TextView view = new TextView(container.getContext());
        view.setPadding(24, 16, 24, 16);
        // A row is always added and returned so callers such as ServicesSpaceFragment can attach a
        // click listener to it.
        view.setText(StringUtils.isNotEmpty(text) ? StringUtils.filterHtml(text) : "");
        if (title) {
            // Keeps the current typeface family and adds bold to it.
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
        container.addView(view);
        return view;
    }
}
