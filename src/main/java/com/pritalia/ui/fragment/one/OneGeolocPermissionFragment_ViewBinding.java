/*
 * Assigns OneGeolocPermissionFragment's two buttons from a layout by id and sets them to null on
 * unbind. A missing or wrongly typed view throws during construction. A second unbind throws
 * because target is cleared by the first.
 */
package com.pritalia.ui.fragment.one;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class OneGeolocPermissionFragment_ViewBinding implements Unbinder {
    private OneGeolocPermissionFragment target;

    public OneGeolocPermissionFragment_ViewBinding(OneGeolocPermissionFragment target, View source) {
        this.target = target;

        target.btnfindByGeoloc = Utils.findRequiredViewAsType(source, R.id.button_find_by_geoloc, "field 'btnfindByGeoloc'", Button.class);
        target.btnFindByList = Utils.findRequiredViewAsType(source, R.id.button_find_by_list, "field 'btnFindByList'", Button.class);
    }

    @Override
    public void unbind() {
        OneGeolocPermissionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnfindByGeoloc = null;
        target.btnFindByList = null;
    }
}
