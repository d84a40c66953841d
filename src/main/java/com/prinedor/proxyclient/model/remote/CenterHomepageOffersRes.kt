/*
 * Pairs response metadata with one homepage offer payload from the JSON.
 */
package com.prinedor.proxyclient.model.remote

data class CenterHomepageOffersRes(
    val meta: MetaResponse,
    val data: CenterHomepageOffer
)
