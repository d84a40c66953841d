/*
 * Wraps one theater information object together with the response's meta block.
 */
package com.prinedor.proxyclient.model.remote

data class CenterTheater(
    val meta: MetaResponse,
    val data: CenterTheaterInformation
)
