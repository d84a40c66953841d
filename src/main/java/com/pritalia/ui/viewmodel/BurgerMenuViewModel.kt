/*
 * Refreshes the cached menu data by requesting the center homepage, the lexical labels and the
 * loyalty configuration together and waiting for all three. Once every response arrives, the
 * results are written into ProxyClient's shared fields and into UBSharedPreferencesHelper, and
 * refreshStatus reports DONE. A request failure is reported through status instead. Both LiveData
 * fields are created in init, so they exist before any call.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.helper.UBSharedPreferencesHelper
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterHomepageRes
import com.prinedor.proxyclient.model.remote.CenterLexical
import com.prinedor.proxyclient.model.remote.InfoLPRes
import com.prinedor.proxyclient.model.remote.toJSON
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

class BurgerMenuViewModel : ViewModel() {
    lateinit var status: MutableLiveData<State>
    private val compositeDisposable = CompositeDisposable()
    lateinit var refreshStatus: MutableLiveData<State>

    init {
        status = MutableLiveData()
        refreshStatus = MutableLiveData()
    }

    fun refreshAllMenu() {
        // Zip runs the combiner only when each of the three requests succeeds, so the caches below
        // are updated together or not at all; one failure skips every write.
        compositeDisposable.add(
            Single.zip(
                ProxyClient.apiEndpoint!!.getCenterHomepage("no-cache"),
                ProxyClient.apiEndpoint!!.getCenterLexical(1500, 1),
                ProxyClient.apiEndpoint!!.centerLoyaltyConfiguration,
                Function3<CenterHomepageRes, CenterLexical, InfoLPRes, Unit> { appHomepage, centerLexical, infoLP ->
                    //Map center homepage
                    ProxyClient.appHomepage = appHomepage.appHomePage
                    //refresh center lexical labels
                    UBSharedPreferencesHelper.setLexical(centerLexical.toJSON())
                    ProxyClient.centerLexical = centerLexical

                    //store loyalty program configuration
                    UBSharedPreferencesHelper.setConfigLP(infoLP.data.toJSON())

                    // postValue is used rather than setValue because the combiner runs on the io
                    // scheduler chosen by subscribeOn, not on the main thread.
                    refreshStatus.postValue(State.DONE)
                }).onErrorReturn { err ->
                status.postValue(State.ERROR)
                // A failed request ends here: ERROR goes to status, not refreshStatus, and the
                // error is turned into Unit, so the stream then finishes as a success.
                Log.e("Error loadSearchListMap", err.localizedMessage ?: "No message")
                Unit
            }
                .subscribeOn(Schedulers.io())
                .doOnError {
                    refreshStatus.postValue(State.ERROR)
                }
                .subscribe(
                    {
                    },
                    {
                        refreshStatus.postValue(State.ERROR)
                    }
                )
        )
    }

}
