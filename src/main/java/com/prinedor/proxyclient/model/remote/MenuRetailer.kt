/*
 * Gson-mapped menu retailer entry: an id, a url and that url's description text.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class MenuRetailer(
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("urlDescription")
    val urlDescription: String
)
