/*
 * Pairs response metadata with a plain list of center retailers.
 */
package com.prinedor.proxyclient.model.remote

data class CenterRetailersRes(
    val meta: MetaResponse,
    val data: List<CenterRetailer>
)
