package com.pritalia.datas.bean.giftCard;

/**
 * Body of a gift-card history request: the card's number and the first day ("yyyy-MM-dd") of the history.
 */
public class ConsultHistoryRequestBody {
    private final String cardNumber;
    /**
     * Kept as "yyyy-MM-dd" text; the constructor does not check the format.
     */
    private final String startDate;

    public ConsultHistoryRequestBody(String cardNumber, String startDate) {
        this.cardNumber = cardNumber;
        this.startDate = startDate;
    }
}
