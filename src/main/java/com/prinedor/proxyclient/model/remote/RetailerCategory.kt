/*
 * Gson fills a retailer category from JSON, where genericName, items and parentId may be null,
 * while nbItems is a plain count; each time the constructor runs, the init block sets the
 * inherited sortableName to name.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class RetailerCategory(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("genericName") val genericName: String?,
    @SerializedName("type") val type: String,
    @SerializedName("nbItems") val nbItems: Int,
    @SerializedName("items") var items: List<String>?,
    @SerializedName("parentId") val parentId: String?
) : SortableObject() {

    init {
        sortableName = name
    }
}
