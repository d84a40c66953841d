/*
 * Holds one center's theater details as read from JSON, each field bound to its key by
 * @SerializedName, with plain strings for phone, website and image links.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterTheaterInformation(

	@SerializedName("id") val id: String,
	@SerializedName("genericName") val genericName: String,
	@SerializedName("name") val name: String,
	@SerializedName("content") val content: String,
	@SerializedName("level") val level: String,
	@SerializedName("phone") val phone: String,
	@SerializedName("website") val website: String,
	@SerializedName("logo") val logo: String,
	@SerializedName("visual") val visual: String,
	@SerializedName("locations") val locations: List<String>
)
