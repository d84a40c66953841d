/*
 * Pairs response metadata with a list of parking zones.
 */
package com.prinedor.proxyclient.model.remote

data class CenterParkingRes(val meta: MetaResponse,
                            val data: List<CenterParking>)
