/*
 * A call-to-action parsed from JSON: styling strings, Text parts and a link.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins each JSON key, so renaming a property does not change what gets parsed.
 */
data class Cta(
    @SerializedName("color")
    val color: String,
    @SerializedName("text")
    val text: List<Text>,
    @SerializedName("border")
    val border: String,
    @SerializedName("background")
    val background: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("closeAfterClick")
    val closeAfterClick: Boolean
)
