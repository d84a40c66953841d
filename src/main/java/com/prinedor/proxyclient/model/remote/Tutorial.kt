/*
 * Gson maps a tutorial JSON object onto this value, and title and content share the Content type.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Tutorial(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("repeat") val repeat: Int,
    @SerializedName("delay") val delay: Int,
    @SerializedName("image") val image: String,
    @SerializedName("targets") val targets: List<String>,
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("title") val title: Content,
    @SerializedName("content") val content: Content,
    @SerializedName("cta") val cta: Cta
)
