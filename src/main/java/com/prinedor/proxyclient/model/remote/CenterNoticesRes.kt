/*
 * Pairs response metadata with a single notice payload under data.
 */
package com.prinedor.proxyclient.model.remote

data class CenterNoticesRes(
        val meta: MetaResponse,
        val data: CenterNotices)
