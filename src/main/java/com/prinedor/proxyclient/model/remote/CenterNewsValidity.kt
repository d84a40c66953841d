/*
 * Holds a Gson-mapped validity window: a current flag, from and to bounds as strings, and date and
 * hour label strings.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterNewsValidity(
        @SerializedName("current")
    val current: Boolean,
        @SerializedName("from")
    val from: String,
        @SerializedName("labelDates")
    val labelDates: String,
        @SerializedName("labelHours")
    val labelHours: String,
        @SerializedName("to")
    val to: String
)
