/*
 * Describes a queue's state: only wait is required, the rest are nullable, and availableBookings
 * is a mutable var defaulting to null.
 */
package com.prinedor.proxyclient.model.remote

data class QueueStatus(
  val wait: Int,
  val isBookingOpen: Boolean?,
  val isWaitlistOpen: Boolean?,
  val isWaitlistFull: Boolean?,
  val numWaitingGuests: Int?,
  val numWaiting: Int?,
  val maxPartySize: Int?,
  var availableBookings: List<AvailableBooking>? = null
)
