/*
 * Holds one question-and-answer entry; every field defaults to null, so a no-argument constructor
 * also exists.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class QandA(
    @SerializedName("id") val id: String? = null,
    @SerializedName("question") val question: String? = null,
    @SerializedName("answer") val answer: String? = null
)
