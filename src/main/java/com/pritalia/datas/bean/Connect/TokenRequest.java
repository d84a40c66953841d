/*
 * Holds the fields of a token request, with names in snake_case as written here. Only setters
 * exist, so a caller sets the grant type and whatever fields that grant uses. Any field left unset
 * stays null.
 */
package com.pritalia.datas.bean.Connect;

/**
 * Request of the sign-in token service (OAuth-like: grant type, client, refresh token or code, scope).
 */
public class TokenRequest {
    private String client_id;
    private String client_secret;
    private String refresh_token;
    private String grant_type;
    private String scope;
    private String redirect_uri;
    private String code;

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
