/*
 * Describes a center parsed from JSON: contact fields, coordinates as Double, and pattern strings
 * with a postcode default.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * phoneNumberRegex and postcodeRegex are plain strings here; nothing in this class compiles or
 * applies them, so callers must build any Regex themselves.
 */
data class Details(
    @SerializedName("address")
    val address: String,
    @SerializedName("centerId")
    val centerId: String,
    @SerializedName("pcCode")
    val pcCode: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("isWestfield")
    val isWestfield: Boolean,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("phoneNumberRegex")
    val phoneNumberRegex: String,
    @SerializedName("postcodeDefault")
    val postcodeDefault: String,
    @SerializedName("postcodeRegex")
    val postcodeRegex: String
)
