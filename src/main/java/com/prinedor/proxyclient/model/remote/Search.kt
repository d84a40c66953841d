/*
 * Gson splits search results into two lists of SearchItem, read from the JSON keys "majors" and
 * "minors".
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Search(
    @SerializedName("majors") val majors: List<SearchItem>,
    @SerializedName("minors") val minors: List<SearchItem>
)
