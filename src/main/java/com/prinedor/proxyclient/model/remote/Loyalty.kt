/*
 * Loyalty settings mapped from JSON keys: an active flag, a numeric fidCenterId and four feature
 * switches.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Loyalty(
    @SerializedName("active") val active: Boolean,
    @SerializedName("fidCenterId") val fidCenterId: Int,
    @SerializedName("hasPremium") val hasPremium: Boolean,
    @SerializedName("hasScanningProcess") val hasScanningProcess: Boolean,
    @SerializedName("hasWorker") val hasWorker: Boolean,
    @SerializedName("hasLuxRewardsActive") val hasLuxRewardsActive: Boolean
)
