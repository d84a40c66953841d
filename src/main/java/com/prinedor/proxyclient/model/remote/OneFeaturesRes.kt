/*
 * Response metadata plus a list of per-center feature sets, mapped by property name.
 */
package com.prinedor.proxyclient.model.remote

class OneFeaturesRes(
    val meta: MetaResponse,
    val data: List<OneFeature>
)
