/*
 * Pairs response metadata with the offers payload.
 */
package com.prinedor.proxyclient.model.remote

class CenterOffersRes(
        val meta: MetaResponse,
        val data: CenterOffers)
