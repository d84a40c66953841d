/*
 * Fetches the centre's retailers in one request and exposes them sorted by name, with a status.
 * The request runs on the io scheduler and results are posted with postValue, so observers receive
 * them on the main thread; no LOADING is set, so status stays empty until the reply.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterRetailer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Every retailer of the centre, of all types, sorted by name: the queue pass keeps those that
 * run a queue.
 */
class LinePassViewModel : ViewModel() {

    val retailerAllListLiveData: MutableLiveData<List<CenterRetailer>> = MutableLiveData()
    val status: MutableLiveData<State> = MutableLiveData()

    private val bigLimitSize = 1000
    private val pageSize = 1
    private val compositeDisposable = CompositeDisposable()

    fun loadAllRetailers() {
        // Names are compared in lower case and a null name counts as empty: "apple", "Zara" and
        // null give null, "apple", "Zara". Throws if ProxyClient has no endpoint yet.
        compositeDisposable.add(
            ProxyClient.getApiEndpoint()!!.getCenterRetailers(null, null, bigLimitSize, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribe({ res ->
                    retailerAllListLiveData.postValue(res.data.sortedBy { (it.name ?: "").lowercase() })
                    status.postValue(State.DONE)
                }, { e ->
                    Log.e("LinePassViewModel", e.localizedMessage ?: "No message")
                    // The retailer list keeps its last value, if any.
                    status.postValue(State.ERROR)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
