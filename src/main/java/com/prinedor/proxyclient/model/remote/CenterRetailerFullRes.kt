/*
 * Pairs response metadata with the full category, sub-category and retailer payload.
 */
package com.prinedor.proxyclient.model.remote

data class CenterRetailerFullRes(
    val meta: MetaResponse,
    val data: CenterRetailerFullData
)
