/*
 * Response body that pairs metadata with the detail of a single news item.
 */
package com.prinedor.proxyclient.model.remote

data class CenterNewsDetailRes(
    val meta: MetaResponse,
    val data: CenterNewsDetail,
)
