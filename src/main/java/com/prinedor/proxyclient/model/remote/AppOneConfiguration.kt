package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the multi-centre configuration: countries, their centres, languages.
 */
data class AppOneConfiguration(
    @SerializedName("meta") val meta: MetaResponse,
    @SerializedName("data") val data: OneConfigurationData
)
