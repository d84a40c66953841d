/*
 * Carries booking settings that Gson reads from JSON: an event flag plus companyId, bookingBugId
 * and bookingBugUrl strings.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class BookingBug(
    @SerializedName("event")
    val event: Boolean,
    @SerializedName("companyId")
    val companyId: String,
    @SerializedName("bookingBugId")
    val bookingBugId: String,
    @SerializedName("bookingBugUrl")
    val bookingBugUrl: String
)
