package com.prinedor.proxyclient.model.remote

/**
 * Information about all movies
 */
data class CenterMovies(
    val meta: MetaResponse,
    val data: List<CenterMovie>
)
