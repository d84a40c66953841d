/*
 * Holds a customer's list of top brands and a flag that says whether the list has custom items.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterHomepageTopBrand(
    @SerializedName("hasCustomItems") val hasCustomItems: Boolean,
    @SerializedName("customerId") val customerId: String,
    @SerializedName("items") val items: List<TopBrand>
)
