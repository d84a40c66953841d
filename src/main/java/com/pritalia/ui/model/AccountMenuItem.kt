package com.pritalia.ui.model

/**
 * Holds contents of an account menu item
 */
data class AccountMenuItem(
        var resId: Int,
        var name: String,
        var genericName: String,
        var url: String
)
