/*
 * An offer for one customerId; items is a var, so the list can be reassigned after decoding.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterHomepageOffer(
    @SerializedName("hasCustomItems") val hasCustomItems: Boolean,
    @SerializedName("customerId") val customerId: String,
    @SerializedName("items") var items: List<CenterHomepageOfferItem>
)
