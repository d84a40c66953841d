package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the selected centre's configuration.
 */
data class AppConfiguration(
    @SerializedName("meta") val meta: MetaResponse,
    @SerializedName("data") val data: ConfigurationData
)
