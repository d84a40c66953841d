/*
 * Gson-mapped record of three URL strings: one entry URL plus separate exit URLs for success and
 * error.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class ExternalTC(
    @SerializedName("urlIn")
    val urlIn: String,
    @SerializedName("urlOutSuccess")
    val urlOutSuccess: String,
    @SerializedName("urlOutError")
    val urlOutError: String
)
