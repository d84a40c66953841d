package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * News Information for each category
 */
data class CenterNewsCategory(
    @SerializedName("code") val code: Int,
    @SerializedName("genericName") val genericName: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("nbItems") val nbItems: Int,
    @SerializedName("parentId") val parentId: Int,
    @SerializedName("type") val type: String
)
