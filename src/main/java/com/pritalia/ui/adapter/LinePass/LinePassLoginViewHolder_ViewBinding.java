/*
 * Connects the five views of the queue-pass login or empty-state row to the holder's fields. These
 * are a description text, an empty-state block with its text, and a login block with its
 * call-to-action text. Each id must exist with the given type, or the constructor fails. unbind
 * clears the five fields and the holder link, and throws IllegalStateException if it is called
 * again.
 */
package com.pritalia.ui.adapter.LinePass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * Binds the login / empty cell of the queue pass.
 */
public class LinePassLoginViewHolder_ViewBinding implements Unbinder {
  private LinePassLoginViewHolder target;

  @UiThread
  public LinePassLoginViewHolder_ViewBinding(final LinePassLoginViewHolder target, View source) {
    this.target = target;

    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.cell_line_pass_login_description, "field 'textViewDescription'", TextView.class);
    target.containerEmptyState = Utils.findRequiredViewAsType(source, R.id.cell_line_pass_empty_state_container, "field 'containerEmptyState'", LinearLayout.class);
    target.emptyStateText = Utils.findRequiredViewAsType(source, R.id.cell_line_pass_empty_state_text, "field 'emptyStateText'", TextView.class);
    target.containerLogin = Utils.findRequiredViewAsType(source, R.id.cell_line_pass_login_container, "field 'containerLogin'", LinearLayout.class);
    target.textViewCta = Utils.findRequiredViewAsType(source, R.id.cell_line_pass_login_cta, "field 'textViewCta'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinePassLoginViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder link first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.textViewDescription = null;
    target.containerEmptyState = null;
    target.emptyStateText = null;
    target.containerLogin = null;
    target.textViewCta = null;
  }
}
