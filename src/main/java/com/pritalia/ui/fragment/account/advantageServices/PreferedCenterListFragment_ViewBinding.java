/*
 * ButterKnife binding for PreferedCenterListFragment. It puts the rv_prefered_center list, found
 * in the source view, into the fragment's recyclerView field and nulls that field on unbind.
 */
package com.pritalia.ui.fragment.account.advantageServices;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class PreferedCenterListFragment_ViewBinding implements Unbinder {
  private PreferedCenterListFragment target;

  @UiThread
  public PreferedCenterListFragment_ViewBinding(PreferedCenterListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_prefered_center, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreferedCenterListFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
