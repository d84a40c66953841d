/*
 * Response metadata together with the list of related retailers from data.
 */
package com.prinedor.proxyclient.model.remote

data class CenterListRelatedRetailer(
    val meta: MetaResponse,
    val data: List<CenterRelatedRetailer>
)
