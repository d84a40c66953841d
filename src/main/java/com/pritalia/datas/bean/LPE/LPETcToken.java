package com.pritalia.datas.bean.LPE;

/**
 * Token that opens the loyalty partner's (TC) pages for a customer.
 */
public class LPETcToken {
    private String accessToken;
    private String customerId;
    /**
     * The customer and bank connection the TC pages open for.
     */
    private String bankConnectionId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getBankConnectionId() {
        return bankConnectionId;
    }
}
