/*
 * A Gson-mapped record of one visit entry. Every field is nullable and defaults to null, so
 * missing JSON keys leave nulls.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Visit (
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("currentVisits")
    val currentVisits: Int? = null,
    @SerializedName("logo")
    val logo: String? = null)
