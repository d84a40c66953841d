/*
 * Holds a center's loyalty settings as Gson maps them from JSON keys: a version number, five
 * colour strings, lists of touch points and pillars, and premium details.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null Kotlin types, but Gson can still leave them null when a key is missing.
 */
data class CenterLoyaltyConfig (

    @SerializedName("version")
    val version: Int,

    @SerializedName("color")
    val color: String,

    @SerializedName("secondaryColor")
    val secondaryColor: String,

    @SerializedName("tertiaryColor")
    val tertiaryColor: String,

    @SerializedName("ctaColor")
    val ctaColor: String,

    @SerializedName("ctaColorText")
    val ctaColorText: String,

    @SerializedName("touchPoints")
    val touchPoints : List<TouchPoints>,

    @SerializedName("premium")
    val premium : Premium,

    @SerializedName("pillars")
    val pillars : List<Pillars>

)
