/*
 * Binds four views of a SplashActivity to its fields by id and clears them again on unbind. The
 * constructor looks up each view under the given root and fails if a view is missing or has the
 * wrong type; unbind nulls the same fields and may run only once.
 */
package com.pritalia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        // With no root given, the lookup runs over the activity window's decor view, so the splash
        // views must already be in that window.
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.splashLogo = Utils.findRequiredViewAsType(source, R.id.splash_logo, "field 'splashLogo'", ImageView.class);
        target.splashLogoMonocenter = Utils.findRequiredViewAsType(source, R.id.splash_logo_monocentre, "field 'splashLogoMonocenter'", ImageView.class);
        target.centerName = Utils.findRequiredViewAsType(source, R.id.name_center, "field 'centerName'", TextView.class);
        target.splashGif = Utils.findRequiredViewAsType(source, R.id.splash_gif, "field 'splashGif'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splashLogo = null;
        target.splashLogoMonocenter = null;
        target.centerName = null;
        target.splashGif = null;
    }
}
