package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterNotices
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The centre's current notice; ContainerActivity shows it unless it was already closed today.
 */
class NoticesViewModel : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    @JvmField
    val noticesLiveData: MutableLiveData<CenterNotices> = MutableLiveData()

    /**
     * A centre without a current notice answers with an error: the live data then keeps its value.
     */
    fun loadNotices() {
        // Without an endpoint this returns quietly instead of throwing, and nothing is loaded.
        val apiEndpoint = ProxyClient.apiEndpoint ?: return
        compositeDisposable.add(
            apiEndpoint.getCenterNotices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    noticesLiveData.value = res.data
                }, { e ->
                    Log.e("loadNotices", e.localizedMessage ?: "No message")
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
