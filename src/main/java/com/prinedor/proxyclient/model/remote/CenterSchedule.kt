/*
 * Groups a center's exceptional and regular schedule lists, which Gson fills from the annotated
 * JSON keys.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterSchedule(
    @SerializedName("exceptionalSchedules")
    val exceptionalSchedules: List<ExceptionalSchedules>,
    @SerializedName("regularSchedules")
    val regularSchedules: List<RegularSchedules>
)
