/*
 * Holds the "href" string of an image link object.
 */
package com.pritalia.datas.bean

import com.google.gson.annotations.SerializedName

data class InterestImage(
    @SerializedName("href")
    val href: String
)
