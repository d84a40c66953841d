/*
 * Pairs response meta with the list of retailer categories it returns.
 */
package com.prinedor.proxyclient.model.remote

data class CenterRetailerCategories(val meta: MetaResponse, val data: List<RetailerCategory>)
