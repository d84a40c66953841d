/*
 * Gson-mapped wrapper for the JSON "menu" array, which may be absent (null).
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class MenuData(
    @SerializedName("menu")
    val menu: List<Menu>?
)
