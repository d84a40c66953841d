/*
 * Response metadata plus a list of interstitials, mapped by property name.
 */
package com.prinedor.proxyclient.model.remote

class OneInterstitialsRes(
    val meta: MetaResponse,
    val data: List<Interstitial>
)
