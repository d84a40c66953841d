package com.pritalia.datas.bean;

/**
 * Registration of the device's push token: the application, the visitor's push opt-in, language and token.
 */
public class PushTokenRequest {
    private final String application;
    private final boolean optinPush;
    private final String language;
    private final String token;

    /**
     * No getters: the final fields are read only when the request is serialized.
     */
    public PushTokenRequest(String application, boolean optinPush, String language, String token) {
        this.application = application;
        this.optinPush = optinPush;
        this.language = language;
        this.token = token;
    }
}
