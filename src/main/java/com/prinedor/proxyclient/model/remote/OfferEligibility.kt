/*
 * Gson-mapped offer eligibility: numeric code, color string, generic and specific names, plus a
 * flag for whether to display it.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class OfferEligibility(
    @SerializedName("code")
    val code: Int,
    @SerializedName("color")
    val color: String,
    @SerializedName("display")
    val display: Boolean,
    @SerializedName("genericName")
    val genericName: String,
    @SerializedName("name")
    val name: String
)
