/*
 * Pairs a MetaResponse with movies, read by Gson from the JSON keys meta and data.
 */
package com.prinedor.proxyclient.model.remote

data class CenterHomepageMovies(
    val meta: MetaResponse,
    val data: List<CenterHomepageMovie>
)
