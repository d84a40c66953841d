/*
 * Pairs a MetaResponse with news items, read from the JSON keys meta and data.
 */
package com.prinedor.proxyclient.model.remote

data class CenterHomepageNewsRes(
    val meta: MetaResponse,
    val data: List<CenterHomepageNews>
)
