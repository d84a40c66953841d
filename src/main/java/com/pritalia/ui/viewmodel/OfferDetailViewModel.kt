/*
 * Fetches one offer by id for a detail screen and reports progress through status. The request
 * runs on the IO scheduler and its result is set on the main thread: LOADING first, then the offer
 * and DONE, or ERROR with the offer live data left unchanged. The subscription is held in a
 * CompositeDisposable until onCleared.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterOffer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * One offer of the selected centre, by id.
 */
class OfferDetailViewModel : ViewModel() {

    @JvmField
    val offerDetailLiveData: MutableLiveData<CenterOffer> = MutableLiveData()

    @JvmField
    val status: MutableLiveData<State> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun loadOfferDetail(id: String) {
        // Set before the request starts; ProxyClient.apiEndpoint must be non-null here, or the !!
        // throws.
        status.value = State.LOADING
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.getCenterOfferDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    offerDetailLiveData.value = res.data
                    // The offer is set before DONE, so an observer reacting to DONE already finds
                    // it.
                    status.value = State.DONE
                }, { e ->
                    Log.e("OfferDetailViewModel", e.localizedMessage ?: "No message")
                    status.value = State.ERROR
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a request still in flight when the screen goes away.
        compositeDisposable.dispose()
    }
}
