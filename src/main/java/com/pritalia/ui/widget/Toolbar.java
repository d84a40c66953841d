package com.pritalia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The app's action bar. The centre's title (toolbar_title) and logo (toolbar_logo) are child
 * views declared in the activity layout; ContainerActivity shows one or the other.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {

    /**
     * Adds no behaviour to the AppCompat Toolbar. The constructors let it be built from code, from
     * XML, and from XML with a style attribute.
     */
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
