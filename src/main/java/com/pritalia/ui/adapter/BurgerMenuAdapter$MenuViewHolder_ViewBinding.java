/*
 * Binds the name text, menu icon and live badge views of a burger menu row holder to its fields
 * and nulls them on unbind. The constructor fails if any id is missing or has the wrong type.
 */
package com.pritalia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class BurgerMenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {
    private BurgerMenuAdapter.MenuViewHolder target;

    public BurgerMenuAdapter$MenuViewHolder_ViewBinding(BurgerMenuAdapter.MenuViewHolder target, View source) {
        this.target = target;

        target.nameMenu = Utils.findRequiredViewAsType(source, R.id.name_menu, "field 'nameMenu'", TextView.class);
        target.iconMenu = Utils.findRequiredViewAsType(source, R.id.icon_menu, "field 'iconMenu'", ImageView.class);
        target.ivLiveNow = Utils.findRequiredViewAsType(source, R.id.ivLiveNow, "field 'ivLiveNow'", ImageView.class);
    }

    @Override
    public void unbind() {
        BurgerMenuAdapter.MenuViewHolder target = this.target;
        // Guards against a second unbind after the target has been dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameMenu = null;
        target.iconMenu = null;
        target.ivLiveNow = null;
    }
}
