/*
 * A Gson-mapped batch of Visit entries with a time value; time defaults to 0.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Visits (
    @SerializedName("time")
    val time: Int? = 0,
    @SerializedName("visits")
    val visits: List<Visit>? = null)
