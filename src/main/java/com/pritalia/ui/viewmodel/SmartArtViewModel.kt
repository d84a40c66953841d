/*
 * Fetches the centre's artworks for the art trail and posts them sorted by their order value. The
 * request runs on the IO scheduler with no switch to the main thread, so the list is posted. A
 * failure is only logged: the live data keeps whatever it held, and no status is reported.
 * onCleared disposes the pending request.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.Artwork
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The art trail: the centre's artworks in their trail order.
 */
class SmartArtViewModel : ViewModel() {

    /**
     * Holds the list sorted by order; sortedBy is stable, so artworks with equal order keep the
     * server's order.
     */
    @JvmField
    val artworksListLiveData: MutableLiveData<List<Artwork>> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun loadSmartArts() {
        // Sorting happens on the IO thread before posting, so observers never see the unsorted
        // list.
        compositeDisposable.add(
            ProxyClient.getApiEndpoint()!!.getCenterSmartArt()
                .subscribeOn(Schedulers.io())
                .subscribe({ res ->
                    artworksListLiveData.postValue(res.data.sortedBy { it.order })
                }, { e ->
                    Log.e("SmartArtViewModel", e.localizedMessage ?: "No message")
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a request still running when the ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
