/*
 * Fetches one movie's details by id and, on its own, the centre's cinema, each into its own
 * LiveData. Both requests run on the io scheduler and answer on the main thread; they share one
 * CompositeDisposable, which onCleared disposes, dropping later replies.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterMovieDetailInformation
import com.prinedor.proxyclient.model.remote.CenterTheaterInformation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * One movie with its sessions, and the centre's cinema.
 */
class MovieDetailViewModel : ViewModel() {

    @JvmField
    val movieDetailLiveData: MutableLiveData<CenterMovieDetailInformation> = MutableLiveData()

    @JvmField
    val cinemaLiveData: MutableLiveData<CenterTheaterInformation> = MutableLiveData()

    @JvmField
    val status: MutableLiveData<State> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun loadMovieDetail(id: String) {
        // Set before subscribing, on the main thread; a second call while one runs starts another
        // request, and the later reply wins.
        status.value = State.LOADING
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.getCenterMovieDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    movieDetailLiveData.value = res.data
                    status.value = State.DONE
                }, { e ->
                    Log.e("MovieDetailViewModel", e.localizedMessage ?: "No message")
                    // The movie detail keeps its last value, if any.
                    status.value = State.ERROR
                })
        )
    }

    /**
     * Independent of status: a failure is only logged, so cinemaLiveData keeps its last value, or
     * none.
     */
    fun loadTheaterInfo() {
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.centerTheater
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    cinemaLiveData.value = res.data
                }, { e ->
                    Log.e("MovieDetailViewModel", e.localizedMessage ?: "No message")
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
