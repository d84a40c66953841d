package com.pritalia.ui.fragment.services;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pritalia.R;
import com.pritalia.datas.bean.BoutonEspaceService;
import com.pritalia.datas.bean.ServicesSpaceService;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.fragment.common.URContainerFragment;

/**
 * A buttons service of the services space (argument "services"): title, text and one button per
 * link, which opens it.
 */
public class ServicesSpaceButtonsFragment extends URContainerFragment {

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_services_space;
    }

    @Override
    public String getTitle(Context context) {
        ServicesSpaceService service = getService();
        return service != null ? service.getTitle() : getString("menu_servicesArea");
    }

    private ServicesSpaceService getService() {
        return getArguments() != null ? (ServicesSpaceService) getArguments().getSerializable("services") : null;
    }

    @Override
    protected void afterSetContentView() {
        ServicesSpaceService service = getService();
        if (service == null) {
            return;
        }
        LinearLayout container = getMainLayout().findViewById(R.id.services_space_container);
        ServicesSpaceTexts.add(container, service.getTitle(), true);
        ServicesSpaceTexts.add(container, service.getDescription(), false);
        if (service.getButtons() == null) {
            return;
        }
        for (BoutonEspaceService bouton : service.getButtons()) {
            Button button = new Button(requireContext());
            button.setText(bouton.getTitle());
            button.setOnClickListener(v -> ((ContainerActivity) requireActivity()).goToURL(bouton.getUrl(), true));
            container.addView(button);
        }
    }
}
