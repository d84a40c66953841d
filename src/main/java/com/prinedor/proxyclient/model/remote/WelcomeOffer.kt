/*
 * A Gson-mapped offer with four non-null fields; with no no-arg constructor, missing keys arrive
 * as 0 or null.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class WelcomeOffer (
    @SerializedName("number")
    val number: Int,
    @SerializedName("value")
    val value: Int,
    @SerializedName("expirationLimit")
    val expirationLimit: Int,
    @SerializedName("expirationUnit")
    val expirationUnit: String)
