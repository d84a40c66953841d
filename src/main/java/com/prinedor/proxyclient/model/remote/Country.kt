/*
 * Describes one country as read from JSON, with its centers nested as CenterConfiguration entries.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class Country(
	@SerializedName("countryCode") val countryCode: String,
	@SerializedName("name") val name: String,
	@SerializedName("image") val image: String,
	@SerializedName("description") val description: String,
	@SerializedName("nbCenters") val nbCenters: Int,
	@SerializedName("centers") val centers: List<CenterConfiguration>
)
