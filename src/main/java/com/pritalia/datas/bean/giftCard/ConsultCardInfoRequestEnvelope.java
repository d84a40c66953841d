package com.pritalia.datas.bean.giftCard;

/**
 * Envelope of a gift-card balance request.
 */
public class ConsultCardInfoRequestEnvelope {
    private ConsultCardInfoRequestBody body;

    /**
     * Sets the whole request content; the envelope has no other field.
     */
    public void setBody(ConsultCardInfoRequestBody body) {
        this.body = body;
    }
}
