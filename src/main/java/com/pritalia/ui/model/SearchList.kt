package com.pritalia.ui.model

import com.prinedor.proxyclient.model.remote.CenterRetailer
import com.prinedor.proxyclient.model.remote.CenterService
import com.prinedor.proxyclient.model.remote.RetailerCategory

/**
 * What the search screen searches in: the centre's stores and restaurants, its services, and the
 * store and restaurant categories.
 */
data class SearchList(
    var storeRetailers: MutableList<CenterRetailer>,
    var restaurantRetailer: MutableList<CenterRetailer>,
    var services: MutableList<CenterService>,
    var storeCategories: MutableList<RetailerCategory>,
    var restaurantCategories: MutableList<RetailerCategory>
)
