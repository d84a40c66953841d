/*
 * Has the same JSON keys as MainMenuItem, but every field is nullable and there is no sorting
 * setup, while alternate nests another Menu.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Menu(
    @SerializedName("id") val id: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("genericName") val genericName: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("newFlag") val newFlag: Boolean?,
    @SerializedName("parentId") val parentId: String?,
    @SerializedName("alternate") val alternate: Menu?
)
