/*
 * Gson model of an interstitial: an image, a layout disposition, a background color, Content for
 * the title and the body, and a list of Cta entries.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Interstitial(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("repeat") val repeat: Int,
    @SerializedName("image") val image: String,
    @SerializedName("disposition") val disposition: String,
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("title") val title: Content,
    @SerializedName("content") val content: Content,
    @SerializedName("ctas") val ctas: List<Cta>
)
