/*
 * Gson model of settings read from JSON: active and debug flags, an API key, a geofence push flag
 * with integer delay and maximum, and a wake-up-on-site flag.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Polestar(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("apiKey")
    val apiKey: String,
    @SerializedName("debug")
    val debug: Boolean,
    @SerializedName("geofencePushActive")
    val geofencePushActive: Boolean,
    @SerializedName("geofencePushDelay")
    val geofencePushDelay: Int,
    @SerializedName("geofencePushMax")
    val geofencePushMax: Int,
    @SerializedName("wakeUpOnSite")
    val wakeUpOnSite: Boolean
)
