/*
 * A menu entry parsed from JSON that passes its name, not genericName, to the inherited
 * setSortableName and may nest an alternate entry of the same type.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class MainMenuItem(
    @SerializedName("id") val id: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("url") var url: String,
    @SerializedName("genericName") val genericName: String,
    @SerializedName("name") val name: String,
    @SerializedName("newFlag") val newFlag: Boolean,
    @SerializedName("parentId") val parentId: String?,
    @SerializedName("alternate") val alternate: MainMenuItem?
) : SortableObject() {
    init {
        setSortableName(name)
    }

    /**
     * For example, MainMenuItem("home", "Home") sets url and genericName to "home" and newFlag to
     * false, and leaves id, image, parentId and alternate null.
     */
    constructor(target: String, name: String) : this(null, null, target, target, name, false, null, null)
}
