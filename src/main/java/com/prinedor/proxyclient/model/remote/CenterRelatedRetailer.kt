/*
 * Holds one retailer's identity, logo and store-status flags as Gson reads them from JSON.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterRelatedRetailer(@field:SerializedName("id")
                                 val id: String,
                                 @field:SerializedName("genericName")
                                 val genericName: String,
                                 @field:SerializedName("name")
                                 val name: String,
                                 @field:SerializedName("logo")
                                 val logo: String,
                                 @field:SerializedName("newStore")
                                 val newStore: Boolean,
                                 @field:SerializedName("comingSoonStore")
                                 val comingSoonStore: Boolean,
                                 @field:SerializedName("custom")
                                 val custom: Boolean) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, while Gson still matches it by
     * its field name.
     */
    var isFavorite: Boolean = false
}
