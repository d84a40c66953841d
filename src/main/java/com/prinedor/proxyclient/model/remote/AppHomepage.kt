package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * The centre's home page: the centre, its main menu, the search page and the header.
 */
data class AppHomepage(
    @SerializedName("center") val center: Center,
    @SerializedName("mainMenuItems") val mainMenuItems: List<MainMenuItem>,
    @SerializedName("search") val search: Search,
    @SerializedName("appHeader") val appHeader: Header
)
