/*
 * Gson-mapped FAQ category carrying an id, two names and its QandA entries.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so entries may be null as well as empty.
 */
data class FAQCategory(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("genericName")
    val genericName: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("entries")
    val entries: List<QandA>? = null
)
