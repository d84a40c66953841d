package com.pritalia.datas.bean;

/**
 * The centre's links (website, privacy policy, terms of use).
 */
public class Links {
    /**
     * Each link is null when the answer omits it.
     */
    private String website;
    private String privacyPolicy;
    private String termsOfUse;

    public String getWebsite() {
        return website;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getTermsOfUse() {
        return termsOfUse;
    }
}
