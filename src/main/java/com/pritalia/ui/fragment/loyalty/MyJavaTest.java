package com.pritalia.ui.fragment.loyalty;

import android.webkit.JavascriptInterface;

/**
 * Only methods annotated with @JavascriptInterface are reachable from JavaScript.
 */

class MyJavaTest {
    /**
     * Returns the same literal on every call. JavaScript receives it as a string, not an array.
     */
    @JavascriptInterface
    public String getList(){
        String list = "['cmp']";
        return list;
    }
}
