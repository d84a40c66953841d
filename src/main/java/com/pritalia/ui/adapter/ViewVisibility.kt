package com.pritalia.ui.adapter

import android.view.View

/**
 * Whether the view is shown: true makes it VISIBLE, false GONE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // false gives GONE, not INVISIBLE, so the view frees its space. The getter reads INVISIBLE
        // as false too.
        visibility = if (value) View.VISIBLE else View.GONE
    }
