/*
 * Looks up the title, description, button and card image of a CongratulationFragment under a root
 * view and stores them in its fields; unbind nulls them and may run only once.
 */
package com.pritalia.ui.fragment.loyalty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class CongratulationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private CongratulationFragment target;

  /**
   * Marked for the UI thread because the constructor reads views.
   */
  @UiThread
  public CongratulationFragment_ViewBinding(CongratulationFragment target, View source) {
    this.target = target;

    // Each id must exist with a view of the listed class, or the constructor throws with the field
    // name.
    target.signupTitle = Utils.findRequiredViewAsType(source, R.id.signup_title, "field 'signupTitle'", TextView.class);
    target.signupDescription = Utils.findRequiredViewAsType(source, R.id.signup_description, "field 'signupDescription'", TextView.class);
    target.bigButton = Utils.findRequiredViewAsType(source, R.id.signup_form_bigbutton, "field 'bigButton'", Button.class);
    target.signupConfirmationCardImg = Utils.findRequiredViewAsType(source, R.id.image_congratulation_card, "field 'signupConfirmationCardImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CongratulationFragment target = this.target;
    // A second unbind throws here, because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signupTitle = null;
    target.signupDescription = null;
    target.bigButton = null;
    target.signupConfirmationCardImg = null;
  }
}
