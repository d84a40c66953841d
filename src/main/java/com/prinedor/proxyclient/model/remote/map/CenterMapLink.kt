/*
 * A Gson-mapped link made of three strings; absent JSON keys can still yield null despite the
 * non-null types.
 */
package com.prinedor.proxyclient.model.remote.map

import com.google.gson.annotations.SerializedName

data class CenterMapLink (@SerializedName("id")val id: String,
                           @SerializedName("location")val location: String,
                           @SerializedName("type")val type: String)
