package com.pritalia.ui.component;

import android.content.Context;
import android.widget.LinearLayout;

import com.pritalia.ui.common.genericlistadapter.generic.GenericListElementView;
import com.prinedor.proxyclient.model.remote.CenterRetailer;

/**
 * Base of the rows of the store list (stores and loyalty touch points). Subclasses inflate their
 * layout into this view and bind one CenterRetailer.
 */
public abstract class GenericStoreItemView extends LinearLayout implements GenericListElementView<CenterRetailer> {

    public GenericStoreItemView(Context context) {
        super(context);
        // Vertical, so the layout a subclass inflates into this view stacks from top to bottom.
        setOrientation(VERTICAL);
    }
}
