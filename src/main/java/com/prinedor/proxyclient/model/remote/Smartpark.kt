/*
 * Gson-mapped Smartpark settings: active flag, display label, an Int initial map position, and a
 * place-id pattern held as a String.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Smartpark(
        @SerializedName("active") val active: Boolean,
        @SerializedName("labelDisplay") val labelDisplay: String,
        @SerializedName("mapInitialPosition") val mapInitialPosition: Int,
        @SerializedName("placeIdRegex") val placeIdRegex: String
)
