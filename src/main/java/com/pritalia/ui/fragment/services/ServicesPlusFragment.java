/*
 * Shows the services-plus screen: after the content view is set it records a screen view, shows
 * the loader and requests the services for the selected or default short language code. A success
 * removes the loader and adds text rows to the layout's container through ServicesSpaceTexts; an
 * error removes the loader and shows the error view. The kept subscription lets onDestroy
 * unsubscribe, so a late response no longer reaches the callbacks.
 */
package com.pritalia.ui.fragment.services;

import android.content.Context;
import android.widget.LinearLayout;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.analytics.GAConst;
import com.pritalia.helper.UBSharedPreferencesHelper;
import com.pritalia.ui.bean.ServicesPlus.ServicesPlusResponse;
import com.pritalia.ui.fragment.common.URContainerFragment;

import rx.Subscription;

/**
 * Services+: the list of the services-plus web service (DataManager.getServicesPlus) in the app's
 * language, its title then each service with its description. The menu opens this screen only
 * when the centre configuration has a servicesPlus link.
 */
public class ServicesPlusFragment extends URContainerFragment {

    /**
     * Null until afterSetContentView runs, hence the check in onDestroy.
     */
    private Subscription subscription;

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_services_space;
    }

    @Override
    public String getTitle(Context context) {
        return getString("menu_servicesplus");
    }

    @Override
    protected void afterSetContentView() {
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_SERVICE_PLUS, GAConst.TYPE_SERVICE_PLUS);
        showLoader();
        subscription = mDataManager.getServicesPlus(UBSharedPreferencesHelper.getSelectedOrDefaultLanguageShort())
                .subscribe(this::showServicesPlus, e -> {
                    removeLoader();
                    showErrorView();
                });
    }

    private void showServicesPlus(ServicesPlusResponse servicesPlus) {
        removeLoader();
        LinearLayout container = getMainLayout().findViewById(R.id.services_space_container);
        ServicesSpaceTexts.add(container, servicesPlus.getTitle(), true);
        // A null service list leaves the title row alone on screen.
        if (servicesPlus.getServices() == null) {
            return;
        }
        // Each service adds a bold title row, then a plain description row; three services give
        // seven rows in all, counting the heading.
        for (ServicesPlusResponse.Service service : servicesPlus.getServices()) {
            ServicesSpaceTexts.add(container, service.getTitle(), true);
            ServicesSpaceTexts.add(container, service.getDescription(), false);
        }
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
