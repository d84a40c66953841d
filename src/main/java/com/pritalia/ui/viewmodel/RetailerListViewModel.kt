/*
 * Fetches every retailer of the given type, or of one category, in a single request and builds one
 * flat list from it: optional section rows first, then all retailers sorted by name. The
 * subscriptions run on the io scheduler with no observeOn, so every result is posted with
 * postValue. touchPointsOffset is written off the main thread before the list is posted.
 * getRetailerCategoryById fetches the type's categories separately and posts only the matching
 * one.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterRetailer
import com.prinedor.proxyclient.model.remote.RetailerCategory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The A-Z list of one retailer type (store, restaurant or establishment). The list starts with
 * the "new" section (new retailers, when no category is chosen) and the personalised section
 * (the signed-in visitor's bookmarked retailers) or the sign-in placeholder; touchPointsOffset
 * counts those leading rows.
 */
class RetailerListViewModel(private val type: String) : ViewModel() {

    val retailerAllListLiveData: MutableLiveData<MutableList<CenterRetailer>> = MutableLiveData()
    val retailerCategoryLiveData: MutableLiveData<RetailerCategory> = MutableLiveData()
    val status: MutableLiveData<State> = MutableLiveData()
    /**
     * Counts the rows before the A-Z part. For example, two new retailers, one bookmarked retailer
     * and the placeholder give 4, so the A-Z retailer at index i sits at list position i + 4.
     */
    var touchPointsOffset = 0
        private set

    /**
     * Sent with pageSize on every getCenterRetailers call; load builds the whole list from that
     * one response.
     */
    private val bigLimitSize = 1000
    private val pageSize = 1
    private val compositeDisposable = CompositeDisposable()

    fun loadAllRetailers(newSection: String?, categoryId: String?, signInPlaceholder: Boolean) {
        load(newSection, null, categoryId, signInPlaceholder)
    }

    fun loadAllRetailersWithCustom(newSection: String?, persoTitle: String?, categoryId: String?, signInPlaceholder: Boolean) {
        load(newSection, persoTitle, categoryId, signInPlaceholder)
    }

    /** Posts the category of this type whose id is given (its retailers are loaded by the caller). */
    fun getRetailerCategoryById(categoryId: String) {
        // With no observeOn the callbacks run on an io thread, hence postValue. An unknown id
        // posts ERROR and leaves retailerCategoryLiveData unchanged.
        compositeDisposable.add(
            ProxyClient.getApiEndpoint()!!.getCenterRetailerCategories(type)
                .subscribeOn(Schedulers.io())
                .subscribe({ res ->
                    val category = res.data.firstOrNull { it.id == categoryId }
                    if (category != null) {
                        retailerCategoryLiveData.postValue(category)
                    } else {
                        status.postValue(State.ERROR)
                    }
                }, { e ->
                    Log.e("RetailerListViewModel", e.localizedMessage ?: "No message")
                    status.postValue(State.ERROR)
                })
        )
    }

    private fun load(newSection: String?, persoTitle: String?, categoryId: String?, signInPlaceholder: Boolean) {
        compositeDisposable.add(
            ProxyClient.getApiEndpoint()!!.getCenterRetailers(type, categoryId, bigLimitSize, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribe({ res ->
                    val all = res.data.sortedBy { (it.name ?: "").lowercase() }
                    val list: MutableList<CenterRetailer> = ArrayList()

                    // The new section appears only when no category filter is set and the section
                    // title is non-empty.
                    if (categoryId == null && !newSection.isNullOrEmpty()) {
                        all.filter { it.newStore == true }.forEach { list.add(sectionCopy(it, newSection, true)) }
                    }
                    // Bookmarked rows need both a title and a signed-in user; retailers without an
                    // id are never matched.
                    if (persoTitle != null && ContainerActivity.isUserConnected()) {
                        val user = ContainerActivity.getConnectedUser()
                        all.filter { it.id != null && user.isBookmarked(it.id) }
                            .forEach { list.add(sectionCopy(it, persoTitle, true)) }
                    }
                    // The placeholder is added whenever it is asked for, whatever the sign-in
                    // state. It is named after persoTitle, or left empty when loadAllRetailers
                    // passed none.
                    if (signInPlaceholder) {
                        val placeholder = CenterRetailer(persoTitle ?: "")
                        placeholder.isPlaceHolderForSignInBlock = true
                        placeholder.isCustom = true
                        list.add(placeholder)
                    }
                    // Read before addAll, so it counts only the leading rows. A retailer can
                    // appear twice: once as a section copy above and once as itself in the A-Z
                    // part.
                    touchPointsOffset = list.size
                    list.addAll(all)

                    retailerAllListLiveData.postValue(list)
                    status.postValue(State.DONE)
                }, { e ->
                    Log.e("RetailerListViewModel", e.localizedMessage ?: "No message")
                    status.postValue(State.ERROR)
                })
        )
    }

    /** The same retailer as a row of a named section (the A-Z row keeps its letter). */
    private fun sectionCopy(r: CenterRetailer, section: String, custom: Boolean): CenterRetailer {
        // Builds a new CenterRetailer from r's fields so the section fields below go on the copy,
        // leaving r unchanged; the A-Z part also holds r.
        val copy = CenterRetailer(r.content, r.externalId, r.genericName, r.id, r.level, r.logo, r.name,
            r.nbOffersForAll, r.nbOffersForRegularCustomers, r.nbOffersForWorkerCustomers, r.newStore,
            r.comingSoonStore, r.zone, r.typeName, r.schedules, r.locations, r.waitWhileId, r.pcCode)
        copy.sectionName = section
        copy.sectionScrolled = section
        copy.isCustom = custom
        return copy
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
