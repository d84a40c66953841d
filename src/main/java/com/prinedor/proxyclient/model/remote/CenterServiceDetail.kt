/*
 * Wraps one service detail object together with the response's meta block.
 */
package com.prinedor.proxyclient.model.remote

data class CenterServiceDetail(
    val meta: MetaResponse,
    val data: CenterServiceDetailInformation
)
