package com.pritalia.ui.fragment.services;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.analytics.GAConst;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.prinedor.proxyclient.ProxyClient;

/**
 * Services+: the page of the centre configuration's servicesPlus link (the menu opens this screen
 * only when the link is set).
 */
public class ServicesPlusFragment extends URContainerFragment {

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_services_plus;
    }

    @Override
    public String getTitle(Context context) {
        return getString("menu_servicesplus");
    }

    @Override
    protected void afterSetContentView() {
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_SERVICE_PLUS, GAConst.TYPE_SERVICE_PLUS);
        WebView webView = new WebView(requireContext());
        webView.setId(R.id.services_plus_webview);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        ((LinearLayout) getMainLayout()).addView(webView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(ProxyClient.INSTANCE.getAppConfiguration().getLinks().getServicesPlus());
    }
}
