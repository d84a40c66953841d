/*
 * Describes one commercial operation and the offers under it, built by Gson from JSON, from a list
 * of offers, or from another operation.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterOffersOperation(@SerializedName("id")
                           val id: String,
                           @SerializedName("name")
                           val name: String,
                           @SerializedName("genericName")
                           val genericName: String,
                           @SerializedName("urlIcon")
                           val urlIcon: String? = "",
                           @SerializedName("items")
                           var items: List<CenterOffer>?) {

    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it.
     */
    var isCustom: Boolean = false

    /**
     * Takes the operation fields from the first offer's commercialOperation and leaves items null,
     * so offers must hold at least one element.
     */
    constructor(offers: List<CenterOffer>) : this(
            id = offers[0].commercialOperation.id,
            name = offers[0].commercialOperation.name,
            genericName = offers[0].commercialOperation.genericName,
            urlIcon = offers[0].commercialOperation.urlIcon,
            items = null)

    /**
     * Copies only the operation fields, with items null and isCustom false.
     */
    constructor(fromOperation: CenterOffersOperation) : this(
            id = fromOperation.id,
            name = fromOperation.name,
            genericName = fromOperation.genericName,
            urlIcon = fromOperation.urlIcon,
            items = null)
}
