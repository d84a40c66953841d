/*
 * Gson-mapped company record for a center.
 */
package com.pritalia.datas.bean

import com.google.gson.annotations.SerializedName

data class VACenterCompanyModel(
    @SerializedName("centerCompanyId") var centerCompanyId: Int?,
    @SerializedName("companyName") val companyName: String = "",
    @SerializedName("creationDate") val creationDate: String = "",
    @SerializedName("pcCode") val pcCode: String = "",
    @SerializedName("updateDate") val updateDate: String = ""
)
