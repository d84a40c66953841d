/*
 * Holds a category record read from JSON, where only genericName is non-null; a secondary
 * constructor builds a stand-alone entry from just a name.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class GenericCategory(
    @SerializedName("genericName") var genericName: String,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("nbItems") val nbItems: Int?,
    @SerializedName("code") val code: Int?,
    @SerializedName("parentId") val parentId: Int?,
    @SerializedName("type") val type: String?
) {
    /**
     * GenericCategory("X") yields id "0", name "X", and null count, code, parentId and type.
     */
    constructor(genericName: String) : this(genericName,
        "0",
        genericName,
        null,
        null,
        null,
        null
    )
}
