/*
 * Wraps the FAQ categories read from the "categories" key; missing keys leave null.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterFAQ(
    @SerializedName("categories")
    val categories: List<FAQCategory>? = null
)
