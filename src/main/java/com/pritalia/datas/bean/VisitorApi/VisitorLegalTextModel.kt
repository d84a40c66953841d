/*
 * Gson-mapped pairing of a legal text id with whether the visitor must consent.
 */
package com.pritalia.datas.bean.VisitorApi

import com.google.gson.annotations.SerializedName

data class VisitorLegalTextModel(
        @SerializedName("legalTextId") val legalTextId: Int,
        @SerializedName("requireConsent") val requireConsent: Boolean
)
