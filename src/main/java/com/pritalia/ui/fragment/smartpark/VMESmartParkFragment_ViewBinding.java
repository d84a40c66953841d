/*
 * Extends the plan fragment bindings with the two place-choice buttons of VMESmartParkFragment.
 * The constructor first lets the superclass bind its own views, then binds btnOk and adds
 * debounced clicks that call confirmPlace and cancelPlace. The cancel button gets a listener but
 * no field. unbind clears this class's field and listeners before calling super.unbind, and a
 * second call throws IllegalStateException.
 */
package com.pritalia.ui.fragment.smartpark;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritalia.R;
import com.pritalia.ui.fragment.map.VMEPlanFragment_ViewBinding;

public class VMESmartParkFragment_ViewBinding extends VMEPlanFragment_ViewBinding {
  /**
   * Kept apart from the superclass's target so this class can detect a second unbind on its own.
   */
  private VMESmartParkFragment target;

  private View view7f0a00bf;

  private View view7f0a00c9;

  public VMESmartParkFragment_ViewBinding(final VMESmartParkFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One view lookup serves both the btnOk field and the confirmPlace listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'confirmPlace'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", ImageView.class);
    view7f0a00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPlace();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelPlace'");
    view7f0a00c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelPlace();
      }
    });
  }

  @Override
  public void unbind() {
    VMESmartParkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;

    view7f0a00bf.setOnClickListener(null);
    view7f0a00bf = null;
    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;

    // The superclass releases its own bindings last, after this class has let go of its views.
    super.unbind();
  }
}
