/*
 * Wraps a list of services together with the response's meta block.
 */
package com.prinedor.proxyclient.model.remote

data class CenterServicesRes(
    val meta: MetaResponse,
    val data: List<CenterService>
)
