/*
 * Response wrapper that holds response metadata and a list of per-center news groups.
 */
package com.fenrato.model.remote

import com.prinedor.proxyclient.model.remote.MetaResponse

data class CentersBookmarksNewsRes(val meta: MetaResponse, val data: List<CentersBookmarksNews>)
