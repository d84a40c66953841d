/*
 * Wraps a response as a meta block plus a list of center entries.
 */
package com.fenrato.model.remote

import com.prinedor.proxyclient.model.remote.MetaResponse

data class CentersBookmarksRetailersRes(
    val meta: MetaResponse,
    val data: List<CentersBookmarksRetailers>
)
