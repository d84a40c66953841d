/*
 * Gson-mapped legal text, identified by id, type and version, carrying optional header, display
 * and document texts.
 */
package com.pritalia.datas.bean.VisitorApi

import com.google.gson.annotations.SerializedName

data class LegalTextModel(
        @SerializedName("id") val id: Int,
        @SerializedName("type") val type: String,
        @SerializedName("version") var version: Int,
        @SerializedName("optinHeaderText") val optinHeaderText: String? = null,
        @SerializedName("optinDisplayText") val optinDisplayText: String? = null,
        @SerializedName("documentText") val documentText: String? = null
)
