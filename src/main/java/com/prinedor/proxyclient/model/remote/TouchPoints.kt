/*
 * Gson maps one touch point JSON object onto this immutable value, which is also a CenterRetailer.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a JSON key that is missing can leave these non-null
 * properties null.
 */
data class TouchPoints(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("position") val position: Int,
    @SerializedName("color") val color: String,
    @SerializedName("linkConnected") val linkConnected: String,
    @SerializedName("linkConnectedPremium") val linkConnectedPremium: String,
    @SerializedName("linkNotConnected") val linkNotConnected: String
): CenterRetailer()
