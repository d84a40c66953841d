/*
 * Gson-mapped retailer record: id, url and name, each bound to its same-named JSON key.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class ServiceRetailer(
        @SerializedName("id") val id: String,
        @SerializedName("url") val url: String,
        @SerializedName("name") val name: String
)
