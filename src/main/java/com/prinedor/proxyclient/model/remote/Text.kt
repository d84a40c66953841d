package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * A text in one language: key is the language code, value the text.
 */
data class Text(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
)
