/*
 * Gson builds this value from one JSON object, with seven nested ExternalTC objects and one list
 * of strings.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class TransactionConnect(
    @SerializedName("urlSupport") val urlSupport: String,
    @SerializedName("externalRegistration") val externalRegistration: ExternalTC,
    @SerializedName("externalScan") val externalScan: ExternalTC,
    @SerializedName("externalProfile") val externalProfile: ExternalTC,
    @SerializedName("externalActivities") val externalActivities: ExternalTC,
    @SerializedName("externalCashback") val externalCashback: ExternalTC,
    @SerializedName("externalClaim") val externalClaim: ExternalTC,
    @SerializedName("externalConnections") val externalConnections: ExternalTC,
    @SerializedName("urlsRightPhoto") val permissionUrl: List<String>
)
