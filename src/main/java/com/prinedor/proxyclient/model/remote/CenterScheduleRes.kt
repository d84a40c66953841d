/*
 * Pairs response metadata with one center schedule object.
 */
package com.prinedor.proxyclient.model.remote

data class CenterScheduleRes(
    val meta: MetaResponse,
    val data: CenterSchedule
)
