/*
 * Models one center entry from a JSON response, with each key mapped by Gson to a same-named
 * property and the center's retailers nested as a typed list.
 */
package com.fenrato.model.remote

import com.google.gson.annotations.SerializedName
import com.prinedor.proxyclient.model.remote.CenterRetailer

data class CentersBookmarksRetailers(
    @SerializedName("centerId")
    val centerId: String,
    @SerializedName("pcCode")
    val pcCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("westfield")
    val westfield: Boolean,
    @SerializedName("retailers")
    val retailers : List<CenterRetailer>
)
