/*
 * Holds the set of links read from JSON, each field filled from the key named in its
 * SerializedName annotation.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Only servicesPlus is typed nullable, and legal mentions arrive as a list of Text entries.
 */
data class Links(

    @SerializedName("website") val website: String,
    @SerializedName("privacyPolicy") val privacyPolicy: String,
    @SerializedName("termsOfUse") val termsOfUse: String,

    @SerializedName("apiTransactionConnect") val apiTransactionConnect: String,
    @SerializedName("ctaLinkMyCard") val ctaLinkMyCard: String,
    @SerializedName("clickAndService") val clickAndService: String,
    @SerializedName("servicesPlus") val servicesPlus: String?,

    @SerializedName("legalMentions") val legalMentions: List<Text>
)
