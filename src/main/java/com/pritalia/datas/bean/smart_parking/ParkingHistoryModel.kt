/*
 * Monthly parking summary (amount, session count, month and year) read by Gson, Serializable, with
 * the same symbol-and-amount formatting as the detail model.
 */
package com.pritalia.datas.bean.smart_parking

import com.google.gson.annotations.SerializedName
import com.pritalia.ui.utils.smart_parking.CreditCardHelper
import java.io.Serializable
import java.util.Currency

data class ParkingHistoryModel(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("month")
    val month: Int,
    @SerializedName("totalHistories")
    val totalHistories: Int,
    @SerializedName("year")
    val year: Int
): Serializable {
    /**
     * Falls back to currency plus the raw integer amount on any exception, including an
     * unrecognised currency code.
     */
    fun getCurrencySymbolWithAmount(): String {
        return try {
            Currency.getInstance(currency).symbol +  String.format("%.2f", CreditCardHelper.roundParkingHistoryCharge(amount))
        }catch (ex: Exception){
            currency+amount
        }
    }
}
