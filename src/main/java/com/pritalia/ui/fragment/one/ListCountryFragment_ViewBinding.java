/*
 * Assigns ListCountryFragment's four view fields from a layout by id and sets them to null on
 * unbind, so the fragment stops referencing the views.
 */
package com.pritalia.ui.fragment.one;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class ListCountryFragment_ViewBinding implements Unbinder {
    private ListCountryFragment target;

    public ListCountryFragment_ViewBinding(ListCountryFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is not in the layout or the view has a different type.
        // rv_list_center and title_recyclerview are the same ids ListCenterFragment binds in the
        // shared layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_center, "field 'recyclerView'", RecyclerView.class);
        target.titleRecyclerview = Utils.findRequiredViewAsType(source, R.id.title_recyclerview, "field 'titleRecyclerview'", TextView.class);
        target.headerWelcome = Utils.findRequiredViewAsType(source, R.id.one_header_welcome, "field 'headerWelcome'", LinearLayout.class);
        target.containerImageHeader = Utils.findRequiredViewAsType(source, R.id.container_image_header, "field 'containerImageHeader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ListCountryFragment target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titleRecyclerview = null;
        target.headerWelcome = null;
        target.containerImageHeader = null;
    }
}
