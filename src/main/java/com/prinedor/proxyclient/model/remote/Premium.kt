/*
 * Holds a settings record decoded from JSON by Gson: flags, a discover URL, amounts, currency,
 * country and a closing-information link. Each SerializedName fixes the JSON key, so a Kotlin
 * property can be renamed without changing the mapping.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null with no default, so the constructor needs all fourteen values;
 * WelcomeOffer and TransactionConnect are decoded by their own classes.
 */
data class Premium(
    @SerializedName("ticketRestaurant") val ticketRestaurant: Boolean,
    @SerializedName("scan") val scan: Boolean,
    @SerializedName("hasTCPreparationScreen") val hasTCPreparationScreen: Boolean,
    @SerializedName("urlDiscover") val urlDiscover: String,
    @SerializedName("threshold") val threshold: Int,
    @SerializedName("currency") val currency: String,
    @SerializedName("cashbackValue") val cashbackValue: Int,
    @SerializedName("welcomeOffer") val welcomeOffer: WelcomeOffer,
    @SerializedName("country") val country: String,
    @SerializedName("earnBasicValue") val earnBasicValue: Int,
    @SerializedName("minimumPurchase") val minimumPurchase: Int,
    @SerializedName("closingInformationLink") val closingInformationLink: String,
    @SerializedName("hasTlpInformationMessage") val hasTlpInformationMessage: Boolean,
    @SerializedName("transactionConnect") val transactionConnect: TransactionConnect
)
