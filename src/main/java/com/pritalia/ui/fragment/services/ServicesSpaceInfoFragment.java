/*
 * Shows one services-space entry read from the Serializable argument "services". Its title names
 * the screen, with the menu label as fallback, and afterSetContentView hands the entry and the
 * layout's container to show. Without the argument nothing is drawn. Subclasses override show to
 * lay the entry out differently while reusing the argument reading and the layout.
 */
package com.pritalia.ui.fragment.services;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pritalia.R;
import com.pritalia.datas.bean.ServicesSpaceService;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;

/**
 * An information service of the services space (argument "services"): visual, title and text.
 */
public class ServicesSpaceInfoFragment extends URContainerFragment {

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
        // Read from the arguments on each call, so getTitle can use it before the view exists.
        return getArguments() != null ? (ServicesSpaceService) getArguments().getSerializable("services") : null;
    }

    @Override
    protected void afterSetContentView() {
        ServicesSpaceService service = getService();
        if (service == null) {
            return;
        }
        show(getMainLayout().findViewById(R.id.services_space_container), service);
    }

    /** Fills the screen's container with the service. */
    protected void show(LinearLayout container, ServicesSpaceService service) {
        // The visual comes first, and only for a non-empty URL: full width, with adjustViewBounds
        // letting the height follow the image's aspect ratio.
        if (StringUtils.isNotEmpty(service.getVisual())) {
            ImageView visual = new ImageView(requireContext());
            visual.setAdjustViewBounds(true);
            container.addView(visual, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageUtils.loadImageIntoView(requireContext(), visual, service.getVisual());
        }
        ServicesSpaceTexts.add(container, service.getTitle(), true);
        ServicesSpaceTexts.add(container, service.getDescription(), false);
    }
}
