/*
 * Holds one artwork entry that Gson reads from remote JSON, with each property bound to its JSON
 * key through SerializedName. Text, image lists, artist details and share data sit side by side,
 * and audio tracks nest as AudioArtwork items, one per language and url.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Only video is declared var, so it alone can be replaced after parsing; every other property
 * stays fixed once the object is built.
 */
data class Artwork(
    @SerializedName("id")
    val id: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("locations")
    val locations: List<String>,
    @SerializedName("alertName")
    val alertName: String,
    @SerializedName("header")
    val header: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("video")
    var video: String,
    @SerializedName("shareUrl")
    val shareUrl: String,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("artistPicture")
    val artistPicture: String,
    @SerializedName("artistName")
    val artistName: String,
    @SerializedName("artistDistinction")
    val artistDistinction: String,
    @SerializedName("artistContent")
    val artistContent: String,
    @SerializedName("artistBirthplace")
    val artistBirthplace: String,
    @SerializedName("audios")
    val audios: List<AudioArtwork>
)
