/*
 * Gathers the whole configuration payload into one object, with each top-level JSON key mapped
 * onto its own nested model type.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class ConfigurationData(
	@SerializedName("details") val details: Details,
	@SerializedName("features") val features: Features,
	@SerializedName("languages") val languages: List<Language>,
	@SerializedName("loyalty") val loyalty: Loyalty,
	@SerializedName("personalization") val personalization: Personalization,
	@SerializedName("salesforce") val salesforce: Salesforce,
	@SerializedName("interstitials") val interstitials: List<Interstitial>,
	@SerializedName("tutorials") val tutorials: List<Tutorial>,
	@SerializedName("links") val links: Links,
	@SerializedName("giftcard") val giftcard: GiftCard
)
