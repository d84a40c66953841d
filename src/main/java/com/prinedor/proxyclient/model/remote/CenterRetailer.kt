/*
 * Describes a retailer as read by Gson from JSON, with each constructor parameter bound to the key
 * in its annotation and every one nullable. Body fields hold client-side state such as favorite,
 * queue and section data. The init block hands name to the SortableObject base, and equality looks
 * only at id. The two secondary constructors build all-null instances for placeholder rows, one of
 * them carrying a section title.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

open class CenterRetailer(
        @SerializedName("content")val content: String?,
        @SerializedName("externalId")val externalId: String?,
        @SerializedName("genericName")val genericName: String?,
        @SerializedName("id")val id: String?,
        @SerializedName("level")val level: String?,
        @SerializedName("logo")val logo: String?,
        @SerializedName("name")val name: String?,
        @SerializedName("nbOffersForAll")val nbOffersForAll: Int?,
        @SerializedName("nbOffersForRegularCustomers")val nbOffersForRegularCustomers: Int?,
        @SerializedName("nbOffersForWorkerCustomers")val nbOffersForWorkerCustomers: Int?,
        @SerializedName("newStore")val newStore: Boolean?,
        @SerializedName("comingSoonStore")val comingSoonStore: Boolean?,
        @SerializedName("zone")val zone: String?,
        @SerializedName("typeName")var typeName: String? = null,
        @SerializedName("schedules")val schedules: List<String>?,
        @SerializedName("locations")val locations: List<String>?,
        @SerializedName("waitWhileId")val waitWhileId: String?,
        @SerializedName("pcCode")val pcCode: String?
) : SortableObject() {

    /**
     * These start at their defaults on every constructor path and are set by callers afterwards.
     */
    var isPlaceHolderForSignInBlock: Boolean = false
    var sectionTitlePlaceholder: String? = null
    var queueStatus: QueueStatus? = null
    var queueVisit: QueueVisit? = null
    var priority = 0
    var sectionName: String? = null
    var sectionScrolled: String? = null
    var isCustom = false
    var isFavorite: Boolean = false

    init {
        this.setSortableName(name)

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance is never equal to a plain CenterRetailer.
        if (javaClass != other?.javaClass) return false

        other as CenterRetailer

        // Only id counts, so two placeholder instances, both with null ids, compare equal.
        if (id == other.id) return true

        return false
    }

    constructor(placeholderSectionTitle: String) : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null) {
        this.sectionTitlePlaceholder = placeholderSectionTitle
    }

    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
}
