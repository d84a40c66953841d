/*
 * Describes a service's eligibility as an integer code plus two string names, as Gson reads them
 * from JSON.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterServiceEligibility(
    @SerializedName("code") val code: Int,
    @SerializedName("genericName") val genericName: String,
    @SerializedName("name") val name: String
)
