/*
 * Groups a retailer's dining options parsed from JSON.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * menus and onlineOrdering hold lists of entries, while curbside, bookTable and order are each a
 * single string.
 */
data class DiningSourceRetailer(
    @SerializedName("menus")
    val menus: List<MenuRetailer>,
    @SerializedName("onlineOrdering")
    val onlineOrdering: List<OnlineOrderingRetailer>,
    @SerializedName("curbside")
    val curbside: String,
    @SerializedName("bookTable")
    val bookTable: String,
    @SerializedName("order")
    val order: String
)
