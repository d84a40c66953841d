/*
 * Gives the free parking places in one named zone, read by Gson.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterParking(
        @SerializedName("zone")
        val zone: String,
        @SerializedName("availablePlaces")
        val availablePlaces: Int
)
