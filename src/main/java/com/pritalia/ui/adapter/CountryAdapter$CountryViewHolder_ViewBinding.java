/*
 * Binds CountryAdapter.CountryViewHolder's name, center-count and image fields to their views in a
 * country cell by id, and nulls them on unbind. No click listeners are attached here. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.pritalia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class CountryAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private CountryAdapter.CountryViewHolder target;

  public CountryAdapter$CountryViewHolder_ViewBinding(CountryAdapter.CountryViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is missing or the view has a
    // different type.
    target.nameCountry = Utils.findRequiredViewAsType(source, R.id.name_country, "field 'nameCountry'", TextView.class);
    target.numberCenter = Utils.findRequiredViewAsType(source, R.id.number_center, "field 'numberCenter'", TextView.class);
    target.imageCountry = Utils.findRequiredViewAsType(source, R.id.logo_country, "field 'imageCountry'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryAdapter.CountryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameCountry = null;
    target.numberCenter = null;
    target.imageCountry = null;
  }
}
