package com.pritalia.datas.bean.Connect;

/**
 * Tokens of a signed-in visitor: the access token is a JWT whose subject is the visitor's id.
 */
public class TokenResponse {
    private String access_token;
    private String refresh_token;
    private String token_type;
    /**
     * The access token's lifetime in seconds; 0 when the answer omits it.
     */
    private int expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
