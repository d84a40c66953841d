package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

// Holds the category and sub-category lists together with the list of Center Retailers
data class CenterRetailerFullData (

    @SerializedName("categories")
    val categories: List<RetailerCategory>,

    @SerializedName("subCategories")
    val subCategories: List<RetailerCategory>,

    @SerializedName("items")
    val items: List<CenterRetailer>
)
