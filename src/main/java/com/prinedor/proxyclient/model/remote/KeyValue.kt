/*
 * Pair of nullable strings, so a missing JSON key or value stays null.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class KeyValue(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: String?
)
