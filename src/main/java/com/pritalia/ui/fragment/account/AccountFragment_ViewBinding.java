/*
 * Binds the two buttons and the menu RecyclerView that AccountFragment uses, looking each one up
 * by id in the given root view. unbind nulls all three fields.
 */
package com.pritalia.ui.fragment.account;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  @UiThread
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout or is not of the expected type, so
    // every bound field is non-null after construction.
    target.logoutButton = Utils.findRequiredViewAsType(source, R.id.logout_button, "field 'logoutButton'", Button.class);
    target.deleteAccountButton = Utils.findRequiredViewAsType(source, R.id.delete_account_button, "field 'deleteAccountButton'", Button.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.account_menu_rvMenu, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // Calling unbind twice throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoutButton = null;
    target.deleteAccountButton = null;
    target.rvMenu = null;
  }
}
