/*
 * Holds one homepage offer read from JSON by Gson, where each annotation names the JSON key.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterHomepageOfferItem(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("teaser") val teaser: String,
    @SerializedName("sticker") val sticker: String,
    @SerializedName("genericName") val genericName: String,
    @SerializedName("content") val content: String,
    @SerializedName("visual") val visual: String,
    @SerializedName("custom") val custom: Boolean,
    @SerializedName("eligibility") val eligibility: OfferEligibility
) {
    /**
     * Because it is declared in the class body, equals, hashCode, toString and copy ignore this
     * flag, and copy resets it to false.
     */
    var isFavorite: Boolean = false
}
