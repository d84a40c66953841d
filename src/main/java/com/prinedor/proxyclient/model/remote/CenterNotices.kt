/*
 * Describes one notice as Gson maps it from JSON.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterNotices(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("expiredAt")
    val expiredAt: String,
    @SerializedName("visual")
    val visual: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; it
     * starts false.
     */
    var isFavorite: Boolean = false
}
