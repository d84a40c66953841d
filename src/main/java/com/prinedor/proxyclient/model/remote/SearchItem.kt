/*
 * Gson maps one search hit from JSON into six String fields, all declared non-null: id, image,
 * url, genericName, name and parentId.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class SearchItem(
    @SerializedName("id") val id: String,
    @SerializedName("image") val image: String,
    @SerializedName("url") val url: String,
    @SerializedName("genericName") val genericName: String,
    @SerializedName("name") val name: String,
    @SerializedName("parentId") val parentId: String
)
