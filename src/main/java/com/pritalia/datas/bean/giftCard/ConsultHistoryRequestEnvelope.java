package com.pritalia.datas.bean.giftCard;

/**
 * Envelope of a gift-card history request.
 */
public class ConsultHistoryRequestEnvelope {
    private ConsultHistoryRequestBody body;

    /**
     * Sets the whole request content; the envelope has no other field.
     */
    public void setBody(ConsultHistoryRequestBody body) {
        this.body = body;
    }
}
