/*
 * Holds one parking session as Gson reads it from JSON fields of the same names, and can render
 * its charge as a currency symbol plus an amount with two decimals.
 */
package com.pritalia.datas.bean.smart_parking

import com.google.gson.annotations.SerializedName
import com.pritalia.ui.utils.smart_parking.CreditCardHelper
import java.util.Currency

data class ParkingHistoryDetailModel(
    @SerializedName("accessDevice")
    val accessDevice: String,
    @SerializedName("exitAccessDevice")
    val exitAccessDevice: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("cardId")
    val cardId: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("parkingHistoryId")
    val parkingHistoryId: Int,
    @SerializedName("parkingId")
    val parkingId: Int,
    @SerializedName("parkingSessionEnd")
    val parkingSessionEnd: String,
    @SerializedName("parkingSessionStart")
    val parkingSessionStart: String,
    @SerializedName("pcCode")
    val pcCode: String
) {
    /**
     * The symbol comes from the currency code, the number from roundParkingHistoryCharge formatted
     * in the default locale. Any exception, such as an unknown code like "XYZ", falls back to the
     * raw code and raw amount, giving "XYZ1250" for 1250.
     */
    fun getCurrencySymbolWithAmount(): String {
        return try {
            Currency.getInstance(currency).symbol +  String.format("%.2f", CreditCardHelper.roundParkingHistoryCharge(amount))
        }catch (ex: Exception){
            currency+amount
        }
    }
}
