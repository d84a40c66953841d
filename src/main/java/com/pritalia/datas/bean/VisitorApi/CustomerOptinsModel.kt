/*
 * Gson-mapped record of one customer opt-in, linking a channel and type to a legal text id.
 */
package com.pritalia.datas.bean.VisitorApi

import com.google.gson.annotations.SerializedName

data class CustomerOptinsModel(
        @SerializedName("isActive") val isActive: Boolean,
        @SerializedName("legalTextId") val legalTextId: Int,
        @SerializedName("optinId") var optinId: Int? = null,
        @SerializedName("optinChannel") val optinChannel: String,
        @SerializedName("optinType") val optinType: String
)
