/*
 * Holds the full detail of one news item as read from JSON by Gson, each constructor property
 * bound to its JSON key through SerializedName, with nested objects for category, store,
 * eligibility, validity and booking.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterNewsDetail(
    @SerializedName("id")
    val id: String,

    @SerializedName("genericName")
    val genericName: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("category")
    val category: CenterNewsCategory,

    @SerializedName("store")
    val store: Store,

    @SerializedName("eligibility")
    val eligibility: CenterNewsEligibility,

    @SerializedName("validity")
    val validity: CenterNewsValidity,

    @SerializedName("creationDate")
    val creationDate: String,

    @SerializedName("publicationDate")
    val publicationDate: String,

    @SerializedName("newNews")
    val newNews: Boolean,

    @SerializedName("visual")
    val visual: String,

    @SerializedName("bookingBug")
    val bookingBug: BookingBug,

    @SerializedName("relatedOffers")
    val relatedOffers: List<String>
) {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and copy; Gson still reads and writes it as a field, so it survives the JSON
     * parceler.
     */
    var isFavorite: Boolean = false
}
