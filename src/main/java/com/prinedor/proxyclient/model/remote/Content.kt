/*
 * Pairs a color string with a list of Text pieces.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("color") val color: String,
    @SerializedName("text") val text: List<Text>
)
