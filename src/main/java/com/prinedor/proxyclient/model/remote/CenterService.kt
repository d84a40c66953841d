/*
 * Describes one center service as Gson maps it from the annotated JSON keys, and names it for
 * sorting by its title.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Only locations is a var, so its list can be replaced after parsing while every other field stays
 * fixed.
 */
data class CenterService  constructor(
    @SerializedName("category")
    val category: Category,
    @SerializedName("content")
    val content: String,
    @SerializedName("genericName")
    val genericName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("vip")
    val vip: Boolean,
    @SerializedName("visualOff")
    val visualOff: String,
    @SerializedName("visualOn")
    val visualOn: String,
    @SerializedName("visualUnicodeOff")
    val visualUnicodeOff: String,
    @SerializedName("visualUnicodeOn")
    val visualUnicodeOn: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("zone")
    val zone: String,
    @SerializedName("locations")
    var locations: List<String>,
    @SerializedName("image")
    val image: String
) : SortableObject() {
    /**
     * Copies title into the inherited sortableName field each time the constructor runs.
     */
    init {
        this.sortableName = this.title

    }
}
