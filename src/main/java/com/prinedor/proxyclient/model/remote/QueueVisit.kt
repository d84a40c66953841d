/*
 * Describes one queue visit with its date and position; every field is nullable.
 */
package com.prinedor.proxyclient.model.remote

import java.util.Date

data class QueueVisit(
  val isScheduled: Boolean?,
  val date: Date?,
  val position: Int?,
  val estWaitDuration: Int?
)
