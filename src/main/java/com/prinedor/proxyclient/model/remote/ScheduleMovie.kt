/*
 * Gson maps one movie showing from JSON: its id, a booking URL, and the schedule time parsed into
 * a java.util.Date.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ScheduleMovie(
    @SerializedName("id") val id: String,
    @SerializedName("bookingUrl") val bookingUrl: String,
    @SerializedName("schedule") val schedule: Date
)
