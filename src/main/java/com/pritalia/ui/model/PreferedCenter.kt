/*
 * Data class pairing a center's remote configuration with its visitor-center details, each read
 * from the matching JSON field name.
 */
package com.pritalia.ui.model

import com.google.gson.annotations.SerializedName
import com.pritalia.datas.bean.VisitorCenter
import com.prinedor.proxyclient.model.remote.CenterConfiguration

data class PreferedCenter(
    @SerializedName("centerConfiguration")
    var centerConfiguration: CenterConfiguration,

    @SerializedName("visitorCenter")
    var visitorCenter: VisitorCenter
)
