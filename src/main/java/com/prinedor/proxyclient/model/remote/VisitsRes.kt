/*
 * Pairs a MetaResponse with a Visits payload under the JSON keys meta and data.
 */
package com.prinedor.proxyclient.model.remote

data class VisitsRes(val meta: MetaResponse, val data: Visits)
