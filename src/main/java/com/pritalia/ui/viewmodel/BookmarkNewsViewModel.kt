/*
 * Loads news items for the given center codes and publishes them, sorted by name, through
 * newsLiveData. The request runs on the IO scheduler and its result arrives on the main thread.
 * The subscription is held in compositeDisposable until onCleared disposes it, and no result is
 * delivered after that.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrato.model.remote.CentersBookmarksNews
import com.prinedor.proxyclient.ProxyClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BookmarkNewsViewModel : ViewModel() {

    var newsLiveData: MutableLiveData<List<CentersBookmarksNews>> = MutableLiveData()

    private val pageSize = 1
    private val bigLimitSize = 1000
    private var compositeDisposable = CompositeDisposable()

    fun loadBookmarkNewsList(pcCodes: String, newsId: String?) {
        val data: MutableList<CentersBookmarksNews> = mutableListOf()

        // getApiEndpoint must not return null here, or the !! throws before subscribing.
        compositeDisposable.add(
            ProxyClient.getApiEndpoint()!!
                .getCenterNewsByCenter(bigLimitSize, pageSize, newsId, pcCodes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    data.addAll(res.data)
                    // The sort runs in a child coroutine that runBlocking finishes on this thread
                    // before returning. Meanwhile postValue hands the same list instance to the
                    // main thread for later delivery.
                    runBlocking {
                        launch {
                            val listSize = data.size
                            if (listSize > 1) {
                                data.sortBy { it.name }
                            }
                        }
                        newsLiveData.postValue(data)
                    }
                }, { e ->
                    Log.e("NOT WORKING", e.localizedMessage ?: "No message")
                })
        )
    }

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.dispose()
    }
}
