/*
 * One exceptional schedule entry: a title, a schedule string and a closing flag.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class ExceptionalSchedules(
    @SerializedName("closing")
    val closing: Boolean,
    @SerializedName("schedule")
    val schedule: String,
    @SerializedName("title")
    val title: String
)
