/*
 * Holds one homepage news item decoded by Gson, with nested validity and eligibility objects.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterHomepageNews(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("genericName") val genericName: String,
    @SerializedName("content") val content: String,
    @SerializedName("visual") val visual: String,
    @SerializedName("typeName") val typeName: String,
    @SerializedName("validity") val validity: CenterNewsValidity,
    @SerializedName("eligibility") val eligibility: CenterNewsEligibility,
) {
    /**
     * Declared in the body, so it stays out of equals, hashCode, toString and copy, and a copy
     * starts false again.
     */
    var isFavorite: Boolean = false
}
