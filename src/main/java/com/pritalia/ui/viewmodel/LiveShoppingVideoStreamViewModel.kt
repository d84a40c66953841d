/*
 * Loads the live and upcoming streams of the same page and limit and exposes each in its own
 * LiveData with a shared status. The upcoming request starts only after the live one answers, and
 * both results arrive together on the main thread; a failure of either call sets ERROR and leaves
 * both LiveData unchanged.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.datas.bean.liveShopping.VideostreamResponse
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The centre's live-shopping streams: those live now and those to come.
 */
class LiveShoppingVideoStreamViewModel : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    val liveVideoStreamLiveData: MutableLiveData<VideostreamResponse> = MutableLiveData()
    val upcomingVideoStreamLiveData: MutableLiveData<VideostreamResponse> = MutableLiveData()
    val status: MutableLiveData<State> = MutableLiveData()

    /**
     * Live streams are posted before the upcoming ones, so that an observer of the upcoming streams
     * finds the live ones already there.
     */
    fun loadLiveAndUpcomingStatusData(page: Int, limit: Int) {
        // Set with setValue, so this must be called on the main thread.
        status.value = State.LOADING
        // Read once so both chained requests use the same endpoint; throws if ProxyClient has
        // none.
        val apiEndpoint = ProxyClient.apiEndpoint!!
        compositeDisposable.add(
            apiEndpoint.getCenterVideostreams("live", limit, page)
                .flatMap { live ->
                    apiEndpoint.getCenterVideostreams("upcoming", limit, page).map { upcoming -> Pair(live, upcoming) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (live, upcoming) ->
                    liveVideoStreamLiveData.value = live
                    upcomingVideoStreamLiveData.value = upcoming
                    // DONE comes after both values are set, so a status observer can read both
                    // lists.
                    status.value = State.DONE
                }, { e ->
                    Log.e("loadLiveAndUpcoming", e.localizedMessage ?: "No message")
                    status.value = State.ERROR
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Drops any reply still pending once the screen's owner is gone.
        compositeDisposable.dispose()
    }
}
