/*
 * Gson-mapped named feature with an active switch and nullable KeyValue extras.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("additionals")
    val additionals: List<KeyValue>?,
    @SerializedName("name")
    val name: String
)
