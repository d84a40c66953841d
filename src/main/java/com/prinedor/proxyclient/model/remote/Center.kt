/*
 * Holds a center's name, address and phone plus boolean flags for the sections it offers, each
 * read from the JSON key given in its SerializedName annotation.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, so a key absent from the JSON can leave a non-null String
 * property holding null.
 */
data class Center(
    @SerializedName("name")
    val name: String,
    @SerializedName("shortName")
    val shortName: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("hasCinema")
    val hasCinema: Boolean,
    @SerializedName("hasOffers")
    val hasOffers: Boolean,
    @SerializedName("hasNews")
    val hasNews: Boolean,
    @SerializedName("hasRestaurants")
    val hasRestaurants: Boolean,
    @SerializedName("hasStores")
    val hasStores: Boolean,
    @SerializedName("hasServices")
    val hasServices: Boolean,
)
