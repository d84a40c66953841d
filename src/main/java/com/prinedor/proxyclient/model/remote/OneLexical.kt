/*
 * Wraps a meta block and an optional string map that can be read by key, listed, or turned back
 * into JSON with Gson.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.Gson
import kotlin.collections.Map

data class OneLexical(
    val meta: MetaResponse,
    val data : Map<String,String>?) {
         fun toJSON() : String  {
             val _raw = Gson()
             return _raw.toJson(this)
        }

    // Keys are stored with dots; callers may pass underscores instead
    operator fun get(key : String) : String? {
        // Every underscore becomes a dot, so "a_b" reads "a.b".
        val valueData = data?.get(key.replace("_","."))
        if(valueData!=null) {
            return valueData
        }
        return null

    }

    fun listKeys() : Set<String> {
        val objSet = data?.keys
        // A null map gives an empty set.
        return if (objSet !=null) objSet else setOf()
    }


}
