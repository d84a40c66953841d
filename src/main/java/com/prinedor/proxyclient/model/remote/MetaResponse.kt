/*
 * Gson-mapped metadata on each response: status code, message, pagination, timestamp string and
 * optional error text.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class MetaResponse(
    @SerializedName("error")
    val error: String?,
    @SerializedName("message")
    val message: String,
    @SerializedName("pagination")
    val pagination: Pagination,
    @SerializedName("status")
    val status: Int,
    @SerializedName("timestamp")
    val timestamp: String
)
