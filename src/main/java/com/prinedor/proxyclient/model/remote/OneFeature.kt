/*
 * One center's feature list, with its ids, country and flag, mapped by property name.
 */
package com.prinedor.proxyclient.model.remote

data class OneFeature (
    val centerId: String,
    val pcCode: String,
    val name: String,
    val country: String,
    val westfield: Boolean,
    val features: List<Feature>
)
