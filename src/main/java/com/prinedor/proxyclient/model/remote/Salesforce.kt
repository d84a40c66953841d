package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Salesforce FCM configuration
 */
data class Salesforce(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("appId") val appId: String?,
    @SerializedName("fcmSenderId") val fcmSenderId: String?,
    @SerializedName("marketingCloudServerUrl") val marketingCloudServerUrl: String?,
    @SerializedName("mId") val mId: String?
)
