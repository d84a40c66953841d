package com.pritalia.ui.fragment.services;

import android.widget.Button;
import android.widget.LinearLayout;

import com.pritalia.datas.bean.BoutonEspaceService;
import com.pritalia.datas.bean.ServicesSpaceService;
import com.pritalia.ui.activity.ContainerActivity;

/**
 * A buttons service of the services space (argument "services"): title, text and one button per
 * link, which opens it; the screen is the information service's, without its visual.
 */
public class ServicesSpaceButtonsFragment extends ServicesSpaceInfoFragment {

    /**
     * Replaces the information layout, so there is no visual: title and description come first,
     * then the buttons.
     */
    @Override
    protected void show(LinearLayout container, ServicesSpaceService service) {
        ServicesSpaceTexts.add(container, service.getTitle(), true);
        ServicesSpaceTexts.add(container, service.getDescription(), false);
        // Null buttons leave only the title and description.
        if (service.getButtons() == null) {
            return;
        }
        for (BoutonEspaceService bouton : service.getButtons()) {
            Button button = new Button(requireContext());
            button.setText(bouton.getTitle());
            // Each listener captures its own button, so a tap opens that button's link.
            button.setOnClickListener(v -> ((ContainerActivity) requireActivity()).goToURL(bouton.getUrl(), true));
            container.addView(button);
        }
    }
}
