/*
 * Holds the map links plus places typed as Any, so Gson fills places with raw maps, lists or
 * primitives.
 */
package com.prinedor.proxyclient.model.remote.map

import com.google.gson.annotations.SerializedName

class CenterMapPlaces (@SerializedName("links")
                       val links: List<CenterMapLink>,
                       @SerializedName("places")
                       val places: Any)
