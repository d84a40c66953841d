/*
 * Eligibility block nested in a news detail, read by Gson with each property bound to the JSON key
 * of the same name.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterNewsEligibility(
    @SerializedName("code")
    val code: Int,

    @SerializedName("color")
    val color: String,

    @SerializedName("display")
    val display: Boolean,

    @SerializedName("genericName")
    val genericName: String,

    @SerializedName("name")
    val name: String
)
