/*
 * Gson-mapped configuration of languages, countries and global feature switches. Both lookups scan
 * globalFeatures for one switch by name and return its isActive flag. They return false when no
 * entry matches or when ProxyClient.oneConfiguration is null, so that shared value must be set
 * first.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName
import com.prinedor.proxyclient.ProxyClient

data class OneConfigurationData(
    @SerializedName("monocenter")
    val monocenter: Boolean,
    @SerializedName("languages")
    val languages: List<Language>,
    @SerializedName("nbCountries")
    val nbCountries: Int,
    @SerializedName("countries")
    val countries: List<Country>,
    @SerializedName("allCountriesFromOne")
    val allCountriesFromOne: List<Country>,
    @SerializedName("globalFeatures")
    val globalFeature : List<GlobalFeatures>
){
    fun isPhoneNumberVisible(): Boolean {
        // Checks the shared ProxyClient.oneConfiguration, not this instance, so while it is null
        // every switch reads off.
        if (ProxyClient.oneConfiguration != null){
            for (globalList in globalFeature){
                // Case-insensitive: an entry named "ISPHONENUMBERVISIBLE" with isActive true
                // yields true; the first match wins over later duplicates.
                if (globalList.name.equals("isPhoneNumberVisible", true)){
                    return globalList.isActive
                }
            }
        }
        return false
    }
    fun isParkingTabVisible() : Boolean{
        if (ProxyClient.oneConfiguration != null){
            for (globalList in globalFeature){
                // The key is "isParkTabVisible", which differs from the method name.
                if (globalList.name.equals("isParkTabVisible", true)){
                    return globalList.isActive
                }
            }
        }
        return false
    }
}
