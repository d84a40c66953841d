/*
 * Connects ListCenterFragment's six view fields to views in a given layout and clears them again.
 * The constructor looks each field up by id, and unbind sets them to null so the fragment stops
 * holding the views.
 */
package com.pritalia.ui.fragment.one;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class ListCenterFragment_ViewBinding implements Unbinder {
    private ListCenterFragment target;

    public ListCenterFragment_ViewBinding(ListCenterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent from the
        // layout or the view is of another type.
        target.btnChangeCountry = Utils.findRequiredViewAsType(source, R.id.btn_change_country, "field 'btnChangeCountry'", Button.class);
        target.selectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selectedCountry, "field 'selectedCountry'", TextView.class);
        target.titleRecyclerviewCenters = Utils.findRequiredViewAsType(source, R.id.title_recyclerview, "field 'titleRecyclerviewCenters'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_center, "field 'recyclerView'", RecyclerView.class);
        target.containerLocatedIn = Utils.findRequiredViewAsType(source, R.id.container_located_in, "field 'containerLocatedIn'", LinearLayout.class);
        target.headerWelcome = Utils.findRequiredViewAsType(source, R.id.one_header_welcome, "field 'headerWelcome'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ListCenterFragment target = this.target;
        // target is cleared before the fields, so only the first unbind call succeeds and any
        // later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnChangeCountry = null;
        target.selectedCountry = null;
        target.titleRecyclerviewCenters = null;
        target.recyclerView = null;
        target.containerLocatedIn = null;
        target.headerWelcome = null;
    }
}
