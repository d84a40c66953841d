/*
 * Gson model of a saved-card reply; it maps snake_case JSON keys onto camelCase properties and
 * carries only the first six and last four card digits plus a payment method token.
 */
package com.pritalia.datas.bean.smart_parking

import com.google.gson.annotations.SerializedName

/**
 * cardId is read from either card_id or cardID, but Gson writes it back as card_id; Gson fills
 * these fields by reflection, so a missing key can leave a non-null property null.
 */
data class CreditCardSaveResponseModel(
    @SerializedName(value = "card_id", alternate = ["cardID"])
    val cardId: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("first_six_digits")
    val firstSixDigits: String,
    @SerializedName("last_four_digits")
    val lastFourDigits: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("last_used_for_food")
    val lastUsedForFood: Boolean,
    @SerializedName("month")
    val month: Int,
    @SerializedName("parking_card")
    val parkingCard: Boolean,
    @SerializedName("payment_method_token")
    val paymentMethodToken: String,
    @SerializedName("postal_code")
    val postalCode: String,
    @SerializedName("year")
    val year: Int
)
