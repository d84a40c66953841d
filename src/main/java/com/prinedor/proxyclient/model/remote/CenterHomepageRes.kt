/*
 * Response metadata plus the app homepage, read from the JSON key data.
 */
package com.prinedor.proxyclient.model.remote

import com.google.gson.annotations.SerializedName

data class CenterHomepageRes(
    val meta: MetaResponse,
    @SerializedName("data") val appHomePage: AppHomepage
)
