/*
 * Response body that pairs metadata with a list of news items.
 */
package com.prinedor.proxyclient.model.remote

data class CenterNewsRes(
    val meta: MetaResponse,
    val data: List<CenterNews>,
)
