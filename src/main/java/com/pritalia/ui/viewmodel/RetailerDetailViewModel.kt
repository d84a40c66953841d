/*
 * Runs four independent requests for a retailer page, each filling its own live data: the
 * retailer, its related retailers, its offers and its news. None of them switches to the main
 * thread; the callbacks run off it, so every value is posted. All four share status and the
 * private error handler, while only the detail request posts DONE. Calls may happen in any order
 * and overlap; their subscriptions sit in one CompositeDisposable disposed in onCleared.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterNews
import com.prinedor.proxyclient.model.remote.CenterOffer
import com.prinedor.proxyclient.model.remote.CenterRelatedRetailer
import com.prinedor.proxyclient.model.remote.CenterRetailerDetail
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * A store or restaurant page: the retailer, its related retailers, its offers and its news.
 */
class RetailerDetailViewModel : ViewModel() {

    @JvmField
    val retailerDetailLiveData: MutableLiveData<CenterRetailerDetail> = MutableLiveData()
    @JvmField
    val relatedRetailerLiveData: MutableLiveData<List<CenterRelatedRetailer>> = MutableLiveData()
    @JvmField
    val offersRetailerLiveData: MutableLiveData<List<CenterOffer>> = MutableLiveData()
    @JvmField
    val newsRetailerLiveData: MutableLiveData<List<CenterNews>> = MutableLiveData()
    @JvmField
    val status: MutableLiveData<State> = MutableLiveData()

    /**
     * Passed as the first two arguments of the news request.
     */
    private val bigLimitSize = 1000
    private val pageSize = 1
    private val compositeDisposable = CompositeDisposable()

    /**
     * Posts DONE only for this request; the other three leave status alone on success, so DONE
     * here does not mean the lists have arrived.
     */
    fun loadRetailerDetail(id: String) {
        compositeDisposable.add(
            ProxyClient.getApiEndpoint()!!.getCenterRetailerDetail(id)
                .subscribeOn(Schedulers.io())
                .subscribe({ res ->
                    retailerDetailLiveData.postValue(res.data)
                    // postValue is needed because this callback runs on an IO thread; posted
                    // values reach observers later on the main thread.
                    status.postValue(State.DONE)
                }, { e -> error(e) })
        )
    }

    /**
     * A failure here still sets status to ERROR, the same as a failed retailer load.
     */
    fun loadRelatedByRetailer(id: String) {
        compositeDisposable.add(
            ProxyClient.getApiEndpoint()!!.getCenterRelatedRetailers(id)
                .subscribeOn(Schedulers.io())
                .subscribe({ res -> relatedRetailerLiveData.postValue(res.data) }, { e -> error(e) })
        )
    }

    /** The offers of every operation that names this retailer, in operation order. */
    fun loadOffersByRetailer(id: String) {
        // The retailer id is the second argument; the groups' offer lists are joined in order,
        // with a null list counted as empty.
        compositeDisposable.add(
            ProxyClient.getApiEndpoint()!!.getCenterOffers(null, id, null)
                .subscribeOn(Schedulers.io())
                .subscribe({ res ->
                    offersRetailerLiveData.postValue(res.data.items.flatMap { it.items ?: emptyList() })
                }, { e -> error(e) })
        )
    }

    fun loadNewsByRetailer(id: String) {
        // The retailer id is the fourth argument; the list is posted exactly as received.
        compositeDisposable.add(
            ProxyClient.getApiEndpoint()!!.getCenterNews(bigLimitSize, pageSize, null, id)
                .subscribeOn(Schedulers.io())
                .subscribe({ res -> newsRetailerLiveData.postValue(res.data) }, { e -> error(e) })
        )
    }

    /**
     * Shared by all four requests, so any single failure puts the whole page's status to ERROR.
     */
    private fun error(e: Throwable) {
        Log.e("RetailerDetailViewModel", e.localizedMessage ?: "No message")
        status.postValue(State.ERROR)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels whichever of the four requests are still running.
        compositeDisposable.dispose()
    }
}
