/*
 * Pairs response metadata with one retailer detail; favorite reads a related retailer's flag.
 */
package com.prinedor.proxyclient.model.remote

data class CenterRetailerDetailRes(
    val meta: MetaResponse,
    val data: CenterRetailerDetail,
)

val favorite: CenterRelatedRetailer.() -> Boolean = { isFavorite }
