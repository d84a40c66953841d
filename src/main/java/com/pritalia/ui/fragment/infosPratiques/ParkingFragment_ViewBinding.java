/*
 * Fills the list and pull-to-refresh fields of a ParkingFragment from views under a root view, and
 * nulls them again on unbind, which may run only once.
 */
package com.pritalia.ui.fragment.infosPratiques;

import android.view.View;
import android.widget.ListView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * Binds the fields of ParkingFragment to views under the given root; unbind undoes it.
 */
public class ParkingFragment_ViewBinding implements Unbinder {
  private ParkingFragment target;

  public ParkingFragment_ViewBinding(final ParkingFragment target, View source) {
    this.target = target;

    // Both ids are required: a missing view, or one of another class, throws here with the field
    // name in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.parking_listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ParkingFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
  }
}
