/*
 * Describes one offer as Gson maps it from JSON, with nested burning, operation, eligibility and
 * store objects, and validity bounds kept as strings.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterOffer(
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("burning")
    var burning: Burning,
    @SerializedName("commercialOperation")
    val commercialOperation: CommercialOperation,
    @SerializedName("content")
    val content: String,
    @SerializedName("eligibility")
    val eligibility: OfferEligibility,
    @SerializedName("externalUrl")
    val externalUrl: String,
    @SerializedName("externalUrlAddParameters")
    val externalUrlAddParameters: Boolean,
    @SerializedName("genericName")
    val genericName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("locations")
    val locations: List<String>,
    @SerializedName("sticker")
    val sticker: String,
    @SerializedName("store")
    val store: Store,
    @SerializedName("teaser")
    val teaser: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("topOffer")
    val topOffer: Boolean,
    @SerializedName("validityFrom")
    val validityFrom: String,
    @SerializedName("validityTo")
    val validityTo: String,
    @SerializedName("visual")
    val visual: String,
    @SerializedName("termsAndConditions")
    val termsAndConditions: String
) {
    /**
     * Body properties like these two are left out of equals, hashCode, copy and toString; both
     * start false.
     */
    var isFavorite: Boolean = false
    var isCustom: Boolean = false
}
