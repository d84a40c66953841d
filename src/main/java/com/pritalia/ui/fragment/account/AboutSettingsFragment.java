/*
 * Shows an "about" screen listing application information rows, built from AppInfosUtils in map
 * order. Depending on a build-type check, it also shows a button that, after confirmation, wipes
 * the stored center data and restarts the splash screen.
 */
package com.pritalia.ui.fragment.account;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.helper.UBOneSharedPreferencesHelper;
import com.pritalia.ui.activity.SplashOneActivity;
import com.pritalia.ui.adapter.AboutSettingsAdapter;
import com.pritalia.ui.bean.AccountSettingsRowBean;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.AppInfosUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AboutSettingsFragment extends URContainerFragment {

    @BindView(R.id.settingsList)
    ListView listView;

    @BindView(R.id.button_clean_cached_data)
    Button buttonCleanCachedData;

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_about_settings;
    }

    @Override
    protected void afterSetContentView() {
        ButterKnife.bind(this, getMainLayout());

        // Logs a screen view for the app-information screen each time the content view is set up.
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_INFO_APP, "general information");

        List<AccountSettingsRowBean> items = new ArrayList<>();
        // A LinkedHashMap keeps its insertion order, so rows appear in the order AppInfosUtils
        // added them, with the key as row text and the Integer as the row's other value.
        LinkedHashMap<String, Integer> settingsLabels = AppInfosUtils.getApplicationInfos(getActivity());

        // A null map yields an empty list, so the adapter still gets a non-null list.
        if (settingsLabels != null) {
            for (String key : settingsLabels.keySet()) {
                items.add(new AccountSettingsRowBean(settingsLabels.get(key), key));
            }
        }

        AboutSettingsAdapter adapter = new AboutSettingsAdapter(getActivity(), items);
        listView.setAdapter(adapter);

        // The button is made visible only when the toString of Const.BuildType.PROD differs from
        // "release"; otherwise it keeps its layout visibility and has no listener.
        if (!Const.BuildType.PROD.toString().equals("release")) {
            buttonCleanCachedData.setVisibility(View.VISIBLE);
            buttonCleanCachedData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogConfirmationClean();
                }
            });
        }
    }

    /**
     * Confirming removes every entry in UBOneSharedPreferencesHelper and then starts
     * SplashOneActivity; the current activity is not finished here.
     */
    private void dialogConfirmationClean() {
        new AlertDialog.Builder(getActivity())
                .setMessage("Clean cached center data ?")
                .setPositiveButton(getString("label_yes"), (dialog, which) -> {
                    UBOneSharedPreferencesHelper.removeAll();

                    Intent mStartActivity = new Intent(getActivity(), SplashOneActivity.class);
                    getContext().startActivity(mStartActivity);
                })

                .setNegativeButton(getString("label_no"), (dialog, which) -> {
                    dialog.cancel();
                })

                .show();
    }

    @Override
    public String getTitle(Context context) {
        return getString("about");
    }
}
