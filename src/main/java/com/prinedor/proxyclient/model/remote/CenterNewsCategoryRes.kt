/*
 * Response body that pairs metadata with a list of generic news categories.
 */
package com.prinedor.proxyclient.model.remote

data class CenterNewsCategoryRes(
    val meta: MetaResponse,
    val data: List<GenericCategory>,
)
