package com.pritalia.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pritalia.R;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.fragment.one.OneGeolocPermissionFragment;

/**
 * Center choice. Opens on OneGeolocPermissionFragment; the fragments then replace each other in
 * one_fragment_container. Opened from a button (extra "isDisplayFromButton"), the lists hide
 * their welcome header.
 */
public class OneSelectCenterActivity extends URActivity {

    private boolean displayFromButton = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.one_selection_center);

        // Read on every creation. The fragments ask for it through isDisplayFromButton.
        displayFromButton = getIntent().getBooleanExtra("isDisplayFromButton", false);

        // After a recreation the fragment manager restores the current page itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.one_fragment_container, new OneGeolocPermissionFragment())
                    .commit();
        }
    }

    public boolean isDisplayFromButton() {
        return displayFromButton;
    }
}
