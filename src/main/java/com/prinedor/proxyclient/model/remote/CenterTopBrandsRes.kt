/*
 * Pairs a MetaResponse with a single CenterHomepageTopBrand payload.
 */
package com.prinedor.proxyclient.model.remote

class CenterTopBrandsRes(
	val meta: MetaResponse,
	val data: CenterHomepageTopBrand
)
