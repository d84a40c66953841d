/*
 * Fetches one news item and, separately, the offers whose ids it is given, and exposes each
 * through its own live data. Both requests run on the IO scheduler and deliver on the main thread,
 * which is why results are set directly rather than posted. Only the news request moves status
 * through LOADING and then DONE or ERROR; the offers request never touches it. Both subscriptions
 * go into one CompositeDisposable that onCleared disposes.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterNewsDetail
import com.prinedor.proxyclient.model.remote.CenterOffer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * One news item of the selected centre, and the offers it links to.
 */
class NewsDetailViewModel : ViewModel() {

    @JvmField
    val newsDetailLiveData: MutableLiveData<CenterNewsDetail> = MutableLiveData()

    @JvmField
    val offersLiveData: MutableLiveData<List<CenterOffer>> = MutableLiveData()

    @JvmField
    val status: MutableLiveData<State> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun loadNewsDetail(id: String) {
        // Set before subscribing so observers see LOADING even for a fast answer;
        // ProxyClient.apiEndpoint must already be set, since the !! throws on null.
        status.value = State.LOADING
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.getCenterNewsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    newsDetailLiveData.value = res.data
                    status.value = State.DONE
                }, { e ->
                    Log.e("NewsDetailViewModel", e.localizedMessage ?: "No message")
                    status.value = State.ERROR
                })
        )
    }

    /**
     * ids: the offers' ids joined with commas.
     */
    fun loadNewsOfferList(ids: String) {
        // The response holds groups that each carry their own offer list: flatMap joins them in
        // order and orEmpty counts a null list as empty, so groups [a, b], null and [c] give [a,
        // b, c].
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.getCenterOffers(null, null, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    offersLiveData.value = res.data.items.flatMap { it.items.orEmpty() }
                }, { e ->
                    Log.e("NewsDetailViewModel", e.localizedMessage ?: "No message")
                    // A failure becomes an empty list, so the screen treats it like an item with
                    // no offers.
                    offersLiveData.value = emptyList()
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending requests, so no callback reaches the live data after the
        // ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
