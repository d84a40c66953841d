/*
 * Pages the cinema's movies with the Paging library and loads the cinema separately. The factory
 * makes a MoviesDataSource per list generation and publishes it in dataSource, from which state
 * follows that source's state; retry re-runs a failed load or invalidates the source so the
 * factory builds a new one.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.pritalia.datas.datasource.movie.MoviesDataSource
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterMovie
import com.prinedor.proxyclient.model.remote.CenterTheaterInformation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The movies showing at the centre's cinema, paged, and the cinema itself.
 */
class MoviesListViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val dataSource = MutableLiveData<MoviesDataSource>()

    val centerInfoLiveData: MutableLiveData<CenterTheaterInformation> = MutableLiveData()

    val moviesListLD: LiveData<PagedList<CenterMovie>>

    val state: LiveData<State> = Transformations.switchMap(dataSource) { it.state }

    init {
        val factory = object : DataSource.Factory<Int, CenterMovie>() {
            override fun create(): DataSource<Int, CenterMovie> {
                val source = MoviesDataSource(ProxyClient.apiEndpoint, compositeDisposable)
                // Posted because Paging may call create off the main thread; state then switches
                // to the new source.
                dataSource.postValue(source)
                return source
            }
        }
        // Pages of 10, a first load of 10 and no placeholders, so the list holds only loaded
        // movies.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setEnablePlaceholders(false)
            .build()
        moviesListLD = LivePagedListBuilder(factory, config).build()
    }

    fun loadTheaterInfo() {
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.centerTheater
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    centerInfoLiveData.value = res.data
                }, { e ->
                    Log.e("MoviesListViewModel", e.localizedMessage ?: "No message")
                    // Set to null on failure so observers get a value either way.
                    centerInfoLiveData.value = null
                })
        )
    }

    /**
     * Runs again the load that failed; with nothing failed, reloads the list from its first page.
     */
    fun retry() {
        val source = dataSource.value
        // While dataSource has no value yet, nothing is retried or invalidated.
        if (source != null && source.state.value == State.ERROR) {
            source.retry()
        } else {
            source?.invalidate()
        }
    }

    fun listIsEmpty(): Boolean {
        // True until the first page arrives, as a missing list counts as empty.
        return moviesListLD.value?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
