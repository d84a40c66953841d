/*
 * Describes one online ordering retailer as Gson reads it, with each field bound to the JSON key
 * of the same name.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class OnlineOrderingRetailer (
    @SerializedName("id")
    val id: String,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("sourceImage")
    val sourceImage: String,
    @SerializedName("url")
    val url: String
)
