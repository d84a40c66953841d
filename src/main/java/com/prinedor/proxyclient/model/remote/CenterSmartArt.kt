/*
 * Wraps a list of artworks together with the response's meta block.
 */
package com.prinedor.proxyclient.model.remote

data class CenterSmartArt(
    val meta: MetaResponse,
    val data: List<Artwork>
)
