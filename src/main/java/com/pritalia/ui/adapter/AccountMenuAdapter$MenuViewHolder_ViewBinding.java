/*
 * Finds the name text and icon image of an account-menu row in the given view and stores them in
 * the holder; findRequiredViewAsType fails if either id is missing or has another type. unbind
 * drops the link to the holder and works only once, since a second call throws
 * IllegalStateException.
 */
package com.pritalia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class AccountMenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  private AccountMenuAdapter.MenuViewHolder target;

  @UiThread
  public AccountMenuAdapter$MenuViewHolder_ViewBinding(AccountMenuAdapter.MenuViewHolder target, View source) {
    this.target = target;

    target.nameMenu = Utils.findRequiredViewAsType(source, R.id.name_menu, "field 'nameMenu'", TextView.class);
    target.iconMenu = Utils.findRequiredViewAsType(source, R.id.icon_menu, "field 'iconMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountMenuAdapter.MenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
