/*
 * Connects each view field of SelectCenterWithGeolocFragment to its view in the layout and later
 * releases them. The constructor looks up every view by id with its expected type. unbind clears
 * the same eight fields, so the fragment keeps no views once its layout is gone.
 */
package com.pritalia.ui.fragment.one;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class SelectCenterWithGeolocFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a second unbind call is detected.
     */
    private SelectCenterWithGeolocFragment target;

    @UiThread
    public SelectCenterWithGeolocFragment_ViewBinding(SelectCenterWithGeolocFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails here, naming the field
        // in the message, instead of leaving the field null.
        target.nameCenter = Utils.findRequiredViewAsType(source, R.id.name_center, "field 'nameCenter'", TextView.class);
        target.locationCenter = Utils.findRequiredViewAsType(source, R.id.location_center, "field 'locationCenter'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance_center, "field 'distance'", TextView.class);
        target.btnSelectCenter = Utils.findRequiredViewAsType(source, R.id.btn_select_center, "field 'btnSelectCenter'", Button.class);
        target.btnOtherCenter = Utils.findRequiredViewAsType(source, R.id.btn_display_list_center, "field 'btnOtherCenter'", Button.class);
        target.logoCenter = Utils.findRequiredViewAsType(source, R.id.logo_center, "field 'logoCenter'", ImageView.class);
        target.containerLogoCenter = Utils.findRequiredViewAsType(source, R.id.cardview_logo_center, "field 'containerLogoCenter'", CardView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCenterWithGeolocFragment target = this.target;
        // Unbinding twice is an error; the target is cleared before its fields, so any later call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameCenter = null;
        target.locationCenter = null;
        target.distance = null;
        target.btnSelectCenter = null;
        target.btnOtherCenter = null;
        target.logoCenter = null;
        target.containerLogoCenter = null;
        target.loader = null;
    }
}
