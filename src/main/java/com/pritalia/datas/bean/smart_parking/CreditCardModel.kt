/*
 * Gson-mapped saved card of a visitor: masked digits, expiry, holder name, postal code, payment
 * token and the service types it serves; its one method checks those types for parking.
 */
package com.pritalia.datas.bean.smart_parking

import com.google.gson.annotations.SerializedName

data class CreditCardModel(
         @SerializedName("cardId") val cardId: Int,
         @SerializedName("cardType") val cardType: String?,
         @SerializedName("fingerprint") val fingerprint: String,
         @SerializedName("firstName") var firstName: String,
         @SerializedName("firstSixDigits") val firstSixDigits: String,
         @SerializedName("goodThru") val goodThru: String?,
         @SerializedName("lastFourDigits") val lastFourDigits: String,
         @SerializedName("lastName") var lastName: String,
         @SerializedName("month") var month: Int,
         @SerializedName("paymentMethodToken") val paymentMethodToken: String,
         @SerializedName("postalCode") var postalCode: String,
         @SerializedName("serviceTypes") var serviceTypes: ArrayList<String> = ArrayList(),
         @SerializedName("visitorId") val visitorId: String,
         @SerializedName("year") var year: Int
) {

    fun isDefaultCardForSmartParking(): Boolean {
        // Copying into a nullable local lets the null check below apply to the property.
        val types: ArrayList<String>? = serviceTypes
        // True only when the list holds the exact string "parking": ["parking","fuel"] gives true,
        // while [] or null gives false.
        return !(types == null || types.isEmpty() || !types.contains("parking"))
    }
}
