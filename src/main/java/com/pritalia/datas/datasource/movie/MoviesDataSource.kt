/*
 * Feeds a paged list of movies from the proxy endpoint, with pages numbered from 1 and loaded
 * forward only. loadInitial fetches page 1 and records the total page count, and loadAfter fetches
 * each keyed page until that count is passed. Both pass their rows through withSections, which
 * keeps lastSectionNew across pages so that a header row is added only where the new flag changes.
 * Progress is posted to state, and a failed load leaves a retry action for retry() to run.
 */
package com.pritalia.datas.datasource.movie

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.api.ApiEndpoint
import com.prinedor.proxyclient.model.remote.CenterMovie
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/**
 * Pages the movies showing by page number. The server lists new releases first; a section
 * placeholder (title "new" or "still") goes before the first movie of each section.
 */
class MoviesDataSource(private val proxyEndpoint: ApiEndpoint?,
                       private val compositeDisposable: CompositeDisposable) : PageKeyedDataSource<Int, CenterMovie>() {

    var state: MutableLiveData<State> = MutableLiveData()
    private var retryCompletable: Completable? = null
    /**
     * Starts at 1 and is replaced by the server's total after page 1, so loadAfter stops once its
     * key is past it.
     */
    private var totalPageCount = 1
    /**
     * Null before any row, so the first movie always gets a header; kept across pages so a section
     * running over a page boundary is not headed twice.
     */
    private var lastSectionNew: Boolean? = null

    private fun updateState(state: State) {
        this.state.postValue(state)
    }

    /**
     * Does nothing unless the last load failed; it reruns that load on the io scheduler, and the
     * load posts its own state.
     */
    fun retry() {
        retryCompletable?.let {
            compositeDisposable.add(
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
        }
    }

    private fun setRetry(action: Action?) {
        retryCompletable = if (action == null) null else Completable.fromAction(action)
    }

    private fun withSections(movies: List<CenterMovie>): List<CenterMovie> {
        val rows = mutableListOf<CenterMovie>()
        movies.forEach { movie ->
            val isNew = movie.newMovie == true
            // Example: flags new, new, not new give a new header, two movies, a still header, then
            // one movie; a null newMovie counts as not new.
            if (lastSectionNew != isNew) {
                lastSectionNew = isNew
                rows.add(CenterMovie(if (isNew) SECTION_NEW else SECTION_STILL))
            }
            rows.add(movie)
        }
        return rows
    }

    /**
     * Pages only move forward, so this loads nothing.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, CenterMovie>) {
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, CenterMovie>) {
        updateState(State.LOADING)
        proxyEndpoint?.let {
            compositeDisposable.add(
                it.getCenterMovies(PAGE_SIZE, 1)
                    .subscribe({ movies ->
                        totalPageCount = movies.meta.pagination.totalPages
                        // Cleared before the rows are built, so page 1 always opens with a header.
                        lastSectionNew = null
                        setRetry(null)
                        updateState(State.DONE)
                        // Next key is 2; no previous key, since loadBefore loads nothing.
                        callback.onResult(withSections(movies.data), null, 2)
                    }, {
                        updateState(State.ERROR)
                        setRetry(Action { this.loadInitial(params, callback) })
                    })
            )
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CenterMovie>) {
        // With 3 total pages, key 4 ends paging: state goes to DONE and the callback is not
        // called.
        if (params.key > totalPageCount) {
            updateState(State.DONE)
        } else {
            updateState(State.LOADING)
            compositeDisposable.add(
                proxyEndpoint!!.getCenterMovies(PAGE_SIZE, params.key)
                    .subscribe({ movies ->
                        setRetry(null)
                        updateState(State.DONE)
                        callback.onResult(withSections(movies.data), params.key + 1)
                    }, {
                        updateState(State.ERROR)
                        setRetry(Action { this.loadAfter(params, callback) })
                    })
            )
        }
    }

    companion object {
        const val SECTION_NEW = "new"
        const val SECTION_STILL = "still"
        private const val PAGE_SIZE = 10
    }
}
