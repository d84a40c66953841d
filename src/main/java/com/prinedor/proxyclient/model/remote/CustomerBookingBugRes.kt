/*
 * Pairs response metadata with one CustomerBookingBug payload in a single envelope.
 */
package com.prinedor.proxyclient.model.remote

data class CustomerBookingBugRes(
    val meta: MetaResponse,
    val data: CustomerBookingBug
)
