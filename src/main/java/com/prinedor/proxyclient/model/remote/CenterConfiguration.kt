/*
 * Carries a center's configuration as decoded from JSON by Gson: protocol, codes and key, logo
 * addresses, map coordinates as Doubles, city and country, store link and bundle id.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Only countryName and countryCode are var, so they alone can be reassigned after decoding; every
 * other property is fixed once Gson builds the object.
 */
data class CenterConfiguration(
    @SerializedName("protocol")
    val protocol: String,
    @SerializedName("pcCode")
    val pcCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("lpeKey")
    val lpeKey: String,
    @SerializedName("squareLogo")
    val squareLogo: String,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("city")
    val city: String,
    @SerializedName("westfield")
    val westfield: Boolean,
    @SerializedName("openInsideApp")
    val openInsideApp: Boolean,
    @SerializedName("storeLink")
    val storeLink: String,
    @SerializedName("bundleId")
    val bundleId: String,
    @SerializedName("countryName")
    var countryName: String,
    @SerializedName("countryCode")
    var countryCode: String
)
