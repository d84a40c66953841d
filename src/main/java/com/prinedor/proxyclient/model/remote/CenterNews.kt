/*
 * Holds one news item that Gson fills from the JSON keys named in the annotations, plus a favorite
 * flag kept in the body.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Center News Information
 */
data class CenterNews(
    @SerializedName("content") val content: String,
    @SerializedName("eligibility") val eligibility: CenterNewsEligibility,
    @SerializedName("genericName") val genericName: String,
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("typeName") val typeName: String,
    @SerializedName("validity") val validity: CenterNewsValidity,
    @SerializedName("visual") val visual: String,
    @SerializedName("pcCode") val pcCode: String
) {
    /**
     * Declared outside the primary constructor, so this flag is left out of the generated equals,
     * hashCode, toString and copy, and two items differing only in it compare equal.
     */
    var isFavorite: Boolean = false
}
