package com.pritalia.ui.fragment.webview;

/**
 * The iLogs parking pages (book a place, payment, account) in the in-app web view
 * (arguments "Title" and "URL", built by IlogsUtils).
 */
public class IlogsWebViewFragment extends WebViewFragment {
}
