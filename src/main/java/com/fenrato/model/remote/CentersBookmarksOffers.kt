/*
 * Gson-mapped group that pairs one center's identity fields with its offers, which are read from
 * the JSON key "deals".
 */
package com.fenrato.model.remote

import com.google.gson.annotations.SerializedName

data class CentersBookmarksOffers(
    @SerializedName("centerId") val centerId: String,
    @SerializedName("pcCode") val pcCode: String,
    @SerializedName("name") val name: String,
    @SerializedName("country") val country: String,
    @SerializedName("westfield") val westfield: Boolean,
    @SerializedName("deals") val deals: List<CentersBookmarksOffer>
)
