/*
 * Gson model of a visitor's subscription record with a parking partner; its JSON keys are already
 * camelCase and equal the property names.
 */
package com.pritalia.datas.bean.smart_parking

import com.google.gson.annotations.SerializedName

/**
 * All four dates stay raw strings that Gson does not parse, so callers must convert them
 * themselves.
 */
data class ParkerInformationModel(
    @SerializedName("creationDate") val creationDate: String,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("parkingId") val parkingId: Int,
    @SerializedName("parkingPartner") val parkingPartner: String,
    @SerializedName("subscriptionDate") val subscriptionDate: String,
    @SerializedName("unsubscribedAt") val unsubscribedAt: String,
    @SerializedName("updateDate") val updateDate: String,
    @SerializedName("visitorId") val visitorId: String
)
