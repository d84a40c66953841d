/*
 * Gson model keeping the transaction JSON as an untyped tree, from which the payment token is
 * read.
 */
package com.pritalia.datas.bean.smart_parking

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class SpreedlyPaymentResponseModel {
    @SerializedName("transaction")
    var transaction: JsonObject? = null
        private set

    /**
     * Reads transaction.payment_method.token, returning null when transaction or payment_method is
     * absent.
     */
    fun getPaymentToken(): String? {
        val transaction = transaction
        if (transaction != null) {
            if (transaction.has("payment_method")) {
                val payment_method = transaction["payment_method"].asJsonObject
                return payment_method["token"].asString
            }
        }
        return null
    }
}
