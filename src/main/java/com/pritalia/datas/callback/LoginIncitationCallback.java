package com.pritalia.datas.callback;

/**
 * Told when the visitor closes the login incitation without logging in.
 */
public interface LoginIncitationCallback {
    /**
     * The only method; a completed login is not reported here.
     */
    void onCancel();
}
