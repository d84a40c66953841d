/*
 * Holds the per-app feature switches read from JSON with Gson, with each JSON key bound by
 * @SerializedName to the flag of the same name. It also carries a Map value and a list of Feature
 * entries alongside the flags. Nothing here computes anything: callers read the flags to decide
 * what to show or enable.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Only hasTabBar (false) and isPhoneNumberVisible (true) have defaults, and those take effect only
 * when Kotlin code calls this constructor; every other argument must be given explicitly there.
 */
data class Features (
    @SerializedName("hasCustomerPositionRecording") val hasCustomerPositionRecording: Boolean,
    @SerializedName("hasEstablishments") val hasEstablishments: Boolean,
    @SerializedName("hasHomeNews") val hasHomeNews: Boolean,
    @SerializedName("hasHomeOffers") val hasHomeOffers: Boolean,
    @SerializedName("hasEmailValidation") val hasEmailValidation: Boolean,
    @SerializedName("hasNumberPlate") val hasNumberPlate: Boolean,
    @SerializedName("hasParking") val hasParking: Boolean,
    @SerializedName("hasQueuingService") val hasQueuingService: Boolean,
    @SerializedName("hasRatings") val hasRatings: Boolean,
    @SerializedName("hasRestaurants") val hasRestaurants: Boolean,
    @SerializedName("hasServices") val hasServices: Boolean,
    @SerializedName("hasServicesPlus") val hasServicesPlus: Boolean,
    @SerializedName("hasSmartart") val hasSmartart: Boolean,
    @SerializedName("hasStores") val hasStores: Boolean,
    @SerializedName("hasTabBar") val hasTabBar: Boolean = false,
    @SerializedName("hasClickAndService") val hasClickAndService: Boolean,
    @SerializedName("hasFacebookConnect") val hasFacebookConnect: Boolean,
    @SerializedName("hasGoogleConnect") val hasGoogleConnect: Boolean,
    @SerializedName("hasLiveShopping") val hasLiveShopping: Boolean,
    @SerializedName("isPhoneNumberVisible") val isPhoneNumberVisible: Boolean = true,
    @SerializedName("useNewLogger") val useNewLogger: Boolean,
    @SerializedName("map") val map: Map,
    @SerializedName("features") val features: List<Feature>
)
