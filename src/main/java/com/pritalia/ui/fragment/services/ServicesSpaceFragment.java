/*
 * Loads the services space for the configured country, publishes it on ContainerActivity with an
 * id-to-service map, and builds a clickable row for each service. The loader shows during the
 * request; success and failure both remove it, and failure shows the error view. A row click
 * dispatches on the service's type. The subscription is kept so it can be cancelled when the
 * fragment is destroyed.
 */
package com.pritalia.ui.fragment.services;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritalia.R;
import com.pritalia.datas.bean.BoutonEspaceService;
import com.pritalia.datas.bean.ServicesSpace;
import com.pritalia.datas.bean.ServicesSpaceService;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.prinedor.proxyclient.ProxyClient;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * The services space of the centre's country: its title, description and services. An
 * information service opens ServicesSpaceInfoFragment, a buttons service
 * ServicesSpaceButtonsFragment, a button-and-sub-menu service a choice of its buttons' links (as
 * the app's clickAndService links do).
 */
public class ServicesSpaceFragment extends URContainerFragment {

    private Subscription subscription;

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_services_space;
    }

    @Override
    public String getTitle(Context context) {
        return getString("menu_servicesArea");
    }

    @Override
    protected void afterSetContentView() {
        showLoader();
        // The country comes from the app configuration's details; the request runs each time the
        // content view is set.
        subscription = mDataManager.getServicesSpace(ProxyClient.INSTANCE.getAppConfiguration().getDetails().getCountry())
                .subscribe(this::showServicesSpace, e -> {
                    removeLoader();
                    showErrorView();
                });
    }

    private void showServicesSpace(ServicesSpace servicesSpace) {
        removeLoader();
        // Keyed by service id; when two services share an id, the later one in the list wins.
        Map<Integer, ServicesSpaceService> services = new HashMap<>();
        if (servicesSpace.getServices() != null) {
            for (ServicesSpaceService service : servicesSpace.getServices()) {
                services.put(service.getId(), service);
            }
        }
        // Published even when there are no services, so other screens get an empty map rather than
        // an older one.
        ContainerActivity.setServicesSpace(servicesSpace);
        ContainerActivity.setServicesSpaceServices(services);

        LinearLayout container = getMainLayout().findViewById(R.id.services_space_container);
        // Title and description are added before the null check, so they still show when the space
        // has no services.
        ServicesSpaceTexts.add(container, servicesSpace.getTitle(), true);
        ServicesSpaceTexts.add(container, servicesSpace.getDescription(), false);
        if (servicesSpace.getServices() == null) {
            return;
        }
        for (ServicesSpaceService service : servicesSpace.getServices()) {
            TextView row = ServicesSpaceTexts.add(container, service.getTitle(), true);
            // Each row's listener captures its own service.
            row.setOnClickListener(v -> openService(service));
        }
    }

    private void openService(ServicesSpaceService service) {
        ContainerActivity activity = (ContainerActivity) requireActivity();
        Bundle bundle = new Bundle();
        // The whole service goes under "services" for the two fragment types; the dialog type does
        // not use the bundle.
        bundle.putSerializable("services", service);
        // Type 0 opens the information screen, 1 the buttons screen and 2 a choice dialog; any
        // other type does nothing on click.
        if (service.getType() == 0) {
            URContainerFragment fragment = new ServicesSpaceInfoFragment();
            fragment.setArguments(bundle);
            activity.changeMainFragment(fragment, true);
        } else if (service.getType() == 1) {
            URContainerFragment fragment = new ServicesSpaceButtonsFragment();
            fragment.setArguments(bundle);
            activity.changeMainFragment(fragment, true);
        } else if (service.getType() == 2) {
            // Keyed by button title, so two buttons with the same title keep only the last URL.
            // HashMap gives no fixed order, so the choices may not follow the buttons' order.
            Map<String, String> entries = new HashMap<>();
            if (service.getButtons() != null) {
                for (BoutonEspaceService bouton : service.getButtons()) {
                    entries.put(bouton.getTitle(), bouton.getUrl());
                }
            }
            showMultiChoicesDialog(service.getTitle(), entries);
        }
    }

    @Override
    public void onDestroy() {
        // Null if the content view was never set; unsubscribing stops a late response from
        // reaching a destroyed fragment's views.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
