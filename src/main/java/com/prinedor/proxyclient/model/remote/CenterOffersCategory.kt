/*
 * Holds one offer category as Gson reads it from JSON, with each property taking the JSON key
 * named in @SerializedName, which here matches the property name.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so Kotlin's non-null types are not checked against the JSON.
 */
data class CenterOffersCategory(@SerializedName("genericName")
                         val genericName: String,
                         @SerializedName("id")
                         val id: String,
                         @SerializedName("items")
                         val items: List<String>,
                         @SerializedName("name")
                         val name: String,
                         @SerializedName("parentId")
                         val parentId: String,
                         @SerializedName("type")
                         val type: String)
