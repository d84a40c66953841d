/*
 * Gson model of five boolean flags named for offers (home, list) and stores (detail, home, list),
 * each read from its same-named JSON key.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Personalization (
    @SerializedName("offersHome")
    val offersHome: Boolean,
    @SerializedName("offersList")
    val offersList: Boolean,
    @SerializedName("storesDetail")
    val storesDetail: Boolean,
    @SerializedName("storesHome")
    val storesHome: Boolean,
    @SerializedName("storesList")
    val storesList: Boolean
)
