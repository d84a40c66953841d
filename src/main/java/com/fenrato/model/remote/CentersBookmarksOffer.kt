/*
 * Gson-mapped offer for one center, holding display texts, eligibility data and two mutable flags
 * kept apart from the constructor values.
 */
package com.fenrato.model.remote

import com.google.gson.annotations.SerializedName
import com.prinedor.proxyclient.model.remote.OfferEligibility

data class CentersBookmarksOffer(
        @SerializedName("pcCode") val pcCode: String,
        @SerializedName("content") val content: String,
        @SerializedName("eligibility") val eligibility: OfferEligibility,
        @SerializedName("genericName") val genericName: String,
        @SerializedName("id") val id: String,
        @SerializedName("sticker") val sticker: String,
        @SerializedName("teaser") val teaser: String,
        @SerializedName("title") val title: String,
        @SerializedName("visual") val visual: String,
        @SerializedName("custom") val custom: Boolean,
        @SerializedName("details") val details: String
) {
    /**
     * Declared in the class body, so the data class's equals, hashCode, copy and toString ignore
     * it; it starts false.
     */
    var isFavorite = false
    /**
     * Same body-level rule as isFavorite, and it is a separate value from the parsed custom
     * property.
     */
    var isCustom = false
}
