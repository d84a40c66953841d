/*
 * Finds the label text of an account-settings category row in the given view and stores it in the
 * holder, failing if the id is missing or is not a TextView. unbind clears that field and the link
 * to the holder; it works once and throws IllegalStateException on a second call.
 */
package com.pritalia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class AccountSettingsAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private AccountSettingsAdapter.CategoryViewHolder target;

  @UiThread
  public AccountSettingsAdapter$CategoryViewHolder_ViewBinding(AccountSettingsAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    target.twLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'twLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountSettingsAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twLabel = null;
  }
}
