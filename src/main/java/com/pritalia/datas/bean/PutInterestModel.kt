/*
 * Mutable holder of an external id and label; with no annotations, Gson would use the property
 * names as keys.
 */
package com.pritalia.datas.bean

data class PutInterestModel(
    var externalId: String,
    var label: String
)
