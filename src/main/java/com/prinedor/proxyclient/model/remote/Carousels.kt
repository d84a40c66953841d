/*
 * Holds Gson-parsed hasCinema, hasOffers and hasNews flags together with maxMovies, maxNews and
 * maxOffers counts; the counts are plain Int values, and this class applies no range check to
 * them.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Carousels(
    @SerializedName("hasCinema")
    val hasCinema: Boolean,
    @SerializedName("hasOffers")
    val hasOffers: Boolean,
    @SerializedName("hasNews")
    val hasNews: Boolean,
    @SerializedName("maxMovies")
    val maxMovies: Int,
    @SerializedName("maxNews")
    val maxNews: Int,
    @SerializedName("maxOffers")
    val maxOffers: Int
)
