package com.prinedor.proxyclient.model.remote

import com.google.gson.Gson
import kotlin.collections.Map

/**
 * Lexical entries held in a single flat map of keys to strings.
 */
data class CenterLexical(
    val meta: MetaResponse,
    val data: Map<String, String>?
) {

    fun toJSON(): String {
        return Gson().toJson(this)
    }

    // Looks up the key with underscores turned into dots first, then the key as given.
    operator fun get(key: String): String? {
        data?.let {
            // A dotted key wins: for "a_b", the value under "a.b" is returned when both exist.
            var value: String? = if (it[key.replace("_", ".")] != null) {
                it[key.replace("_", ".")]
            } else {
                it[key]
            }
            if (value != null) {
                return value
            }
        }
        return null
    }

    fun listKeys(): Set<String> {
        // Null data gives an empty set, never null.
        return data?.keys ?: setOf()
    }
}
