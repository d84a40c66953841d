/*
 * Mutable, Serializable vehicle record; only the licence plate is required, the country defaults
 * to empty and the rest to null.
 */
package com.pritalia.datas.bean.smart_parking

import java.io.Serializable

data class VehicleModel(
    var licensePlate: String,
    var licensePlateCountry: String? = "",
    var name: String? = null,
    var vehicleId: Int? = null,
    var visitorId: String? = null
) : Serializable
