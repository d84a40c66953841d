/*
 * Holds a Gson-parsed active flag and timerBeforeBurning count; both are var, so callers can
 * change them after parsing.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Burning(
    @SerializedName("active")
    var active: Boolean,
    @SerializedName("timerBeforeBurning")
    var timerBeforeBurning: Int
)
