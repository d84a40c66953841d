/*
 * Pairs the offer categories with their operations in one payload.
 */
package com.prinedor.proxyclient.model.remote

data class CenterOffers(
        val categories: List<CenterOffersCategory>,
        val items: List<CenterOffersOperation>)
