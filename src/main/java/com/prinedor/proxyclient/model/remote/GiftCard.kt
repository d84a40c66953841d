/*
 * Gson-mapped gift card settings; each property reads the JSON key of the same name.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class GiftCard(
    @SerializedName("host") val host: String,
    @SerializedName("endPoint") val endPoint: String,
    @SerializedName("baseAction") val baseAction: String
)
