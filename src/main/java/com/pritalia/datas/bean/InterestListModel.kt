/*
 * Models one interest item parsed by Gson, mapping snake_case JSON keys to camelCase properties
 * and nesting its links and status objects.
 */
package com.pritalia.datas.bean

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson sets it only from a JSON key spelled exactly
 * "isSelected". As the only var, it can be changed after parsing, while every other property stays
 * read-only.
 */
data class InterestListModel(
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("children_sort_order")
    val childrenSortOrder: List<Int>,
    @SerializedName("description")
    val description: String,
    @SerializedName("external_id")
    val externalId: String,
    @SerializedName("external_type")
    val externalType: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("indexable")
    val indexable: Boolean,
    @SerializedName("_links")
    val links: InterestLinks,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("seo_title")
    val seoTitle: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("state_events")
    val stateEvents: List<String>,
    @SerializedName("status")
    val status: InterestStatus,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("westfield_locale")
    val westfieldLocale: String,
    var isSelected:Boolean = false
)
