/*
 * Gson model holding a single host value read from JSON.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class GiftCardHome(
    @SerializedName("host") val host: String
)
