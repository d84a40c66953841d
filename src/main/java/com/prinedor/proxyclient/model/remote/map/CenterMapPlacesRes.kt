/*
 * Pairs a MetaResponse with a CenterMapPlaces payload under the JSON keys meta and data.
 */
package com.prinedor.proxyclient.model.remote.map

import com.prinedor.proxyclient.model.remote.MetaResponse

class CenterMapPlacesRes (val meta: MetaResponse, val data: CenterMapPlaces)
