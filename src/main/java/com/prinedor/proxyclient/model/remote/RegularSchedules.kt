/*
 * Gson maps the JSON keys "schedules" and "title" into a titled list of schedule strings.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class RegularSchedules(
    @SerializedName("schedules") val schedules: List<String>,
    @SerializedName("title") val title: String
)
