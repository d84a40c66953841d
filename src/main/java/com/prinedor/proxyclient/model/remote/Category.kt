/*
 * Holds one category record decoded from JSON by Gson, each property bound to the key named in its
 * SerializedName annotation.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("code")
    val code: Int,
    @SerializedName("genericName")
    val genericName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("vip")
    val vip: Boolean
)
