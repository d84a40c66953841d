/*
 * Backs the home screen with LiveData that the UI observes. Each carousel loader sets its status
 * to LOADING on the calling thread and runs one request on the io scheduler. Back on the main
 * thread, it stores the data and then DONE, or on failure sets ERROR and keeps the previous data.
 * The badge checks update two Boolean LiveData only on success. refreshAllHomepage fetches three
 * resources together and writes them into ProxyClient and UBSharedPreferencesHelper rather than
 * into LiveData. All requests join one CompositeDisposable, which is disposed when the view model
 * is cleared.
 */
package com.pritalia.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritalia.helper.UBSharedPreferencesHelper
import com.pritalia.ui.common.State
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterHomepageMovie
import com.prinedor.proxyclient.model.remote.CenterHomepageNews
import com.prinedor.proxyclient.model.remote.CenterHomepageOffer
import com.prinedor.proxyclient.model.remote.CenterHomepageRes
import com.prinedor.proxyclient.model.remote.CenterHomepageTopBrand
import com.prinedor.proxyclient.model.remote.CenterLexical
import com.prinedor.proxyclient.model.remote.InfoLPRes
import com.prinedor.proxyclient.model.remote.toJSON
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

/**
 * The home page's carousels (offers, news, movies, top brands), the "new" badges of the stores and
 * restaurants tiles, and the reload of the centre's homepage, texts and loyalty configuration.
 */
class HomepageViewModel : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each carousel has its own data and status pair; top brands report through the generic
     * status, and refreshStatus is used only by refreshAllHomepage.
     */
    lateinit var offersHomepageLiveData: MutableLiveData<CenterHomepageOffer>
    lateinit var statusOffers: MutableLiveData<State>
    lateinit var newsHomepageLiveData: MutableLiveData<List<CenterHomepageNews>>
    lateinit var statusNews: MutableLiveData<State>
    lateinit var moviesHomepageLiveData: MutableLiveData<List<CenterHomepageMovie>>
    lateinit var statusMovies: MutableLiveData<State>
    lateinit var topBrandsHomepageLiveData: MutableLiveData<CenterHomepageTopBrand>
    lateinit var status: MutableLiveData<State>
    lateinit var refreshStatus: MutableLiveData<State>
    val newRetailerStoreBadgeStatusLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val newRetailerRestaurantBadgeStatusLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Assigns every lateinit property during construction, so reading one never throws for being
     * uninitialised.
     */
    init {
        offersHomepageLiveData = MutableLiveData()
        statusOffers = MutableLiveData()
        newsHomepageLiveData = MutableLiveData()
        statusNews = MutableLiveData()
        moviesHomepageLiveData = MutableLiveData()
        statusMovies = MutableLiveData()
        topBrandsHomepageLiveData = MutableLiveData()
        status = MutableLiveData()
        refreshStatus = MutableLiveData()
    }

    fun loadOffersHomepage() {
        // Assigning value requires the main thread, so the loaders must be called from it.
        statusOffers.value = State.LOADING
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.getCenterHomepageOffers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    offersHomepageLiveData.value = res.data
                    // The data is set before DONE, so an observer reacting to DONE already finds
                    // the new value.
                    statusOffers.value = State.DONE
                }, { e ->
                    Log.e("loadOffersHomepage", e.localizedMessage ?: "No message")
                    // The previous data stays in place; only the status changes.
                    statusOffers.value = State.ERROR
                })
        )
    }

    fun loadNewsHomepage() {
        statusNews.value = State.LOADING
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.getCenterHomepageNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    newsHomepageLiveData.value = res.data
                    statusNews.value = State.DONE
                }, { e ->
                    Log.e("loadNewsHomepage", e.localizedMessage ?: "No message")
                    statusNews.value = State.ERROR
                })
        )
    }

    fun loadMoviesHomepage() {
        statusMovies.value = State.LOADING
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.getCenterHomepageMovies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    moviesHomepageLiveData.value = res.data
                    statusMovies.value = State.DONE
                }, { e ->
                    Log.e("loadMoviesHomepage", e.localizedMessage ?: "No message")
                    statusMovies.value = State.ERROR
                })
        )
    }

    fun loadTopBrandsHomepage() {
        status.value = State.LOADING
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.getCenterHomepageTopBrands()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    topBrandsHomepageLiveData.value = res.data
                    status.value = State.DONE
                }, { e ->
                    Log.e("loadTopBrandsHomepage", e.localizedMessage ?: "No message")
                    status.value = State.ERROR
                })
        )
    }

    fun checkForNewlyAddedStores() {
        checkForNewlyAdded("store", newRetailerStoreBadgeStatusLiveData)
    }

    fun checkForNewlyAddedRestaurants() {
        checkForNewlyAdded("restaurant", newRetailerRestaurantBadgeStatusLiveData)
    }

    /**
     * True when one retailer of this type is flagged new; on error the badge stays as it is.
     */
    private fun checkForNewlyAdded(type: String, badge: MutableLiveData<Boolean>) {
        // Requests retailers of the given type with the arguments null, 1000 and 1. The badge
        // becomes true when any returned item has newStore == true; a null newStore counts as
        // false, and an empty list gives false. A failure is only logged, so the badge keeps its
        // last value, or stays unset.
        compositeDisposable.add(
            ProxyClient.apiEndpoint!!.getCenterRetailers(type, null, 1000, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    badge.value = res.data.any { it.newStore == true }
                }, { e ->
                    Log.e("checkForNewlyAdded", e.localizedMessage ?: "No message")
                })
        )
    }

    /**
     * Reloads the homepage, the texts (after a language change) and the loyalty configuration
     * together; refreshStatus tells DONE once all three are stored, ERROR otherwise.
     */
    fun refreshAllHomepage() {
        // Single.zip subscribes to all three requests and runs the function once each has
        // succeeded; if any one fails, the function never runs, nothing is stored and the error
        // callback fires.
        compositeDisposable.add(
            Single.zip(
                ProxyClient.apiEndpoint!!.getCenterHomepage("no-cache"),
                ProxyClient.apiEndpoint!!.getCenterLexical(1500, 1),
                ProxyClient.apiEndpoint!!.centerLoyaltyConfiguration,
                Function3<CenterHomepageRes, CenterLexical, InfoLPRes, Unit> { appHomepage, centerLexical, infoLP ->
                    ProxyClient.appHomepage = appHomepage.appHomePage
                    // The lexical is both saved as JSON and kept in memory on ProxyClient.
                    UBSharedPreferencesHelper.setLexical(centerLexical.toJSON())
                    ProxyClient.centerLexical = centerLexical
                    UBSharedPreferencesHelper.setConfigLP(infoLP.data.toJSON())
                    Unit
                })
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { refreshStatus.postValue(State.DONE) },
                    { e ->
                        Log.e("refreshAllHomepage", e.localizedMessage ?: "No message")
                        // With no observeOn, both callbacks run off the main thread; postValue
                        // hands the status to the main thread, where assigning value from here
                        // would throw.
                        refreshStatus.postValue(State.ERROR)
                    })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every request still in flight, so no callback writes to the LiveData of a
        // cleared view model.
        compositeDisposable.dispose()
    }
}
