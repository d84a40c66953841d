/*
 * Gson-mapped brand entry with logo, type and new, coming-soon and custom flags from JSON, plus a
 * favorite flag kept on the object.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class TopBrand(
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: String,
        @SerializedName("name") val name: String,
        @SerializedName("genericName") val genericName: String,
        @SerializedName("logo") val logo: String,
        @SerializedName("newStore") val newStore: Boolean,
        @SerializedName("comingSoonStore") val comingSoonStore: Boolean,
        @SerializedName("custom") val custom: Boolean) {

    /**
     * Declared in the body, so it starts false and equals, hashCode and copy ignore it.
     */
    var isFavorite = false
}
