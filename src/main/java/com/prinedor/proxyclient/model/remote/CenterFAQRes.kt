/*
 * Pairs MetaResponse metadata with CenterFAQ data, read from keys "meta" and "data".
 */
package com.prinedor.proxyclient.model.remote

data class CenterFAQRes(
    val meta: MetaResponse,
    val data: CenterFAQ
)
