/*
 * Pairs response metadata with one movie's detail payload.
 */
package com.prinedor.proxyclient.model.remote

data class CenterMovieDetail (
    val meta: MetaResponse,
    val data: CenterMovieDetailInformation
)
