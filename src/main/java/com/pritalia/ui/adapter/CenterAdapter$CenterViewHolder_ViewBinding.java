/*
 * Binds a CenterAdapter.CenterViewHolder's five view fields to the matching views of a center cell
 * by id, and nulls them again on unbind. It attaches no listeners, so unbind only clears fields. A
 * second unbind throws IllegalStateException because the target has already been cleared.
 */
package com.pritalia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class CenterAdapter$CenterViewHolder_ViewBinding implements Unbinder {
  private CenterAdapter.CenterViewHolder target;

  public CenterAdapter$CenterViewHolder_ViewBinding(CenterAdapter.CenterViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the cell or
    // the view has a different type.
    target.nameCenter = Utils.findRequiredViewAsType(source, R.id.name_center, "field 'nameCenter'", TextView.class);
    target.nameCity = Utils.findRequiredViewAsType(source, R.id.name_city, "field 'nameCity'", TextView.class);
    target.logoCenter = Utils.findRequiredViewAsType(source, R.id.logo_center, "field 'logoCenter'", ImageView.class);
    target.containerLogoCenter = Utils.findRequiredViewAsType(source, R.id.container_logo_center, "field 'containerLogoCenter'", LinearLayout.class);
    target.cardviewLogoCenter = Utils.findRequiredViewAsType(source, R.id.cardview_logo_center, "field 'cardviewLogoCenter'", CardView.class);
  }

  @Override
  public void unbind() {
    CenterAdapter.CenterViewHolder target = this.target;
    // Reading the target into a local lets the fields be nulled after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameCenter = null;
    target.nameCity = null;
    target.logoCenter = null;
    target.containerLogoCenter = null;
    target.cardviewLogoCenter = null;
  }
}
