/*
 * Mutable holder of aaid, inside flag and center; every field must be given and can be reassigned.
 */
package com.prinedor.proxyclient.model.remote.request

data class CustomerUse(
    var aaid: String,
    var inside: Boolean,
    var center: String
)
