/*
 * Maps one commercial-operation JSON object onto typed fields; display is the only non-string
 * field and is read as a JSON boolean.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CommercialOperation(
	@SerializedName("display") val display: Boolean,
	@SerializedName("genericName") val genericName: String,
	@SerializedName("id") val id: String,
	@SerializedName("name") val name: String,
	@SerializedName("urlIcon") val urlIcon: String
)
