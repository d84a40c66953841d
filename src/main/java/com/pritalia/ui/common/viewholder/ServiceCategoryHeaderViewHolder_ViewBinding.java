/*
 * Wires a view holder's three view fields to views in an item layout and later releases them. The
 * constructor does every lookup once, and unbind reverses it, so unbind belongs after construction
 * and may run only once.
 */
package com.pritalia.ui.common.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.riemarcaden.R;

/**
 * Binds the title and the two service containers of ServiceCategoryHeaderViewHolder and clears
 * them again on unbind.
 */
public final class ServiceCategoryHeaderViewHolder_ViewBinding implements Unbinder {
  private ServiceCategoryHeaderViewHolder target;

  public ServiceCategoryHeaderViewHolder_ViewBinding(ServiceCategoryHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view found is not of the
    // requested type.
    target.classicServices = Utils.findRequiredViewAsType(source, R.id.classic_services_container, "field 'classicServices'", LinearLayout.class);
    target.tinyServices = Utils.findRequiredViewAsType(source, R.id.tiny_services_container, "field 'tinyServices'", GridLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.services_category_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceCategoryHeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classicServices = null;
    target.tinyServices = null;
    target.title = null;
  }
}
