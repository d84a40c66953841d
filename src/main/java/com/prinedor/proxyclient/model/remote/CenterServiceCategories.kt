/*
 * Pairs response metadata with the list of service categories.
 */
package com.prinedor.proxyclient.model.remote

data class CenterServiceCategories(
    val meta: MetaResponse,
    val data: List<ServiceCategory>
)
