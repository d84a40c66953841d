/*
 * Holds a token together with its company id and an expiration kept as text.
 */
package com.prinedor.proxyclient.model.remote

data class CustomerBookingBug(
    val token: String,
    val companyId: Int,
    val expiration: String
)
