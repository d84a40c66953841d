/*
 * Gson maps the JSON keys hash, host, mapInitialPosition and secret onto this immutable value.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Visioglobe(
    @SerializedName("hash") val hash: String,
    @SerializedName("host") val host: String,
    @SerializedName("mapInitialPosition") val mapInitialPosition: Int,
    @SerializedName("secret") val secret: String
)
