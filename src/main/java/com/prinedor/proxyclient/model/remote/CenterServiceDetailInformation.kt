/*
 * Holds one service's full detail as Gson reads it from JSON, nesting a category, an eligibility
 * object and a list of location strings.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterServiceDetailInformation (
    @SerializedName("id") val id: String,
    @SerializedName("genericName") val genericName: String,
    @SerializedName("category") val category: Category,
    @SerializedName("locations") val locations: List<String>,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("level") val level: String,
    @SerializedName("zone") val zone: String,
    @SerializedName("visualOn") val visualOn: String,
    @SerializedName("visualOff") val visualOff: String,
    @SerializedName("visualUnicodeOff") val visualUnicodeOff: String,
    @SerializedName("visualUnicodeOn") val visualUnicodeOn: String,
    @SerializedName("price") val price: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("top") val top: Boolean,
    @SerializedName("vip") val vip: Boolean,
    @SerializedName("eligibility") val eligibility: CenterServiceEligibility,
    @SerializedName("image") val image: String
)
