/*
 * Describes one retailer's detail record within a center, which Gson fills from JSON by matching
 * each SerializedName key. The flags, offer lists, categories, related stores, dining source and
 * services all arrive together in a single object. A favorite flag is kept alongside the parsed
 * fields.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * The property relatedRetailers is read from the JSON key relatedStores, so renaming either side
 * breaks the mapping. Gson sets fields by reflection, so a key missing from the JSON can leave a
 * null in a property typed as non-null.
 */
data class CenterRetailerDetail (
    @SerializedName("locations")
    val locations: List<String>,
    @SerializedName("id")
    val id: String,
    @SerializedName("genericName")
    val genericName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("externalId")
    val externalId: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("zone")
    val zone: String,
    @SerializedName("retailerId")
    val retailerId: String,
    @SerializedName("retailerName")
    val retailerName: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("newStore")
    val newStore: Boolean,
    @SerializedName("comingSoonStore")
    val comingSoonStore: Boolean,
    @SerializedName("topStore")
    val topStore: Boolean,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("visuals")
    val visuals: List<String>,
    @SerializedName("schedules")
    val schedules: List<String>,
    @SerializedName("offersForAll")
    val offersForAll: List<String>,
    @SerializedName("offersForRegularCustomers")
    val offersForRegularCustomers: List<String>,
    @SerializedName("offersForWorkerCustomers")
    val offersForWorkerCustomers: List<String>,
    @SerializedName("categories")
    val categories: List<RetailerCategory>,
    @SerializedName("subCategories")
    val subCategories: List<RetailerCategory>,
    @SerializedName("relatedStores")
    val relatedRetailers: List<CenterRelatedRetailer>,
    @SerializedName("waitWhileId")
    val waitWhileId: String,
    @SerializedName("curbside")
    val curbside: String,
    @SerializedName("diningSource")
    val diningSource: DiningSourceRetailer,
    @SerializedName("services")
    val services: List<ServiceRetailer>,
) {
    // Because isFavorite is declared in the class body, the data class equals, hashCode, copy and
    // toString ignore it, and it starts false.
    var isFavorite: Boolean = false
}
