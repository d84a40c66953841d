/*
 * Gson-mapped store record binding each property to its JSON key, with categories nesting a list
 * of GenericCategory objects and the retailer given as both name and id.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Store(
        @SerializedName("categories") val categories: List<GenericCategory>,
        @SerializedName("genericName") val genericName: String,
        @SerializedName("id") val id: String,
        @SerializedName("logo") val logo: String,
        @SerializedName("name") val name: String,
        @SerializedName("retailerName") val retailerName: String,
        @SerializedName("retailerId") val retailerId: String
)
