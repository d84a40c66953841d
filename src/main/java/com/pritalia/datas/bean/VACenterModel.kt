/*
 * Holds a center entry read by Gson, mapping the JSON key isSmartparker onto isSmartParker, plus a
 * labelLocal field with no SerializedName; Serializable lets it pass through Java serialization.
 */
package com.pritalia.datas.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VACenterModel(
        @SerializedName("centerCompanyId")
        var centerCompanyId: Int? = 0,
        @SerializedName("isFavorite")
        var isFavorite: Boolean,
        @SerializedName("isSmartparker")
        val isSmartParker: Boolean?,
        @SerializedName("pcCode")
        val pcCode: String,
        var labelLocal:String?="") : Serializable
