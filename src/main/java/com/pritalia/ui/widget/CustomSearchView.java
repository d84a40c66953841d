package com.pritalia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pritalia.R;

/**
 * Search bar shown as the action bar's custom view: a text field, a microphone icon for spoken
 * search and a reset icon (menu_ivSearchReset). The search screen wires them.
 */
public class CustomSearchView extends LinearLayout {

    private EditText searchField;
    private View microIcon;

    public CustomSearchView(Context context) {
        super(context);
        init(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors inflate the layout into this view. findViewById returns null for an id
     * that view_custom_search lacks, and the getters then return null.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_custom_search, this);
        searchField = findViewById(R.id.custom_search_field);
        microIcon = findViewById(R.id.custom_search_micro);
    }

    public EditText getSearchField() {
        return searchField;
    }

    public View getMicroIcon() {
        return microIcon;
    }
}
