/*
 * Builds the search screen's data from two requests run together: the full retailer list with its
 * categories, and the services. Single.zip waits for both, then splits retailers and categories
 * into restaurant and other groups by comparing their type with the restaurant label. The combined
 * SearchList is posted with DONE; if either request fails, nothing is posted but ERROR. The zip
 * runs on the IO scheduler, so values are posted rather than set.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.ui.common.State
import com.pritalia.ui.fragment.stores.RetailerTypeEnum
import com.pritalia.ui.model.SearchList
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterRetailerFullRes
import com.prinedor.proxyclient.model.remote.CenterServicesRes
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * What the search screen searches in: every retailer with the categories, and the services.
 * Restaurants and their categories are kept apart from the other retailers.
 */
class SearchViewModel : ViewModel() {

    @JvmField
    val searchListLiveData: MutableLiveData<SearchList> = MutableLiveData()
    @JvmField
    val status: MutableLiveData<State> = MutableLiveData()

    /**
     * Passed as the first two arguments of the services request.
     */
    private val bigLimitSize = 1000
    private val pageSize = 1
    private val compositeDisposable = CompositeDisposable()

    fun loadSearchList() {
        // The label the retailer and category types are compared with, ignoring case.
        val restaurant = RetailerTypeEnum.RESTAURANT.label
        // If either request fails, zip drops the other result and only the error callback runs.
        compositeDisposable.add(
            Single.zip(
                ProxyClient.getApiEndpoint()!!.getCenterRetailersFull(null),
                ProxyClient.getApiEndpoint()!!.getCenterServices(bigLimitSize, pageSize, null),
                BiFunction<CenterRetailerFullRes, CenterServicesRes, SearchList> { full, services ->
                    val retailers = full.data.items.sortedBy { (it.name ?: "").lowercase() }
                    // Filtering keeps the sorted order, so both retailer lists stay alphabetical;
                    // a null type never equals the label and so lands with the other retailers.
                    // Categories keep the order the server sent. Each list is a fresh mutable
                    // copy.
                    SearchList(
                        retailers.filter { !restaurant.equals(it.typeName, true) }.toMutableList(),
                        retailers.filter { restaurant.equals(it.typeName, true) }.toMutableList(),
                        services.data.toMutableList(),
                        full.data.categories.filter { !restaurant.equals(it.type, true) }.toMutableList(),
                        full.data.categories.filter { restaurant.equals(it.type, true) }.toMutableList()
                    )
                })
                .subscribeOn(Schedulers.io())
                .subscribe({ searchList ->
                    searchListLiveData.postValue(searchList)
                    // Posted after the list; separate live data each deliver their own posted
                    // value.
                    status.postValue(State.DONE)
                }, { e ->
                    Log.e("SearchViewModel", e.localizedMessage ?: "No message")
                    status.postValue(State.ERROR)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels both zipped requests.
        compositeDisposable.dispose()
    }
}
