/*
 * Describes one movie entry read from JSON by Gson, with every field nullable, and doubles as a
 * section-title placeholder within the same list.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterMovie(
    @SerializedName("id") val id: String?,
    @SerializedName("filmId") val filmId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("genericName") val genericName: String?,
    @SerializedName("directors") val directors: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("releaseDate") val releaseDate: String?,
    @SerializedName("releaseYear") val releaseYear: Int?,
    @SerializedName("version") val version: String?,
    @SerializedName("visual") val visual: String?,
    @SerializedName("newMovie") val newMovie: Boolean?,
    @SerializedName("avantPremiere") val avantPremiere: Boolean?,
    @SerializedName("schedules") val schedules: List<String>?
) {
    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and toString ignore it;
     * Gson can still fill it from a matching key.
     */
    var sectionTitlePlaceholder: String? = null

    // Placeholder entry that only carries a section title
    constructor(placeholderSectionTitle: String) : this(null, null, null, null, null, null, null, null, null, null, null, null, null) {
        // All thirteen primary properties are null, so a non-null title here marks the entry as a
        // placeholder.
        sectionTitlePlaceholder = placeholderSectionTitle
    }
}
