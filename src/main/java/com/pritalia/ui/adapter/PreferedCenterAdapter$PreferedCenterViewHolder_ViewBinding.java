/*
 * Looks up the center name and the city and country text views in a preferred-center cell and
 * assigns them to the holder. unbind nulls both fields and throws if it is called a second time.
 */
package com.pritalia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class PreferedCenterAdapter$PreferedCenterViewHolder_ViewBinding implements Unbinder {
  private PreferedCenterAdapter.PreferedCenterViewHolder target;

  public PreferedCenterAdapter$PreferedCenterViewHolder_ViewBinding(
      PreferedCenterAdapter.PreferedCenterViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // TextView.
    target.nameCenter = Utils.findRequiredViewAsType(source, R.id.name_center, "field 'nameCenter'", TextView.class);
    target.nameCityCountry = Utils.findRequiredViewAsType(source, R.id.name_city_country, "field 'nameCityCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    PreferedCenterAdapter.PreferedCenterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameCenter = null;
    target.nameCityCountry = null;
  }
}
