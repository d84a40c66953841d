/*
 * Binds the two logo image views of a SplashOneActivity to its fields and clears them on unbind; a
 * missing or wrongly typed view makes the constructor fail.
 */
package com.pritalia.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class SplashOneActivity_ViewBinding implements Unbinder {
    private SplashOneActivity target;

    public SplashOneActivity_ViewBinding(SplashOneActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public SplashOneActivity_ViewBinding(SplashOneActivity target, View source) {
        this.target = target;

        target.splashLogo = Utils.findRequiredViewAsType(source, R.id.splash_logo, "field 'splashLogo'", ImageView.class);
        target.splashLogoMonocenter = Utils.findRequiredViewAsType(source, R.id.splash_logo_monocentre, "field 'splashLogoMonocenter'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashOneActivity target = this.target;
        // A second unbind throws, because the first one already dropped the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splashLogo = null;
        target.splashLogoMonocenter = null;
    }
}
