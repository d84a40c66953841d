/*
 * Pairs response metadata with one offer, compared by identity only.
 */
package com.prinedor.proxyclient.model.remote

class CenterOfferDetailRes(
        val meta: MetaResponse,
        val data: CenterOffer
)
