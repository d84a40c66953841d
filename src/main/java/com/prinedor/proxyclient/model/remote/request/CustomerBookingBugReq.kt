/*
 * Plain request values; only companyId may be null, and it defaults to an empty string.
 */
package com.prinedor.proxyclient.model.remote.request

data class CustomerBookingBugReq (
    val center: String,
    val visitorId: String,
    val companyId: String? = "",
    val firstName: String,
    val lastName: String,
    val email: String
)
