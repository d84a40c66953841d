/*
 * Pairs a language string with an audio url inside an Artwork's audios list.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class AudioArtwork(
    @SerializedName("language")
    val language: String,
    @SerializedName("url")
    val url: String
)
