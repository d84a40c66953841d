/*
 * Fetches the centre's offer operations on an io thread and delivers them on the main thread.
 * Status goes to LOADING, then either to DONE with the list or to ERROR with an empty list. The
 * custom variant puts a built operation at the head of the list, made of the offers whose store
 * the connected user has bookmarked. Each request's subscription is held in compositeDisposable
 * until onCleared disposes it.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterOffersOperation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Offers of the selected centre, grouped by operation. The custom load puts first an operation
 * made of the offers of the stores the visitor has bookmarked.
 */
class OffersViewModel : ViewModel() {

    @JvmField
    val offersOperationLiveData: MutableLiveData<List<CenterOffersOperation>> = MutableLiveData()

    @JvmField
    val status: MutableLiveData<State> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun loadOffersOperations() {
        loadOperations(false)
    }

    fun loadOffersOperationsWithCustom() {
        loadOperations(true)
    }

    private fun loadOperations(withCustom: Boolean) {
        // Status is set with value, not postValue, so both public loaders must be called on the
        // main thread; the results are set the same way because observeOn moves the callbacks
        // there.
        status.value = State.LOADING
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.getCenterOffers(null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    val operations = res.data.items.toMutableList()
                    if (withCustom) {
                        // customOperation returns null when no user is connected or no offer is
                        // bookmarked, and the list is then left as the server sent it.
                        customOperation(operations)?.let { operations.add(0, it) }
                    }
                    offersOperationLiveData.value = operations
                    status.value = State.DONE
                }, { e ->
                    Log.e("OffersViewModel", e.localizedMessage ?: "No message")
                    // The list screen only observes the list: an empty one ends its loader.
                    offersOperationLiveData.value = emptyList()
                    status.value = State.ERROR
                })
        )
    }

    private fun customOperation(operations: List<CenterOffersOperation>): CenterOffersOperation? {
        val user = ContainerActivity.getConnectedUser() ?: return null
        // Takes the offers of every operation, skipping operations with no items and offers with
        // no store. distinctBy keeps the first offer of each id, so an offer listed in two
        // operations appears once. isCustom is set on the value returned by copy().
        val offers = operations.flatMap { it.items.orEmpty() }
            .filter { it.store != null && user.isBookmarked(it.store.id) }
            .distinctBy { it.id }
            .map { offer -> offer.copy().also { it.isCustom = true } }
        if (offers.isEmpty()) {
            return null
        }
        // The title falls back to an empty string when the lexicon or its key is missing.
        return CenterOffersOperation("custom", ProxyClient.centerLexical?.get("offers.personalized.title") ?: "",
            "custom", "", offers).also { it.isCustom = true }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels a request still pending, so its callbacks don't set values on a
        // cleared model.
        compositeDisposable.dispose()
    }
}
