/*
 * Booking spot counts for one date; every field is nullable, so any value may be missing.
 */
package com.prinedor.proxyclient.model.remote

import java.util.Date

data class AvailableBooking(
    val date: Date?,
    val numSpots: Int?,
    val numBookedSpots: Int?,
    val numAvailableSpots: Int?
)
