/*
 * Pages service categories from the proxy API into a paged list, two categories per page, and for
 * each category fetches up to twenty of its services and stores them on that category. loadInitial
 * requests page 1 and records the total page count, and loadAfter uses that count to stop paging
 * once the key passes it. Loading progress is posted to the state LiveData. A failed request
 * leaves a Completable behind so that retry() can repeat it. Category-page subscriptions go into
 * the caller's CompositeDisposable so they can be disposed together.
 */
package com.pritalia.datas.datasource.service

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.api.ApiEndpoint
import com.prinedor.proxyclient.model.remote.ServiceCategory
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class ServicesDataSource(private val proxyEndpoint: ApiEndpoint?,
                       private val compositeDisposable: CompositeDisposable) : PageKeyedDataSource<Int, ServiceCategory>() {

    /**
     * Holds LOADING, DONE or ERROR; postValue lets the request callbacks update it from any
     * thread.
     */
    var state: MutableLiveData<State> = MutableLiveData()
    /**
     * Replaced by each new failure, so retry() repeats only the latest failed request; null until
     * something fails.
     */
    private var retryCompletable: Completable? = null

    /**
     * Starts at 1 so loadAfter has a bound before loadInitial's response arrives; then overwritten
     * by the server's pagination total.
     */
    var totalPageCount = 1

    private fun updateState(state: State) {
        this.state.postValue(state)
    }

    /**
     * Runs the stored retry on the io scheduler and does nothing if no failure was recorded; the
     * retry is not cleared afterwards, so calling again repeats the same action.
     */
    fun retry() {
        retryCompletable?.let {
            compositeDisposable.add(
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
            ProxyClient.getApiEndpoint()
        }
    }

    private fun setRetry(action: Action?) {
        // A null action clears the retry.
        retryCompletable = if (action == null) null else Completable.fromAction(action)
    }

    /**
     * After a category's services request fails, a retry loads that category's services only, so
     * the page callback already used is not called again.
     */
    private fun setServicesRetry(category: ServiceCategory) {
        setRetry(Action {
            proxyEndpoint!!.getCenterServices(20, 1, category.id).subscribe({ res ->
                category.nestedServices = res.data
                updateState(State.DONE)
            }, {
                updateState(State.ERROR)
            })
        })
    }

    /**
     * Paging only moves forward from page 1, so there is nothing to load before it.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ServiceCategory>) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ServiceCategory>
    ) {
        updateState(State.LOADING)

        // With a null endpoint nothing is requested and the state stays LOADING.
        proxyEndpoint?.let {

            compositeDisposable.add(
                it.getCenterServiceCategories(2, 1)
                    .subscribe({ categories ->

                        totalPageCount = categories.meta.pagination.totalPages

                        // Each category's services request finishes on its own; on failure it
                        // posts ERROR and becomes the retry target, replacing any earlier one.
                        categories.data.map {category ->
                            proxyEndpoint.getCenterServices(20, 1, category.id).subscribe({ res ->
                                category.nestedServices = res.data
                            }, {
                                updateState(State.ERROR)
                                setServicesRetry(category)
                            })
                        }

                        updateState(State.DONE)
                        // No previous key, and next key 2 because page 1 was just loaded.
                        callback.onResult(categories.data, null, 2)
                    }, {
                        updateState(State.ERROR)
                        // Retrying reruns the whole initial load with the same params and
                        // callback.
                        setRetry(Action { this.loadInitial(params, callback) })
                    })
            )
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ServiceCategory>) {
        val currentPage: Int = params.key

        // With totalPageCount 3, keys 2 and 3 load, while key 4 only posts DONE and never calls
        // the callback, which ends paging.
        if(currentPage > totalPageCount) {
            updateState(State.DONE)
        } else {
            updateState(State.LOADING)
            compositeDisposable.add(
                proxyEndpoint!!.getCenterServiceCategories(2, params.key)
                    .subscribe({ categories ->
                        categories.data.map {category ->
                            proxyEndpoint.getCenterServices(20, 1, category.id).subscribe({ res ->
                                category.nestedServices = res.data
                            }, {
                                updateState(State.ERROR)
                                setServicesRetry(category)
                            })
                        }

                        updateState(State.DONE)
                        // The next key is one past the page just loaded.
                        callback.onResult(categories.data, params.key + 1)
                    }, {
                        updateState(State.ERROR)
                        // Retrying reloads the same page with the original callback.
                        setRetry(Action { this.loadAfter(params, callback) })
                    })
            )
        }
    }
}
