/*
 * Gson-mapped service category whose constructor properties bind to the JSON keys named in
 * SerializedName, plus a mutable nestedServices list that starts empty.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class ServiceCategory(
        @SerializedName("id") val id: String,
        @SerializedName("code") val code: Int,
        @SerializedName("genericName") val genericName: String,
        @SerializedName("name") val name: String,
        @SerializedName("vip") val vip: Boolean,
        @SerializedName("items") val items: List<String>,
        @SerializedName("nbItems") val nbItems: String) {

    /**
     * Declared in the body, so equals, hashCode, toString and copy of the data class all ignore
     * it.
     */
    var nestedServices: List<CenterService> = emptyList()
}
