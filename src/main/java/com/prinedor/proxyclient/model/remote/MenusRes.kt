/*
 * Pairs response metadata with menu data; Gson maps "meta" and "data" by property name.
 */
package com.prinedor.proxyclient.model.remote

data class MenusRes(
    val meta: MetaResponse,
    val data: MenuData
)
