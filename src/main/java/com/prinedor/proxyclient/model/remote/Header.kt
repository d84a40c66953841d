/*
 * Gson model of header display text: two opening-hours lines, a background and an exceptional
 * string.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("openingHoursLine1") val openingHoursLine1: String,
    @SerializedName("openingHoursLine2") val openingHoursLine2: String,
    @SerializedName("background") val background: String,
    @SerializedName("exceptional") val exceptional: String
)
