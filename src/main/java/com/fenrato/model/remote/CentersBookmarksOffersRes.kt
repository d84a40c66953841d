/*
 * Response wrapper that holds response metadata and a list of per-center offer groups.
 */
package com.fenrato.model.remote

import com.prinedor.proxyclient.model.remote.MetaResponse

data class CentersBookmarksOffersRes(val meta: MetaResponse, val data: List<CentersBookmarksOffers>)
