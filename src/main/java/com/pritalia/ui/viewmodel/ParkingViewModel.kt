/*
 * Fetches the car parks of the selected centre and their places, reporting progress through
 * status. The request runs on the IO scheduler and results are set on the main thread. Status goes
 * LOADING, then DONE after the list is set, or ERROR, in which case the list keeps its previous
 * value. onCleared disposes the pending request.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterParking
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Car parks of the selected centre with their available places.
 */
class ParkingViewModel : ViewModel() {

    @JvmField
    val parkingLiveData: MutableLiveData<List<CenterParking>> = MutableLiveData()

    @JvmField
    val status: MutableLiveData<State> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun loadParking() {
        // Set before subscribing; ProxyClient.apiEndpoint must be set already, as the !! throws on
        // null.
        status.value = State.LOADING
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.centerParking
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    parkingLiveData.value = res.data
                    // The list is set first, so observers of DONE can read it at once.
                    status.value = State.DONE
                }, { e ->
                    Log.e("ParkingViewModel", e.localizedMessage ?: "No message")
                    status.value = State.ERROR
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending request from updating live data after the ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
