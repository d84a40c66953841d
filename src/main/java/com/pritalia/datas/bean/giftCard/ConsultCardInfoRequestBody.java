package com.pritalia.datas.bean.giftCard;

/**
 * Body of a gift-card balance request: the card's number.
 */
public class ConsultCardInfoRequestBody {
    /**
     * The only field, so the body carries just the card number.
     */
    private final String cardNumber;

    public ConsultCardInfoRequestBody(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
