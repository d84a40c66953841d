/*
 * Groups the four sub-objects of a "_links" JSON object, each mapped by Gson from its key to a
 * typed property.
 */
package com.pritalia.datas.bean

import com.google.gson.annotations.SerializedName

data class InterestLinks(
    @SerializedName("category")
    val category: InterestCategory,
    @SerializedName("image")
    val image: InterestImage,
    @SerializedName("parent")
    val parent: InterestParent,
    @SerializedName("self")
    val self: InterestSelf
)
