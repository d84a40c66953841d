/*
 * Binds a RetailerCategory into a data-bound list row and handles taps on its title. A tap records
 * an analytics screen view, as restaurants or stores depending on retailerType. It then packs the
 * category as a parcelable, together with the retailer type, into a bundle. It posts
 * NavEvent.GoStoreListFromCategory on the default EventBus and finally logs a search-filter event
 * with the category's name and item count.
 */
package com.pritalia.ui.common.viewholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pritalia.analytics.Analytics
import com.pritalia.analytics.AnalyticsEnum
import com.pritalia.databinding.CategoryItemBinding
import com.pritalia.event.NavEvent
import com.pritalia.ui.fragment.stores.StoreListFragment
import com.prinedor.proxyclient.model.remote.RetailerCategory
import com.prinedor.proxyclient.model.remote.RetailerCategoryParcelable

import org.greenrobot.eventbus.EventBus

class StoreCategoryViewHolder(var view: View,
                              var binding: CategoryItemBinding,
                              var retailerType: String) : RecyclerView.ViewHolder(view) {
    fun bind(storeCategory: RetailerCategory?) {
        binding.setStoreCategory(storeCategory)
        binding.boutiqueItemCatTxtTitle.setOnClickListener {
            // Only the exact string "restaurants" is logged as restaurants; every other
            // retailerType is reported as stores.
            if (retailerType == "restaurants") {
                Analytics.getInstance(binding.root.context)
                        .screenView(
                                AnalyticsEnum.NAME_RESTAURANTS_CATEGORIES_DETAIL,
                                "restaurants", storeCategory?.genericName
                        )
            } else {
                Analytics.getInstance(binding.root.context)
                        .screenView(
                                AnalyticsEnum.NAME_STORES_CATEGORIES_DETAIL,
                                "stores", storeCategory?.genericName
                        )
            }
            val bundle = Bundle()
            // A null items list is replaced by an empty ArrayList, so the parcelable is built from
            // a non-null list.
            if( storeCategory?.items == null && storeCategory != null )
                storeCategory.items = ArrayList()
            bundle.putParcelable("CATEGORY_KEY", RetailerCategoryParcelable(storeCategory!!))
            // The retailer type travels under StoreListFragment.TARGET beside the category under
            // "CATEGORY_KEY".
            bundle.putSerializable(StoreListFragment.TARGET, retailerType)
            EventBus.getDefault().post(NavEvent.GoStoreListFromCategory(bundle))
            Analytics.getInstance(binding.root.context).searchFilter(storeCategory.genericName, storeCategory.nbItems)
        }
    }

    companion object {

        /**
         * Inflates the row without attaching it, and passes both the root and the binding so
         * bind() can reach the title view.
         */
        fun create(retailerType: String, parent: ViewGroup): StoreCategoryViewHolder {
            val binding = CategoryItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            val view = binding
                    .root
            return StoreCategoryViewHolder(view, binding, retailerType)
        }
    }


}
