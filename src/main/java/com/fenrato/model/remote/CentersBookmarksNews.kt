/*
 * Gson-mapped model that pairs one center's identity fields with that center's list of news items.
 */
package com.fenrato.model.remote

import com.google.gson.annotations.SerializedName
import com.prinedor.proxyclient.model.remote.CenterNews

/**
 * The JSON key "events" fills the news property, so renaming the property in Kotlin leaves parsing
 * unchanged.
 */
data class CentersBookmarksNews(
    @SerializedName("centerId") val centerId: String,
    @SerializedName("pcCode") val pcCode: String,
    @SerializedName("name") val name: String,
    @SerializedName("country") val country: String,
    @SerializedName("westfield") val westfield: Boolean,
    @SerializedName("events") val news: List<CenterNews>
)
