/*
 * Reads the service id from the arguments and fetches that service's detail on an io thread. On
 * the main thread it then appends views for the service to the main layout, which is cast to
 * LinearLayout. The image and each text row are added only when their value is non-empty, so a
 * service with few fields gives a short page. With no id, nothing is requested and the layout
 * stays as inflated.
 */
package com.pritalia.ui.fragment.services;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.analytics.GAConst;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.ImageUtils;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterServiceDetailInformation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One service of the centre (argument "id"): image, title, category, where it is, price, phone,
 * e-mail and description.
 */
public class ServiceDetailsFragment extends URContainerFragment {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_service_details;
    }

    @Override
    public String getTitle(Context context) {
        return getString("menu_services");
    }

    @Override
    protected void afterSetContentView() {
        String id = getArguments() != null ? getArguments().getString("id") : null;
        if (id == null) {
            // No arguments or no "id" entry: no loader, no request and no screen-view event.
            return;
        }
        showLoader();
        compositeDisposable.add(ProxyClient.INSTANCE.getApiEndpoint().getCenterServiceDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    removeLoader();
                    showService(res.getData());
                }, e -> {
                    removeLoader();
                    showErrorView();
                }));
    }

    private void showService(CenterServiceDetailInformation service) {
        // The screen view is logged only once the data has arrived, so it can carry the service's
        // generic name.
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_SERVICE_DETAIL, GAConst.TYPE_SERVICES, service.getGenericName());
        LinearLayout root = (LinearLayout) getMainLayout();
        if (StringUtils.isNotEmpty(service.getImage())) {
            ImageView image = new ImageView(requireContext());
            image.setAdjustViewBounds(true);
            // Full width with adjustViewBounds lets the image fill the row width while keeping its
            // aspect ratio.
            root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageUtils.loadImageIntoView(requireContext(), image, service.getImage());
        }
        addText(root, R.id.service_detail_title, service.getTitle());
        addText(root, R.id.service_detail_category, service.getCategory() != null ? service.getCategory().getName() : null);
        // Example: level "1" with zone "North" gives "1 - North"; an empty zone gives the level
        // alone.
        addText(root, R.id.service_detail_location, StringUtils.isNotEmpty(service.getZone())
                ? service.getLevel() + " - " + service.getZone() : service.getLevel());
        addText(root, R.id.service_detail_price, service.getPrice());
        addText(root, R.id.service_detail_phone, service.getPhone());
        addText(root, R.id.service_detail_email, service.getEmail());
        // HTML is filtered only for non-empty content; otherwise null goes to addText, which adds
        // nothing.
        addText(root, R.id.service_detail_content, StringUtils.isNotEmpty(service.getContent()) ? StringUtils.filterHtml(service.getContent()) : null);
    }

    /**
     * Adds a TextView with the given id only when text is non-empty; setPadding takes pixels, not
     * dp.
     */
    private void addText(LinearLayout root, int id, String text) {
        if (StringUtils.isNotEmpty(text)) {
            TextView view = new TextView(requireContext());
            view.setId(id);
            view.setPadding(24, 12, 24, 12);
            view.setText(text);
            root.addView(view);
        }
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
