/*
 * Loads the centre's schedules and exposes them with a loading status. The request runs on the io
 * scheduler and answers on the main thread, where both LiveData fields are set; its subscription
 * sits in a CompositeDisposable that onCleared disposes.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterSchedule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Opening hours of the selected centre: regular and exceptional schedules.
 */
class CenterInfoViewModel : ViewModel() {

    @JvmField
    val schedulesLiveData: MutableLiveData<CenterSchedule> = MutableLiveData()

    @JvmField
    val status: MutableLiveData<State> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun loadSchedules() {
        // Set before the request, with setValue, so loadSchedules must be called on the main
        // thread; it throws if ProxyClient has no endpoint yet.
        status.value = State.LOADING
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.centerSchedules
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    schedulesLiveData.value = res.data
                    // The status changes after the data is set, so a DONE observer already finds
                    // the schedules.
                    status.value = State.DONE
                }, { e ->
                    Log.e("CenterInfoViewModel", e.localizedMessage ?: "No message")
                    // On failure the schedules keep their last value, if any.
                    status.value = State.ERROR
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
