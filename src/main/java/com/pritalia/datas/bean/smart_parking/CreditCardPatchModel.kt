/*
 * Gson payload holding a card holder's first and last name, a month and a year, a postal code and
 * a parking-card flag.
 */
package com.pritalia.datas.bean.smart_parking

import com.google.gson.annotations.SerializedName

/**
 * No card number is included; each SerializedName annotation maps a camelCase property to its
 * snake_case JSON key.
 */
data class CreditCardPatchModel(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("month")
    val month: Int,
    @SerializedName("year")
    val year: Int,
    @SerializedName("postal_code")
    val postalCode: String,
    @SerializedName("parking_card")
    val parkingCard: Boolean
)
