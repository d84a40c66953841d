/*
 * Groups the Polestar, Smartpark and Visioglobe settings parsed from one JSON object.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Map(
    @SerializedName("polestar") val polestar: Polestar,
    @SerializedName("smartpark") val smartpark: Smartpark,
    @SerializedName("visioglobe") val visioglobe: Visioglobe
)
