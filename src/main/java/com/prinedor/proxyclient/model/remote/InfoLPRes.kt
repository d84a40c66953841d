/*
 * Response envelope that pairs MetaResponse metadata with a CenterLoyaltyConfig payload under the
 * keys meta and data.
 */
package com.prinedor.proxyclient.model.remote

data class InfoLPRes(
    val meta: MetaResponse,
    val data: CenterLoyaltyConfig
)
