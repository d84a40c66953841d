package com.pritalia.ui.fragment.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritalia.R;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.StringUtils;

/**
 * A web page inside the app (arguments "Title" and "URL"). Links followed from the page open in
 * the same view; Back walks the page history first. Subclasses hook into the page loads
 * (overrideLoading, overrideOnPageStarted) and add their own views (loadView).
 */
public class WebViewFragment extends URContainerFragment {

    protected WebView webview;
    protected String mTitle;
    protected String mUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString("Title");
            mUrl = getArguments().getString("URL");
        }
    }

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void afterSetContentView() {
        webview = (WebView) findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // The client keeps every link the page follows inside this view and routes it through
        // overrideLoading, so a subclass can intercept it.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                overrideLoading(url);
                // Returning true tells the web view this code handled the link; overrideLoading
                // has started the load, or a subclass has replaced it.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                overrideOnPageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs at the end of every page load, not only the first, which the loader was
                // shown for below.
                removeLoader();
            }
        });
        // Subclasses add their views before the first page is requested.
        loadView();
        if (StringUtils.isNotEmpty(mUrl)) {
            showLoader();
            // The start URL goes through overrideLoading like any followed link, so a subclass
            // sees it too. Without a URL, nothing loads and no loader shows.
            overrideLoading(mUrl);
        }
    }

    /**
     * Loads the url in the web view.
     */
    protected void overrideLoading(String url) {
        webview.loadUrl(url);
    }

    /**
     * Called when a page starts loading.
     */
    protected void overrideOnPageStarted(String url) {
    }

    /**
     * Called once the web view is set up, before the first page loads.
     */
    protected void loadView() {
    }

    @Override
    public String getTitle(Context ctx) {
        if (StringUtils.isNotEmpty(mTitle)) {
            return mTitle;
        }
        return super.getTitle(ctx);
    }

    @Override
    public boolean overrideBackPressed() {
        // webview stays null until the layout is set, so Back then goes to the parent.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.overrideBackPressed();
    }

    protected View findViewById(int id) {
        return getMainLayout() != null ? getMainLayout().findViewById(id) : null;
    }

    protected void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
