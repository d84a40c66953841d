/*
 * Named feature flag from JSON, where the key "active" fills isActive.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class GlobalFeatures(
    @SerializedName("active") val isActive: Boolean,
    @SerializedName("name") val name: String
)
