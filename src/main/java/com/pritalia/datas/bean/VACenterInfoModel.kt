/*
 * Describes a center as parsed by Gson, with each constructor field bound to its JSON key through
 * SerializedName, and decides from the parking partner whether smart parking may be shown. The
 * companies list has no SerializedName and is a var, so Gson maps it by its field name and it can
 * also be set after the center is built.
 */
package com.pritalia.datas.bean

import com.google.gson.annotations.SerializedName

/**
 * Dates such as creationDate and loyaltyStartDate are kept as raw strings, and nothing here parses
 * them.
 */
data class VACenterInfoModel(@SerializedName("centerCode")
                             val centerCode: Int,
                             @SerializedName("centerId")
                             val centerId: String,
                             @SerializedName("country")
                             val country: String,
                             @SerializedName("creationDate")
                             val creationDate: String,
                             @SerializedName("hasBasicLoyalty")
                             val hasBasicLoyalty: Boolean,
                             @SerializedName("hasLoyalty")
                             val hasLoyalty: Boolean,
                             @SerializedName("hasMultiStep")
                             val hasMultiStep: Boolean,
                             @SerializedName("hasWorker")
                             val hasWorker: Boolean,
                             @SerializedName("isActive")
                             val isActive: Boolean,
                             @SerializedName("isWestfield")
                             val isWestfield: Boolean,
                             @SerializedName("label")
                             val label: String,
                             @SerializedName("loyaltyStartDate")
                             val loyaltyStartDate: String,
                             @SerializedName("parkingPartner")
                             val parkingPartner: String,
                             @SerializedName("pcCode")
                             val pcCode: String,
                             @SerializedName("updateDate")
                             val updateDate: String,
                             var companies: List<VACenterCompanyModel>? = null) {

    // Matches parkingPartner case-sensitively against the three listed partners, so
    // "smartparking_uk" gives true while "SmartParking_UK" or any other value gives false.
    fun isSmartparkingDisplayable(): Boolean {
        val parkingPartners = arrayListOf("smartparking_us", "smartparking_uk", "ilogs")
        return parkingPartner != null && parkingPartners.contains(parkingPartner)
    }
}
