/*
 * Gson-mapped request body pairing a center id with a payment method token.
 */
package com.pritalia.datas.bean.smart_parking

import com.google.gson.annotations.SerializedName

data class CreditCardAddUpdateModel(
      @SerializedName("center_id") val centerId: String,
      @SerializedName("payment_method_token") val paymentMethodToken: String
)
