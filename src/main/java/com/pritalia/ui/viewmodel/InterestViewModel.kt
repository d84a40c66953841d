/*
 * Loads the center's interest list for the current locale and matches it against the user's
 * selected interest ids for display. loadInterest fetches through LuxApiService on the io
 * scheduler and publishes the list and a State through LiveData. filterUserInterestList makes no
 * network call. It flags each interest as selected or not, then publishes either the selected
 * subset or the full list. Pending requests are held in compositeDisposable and disposed when the
 * ViewModel is cleared.
 */
package com.pritalia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.URApplication
import com.pritalia.datas.bean.InterestListModel
import com.pritalia.datas.bean.UserSelectedInterestModel
import com.pritalia.helper.Logger
import com.pritalia.ui.common.State
import com.pritalia.ui.utils.LocaleUtils
import com.pritalia.webservice.LuxApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class InterestViewModel : ViewModel() {

    private var luxApiService: LuxApiService = LuxApiService.getInstance(URApplication.instance!!.applicationContext)
    private val LOGGER = Logger.getLogger(InterestViewModel::class.java)
    private var compositeDisposable = CompositeDisposable()
    var interestListLiveData : MutableLiveData<List<InterestListModel>> =  MutableLiveData()
    var selectedInterestListLiveData : MutableLiveData<List<InterestListModel>> =  MutableLiveData()
    var allInterestWithSelectedListLiveData : MutableLiveData<List<InterestListModel>> =  MutableLiveData()
    var status: MutableLiveData<State> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        status = MutableLiveData()
    }

    fun loadInterest(
        pageNo: Int = 1,
        perPage: Int = 100
    ) {
        // LOADING is posted before the request is made. A successful response with a null body
        // posts neither the list nor DONE, so status stays LOADING.
        status.postValue(State.LOADING)
        val locale = LocaleUtils.getLocale().toString()
        // Only the single page given by pageNo and perPage is fetched; with the defaults that is
        // the first 100 interests.
        compositeDisposable.add(
            luxApiService.getInterestList(locale, pageNo, perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { res ->
                        if (res.isSuccessful) {
                            res.body()?.let { result ->
                                interestListLiveData.postValue(result.data)
                                status.postValue(State.DONE)
                            }
                        } else {
                            LOGGER.d("error: " + res.errorBody())
                            status.postValue(State.ERROR)
                        }
                    }
                ) { error: Throwable ->
                    LOGGER.d("error: " + error)
                    status.postValue(State.ERROR)
                }
        )
    }

    /**
     * logic to add selected
     * **/

    fun filterUserInterestList(allInterestList: List<InterestListModel>,  selectedInterestIds: List<UserSelectedInterestModel>?, isOnlySelectedNeedsToBeDisplayed: Boolean = true) {
        /*Select interests of center interest list and select them as a chip
        * center interests and user's interests are same
        * userSelectedInterestList is just a list of selected ids. so we need to add them to all the list.
        * */
        val finalSelectedList = ArrayList<InterestListModel>()

            // When selectedInterestIds is null, the flags are left unchanged and the selected list
            // stays empty.
            selectedInterestIds?.let {
              // The filter also sets isSelected on every interest in allInterestList, so the
              // caller's items change in place. An interest counts as selected when some entry's
              // externalId equals its categoryId as text; for example, categoryId 12 matches
              // externalId "12".
              val groupedList = allInterestList.filter { interest->
                    val isSelected = it.any { selectedInterest->
                        selectedInterest.externalId == interest.categoryId.toString()
                    }
                    interest.isSelected = isSelected
                    isSelected
                }
                finalSelectedList.addAll(groupedList)
            }


        // The full list is posted with the flags just set, while the default posts only the
        // matching subset.
        if (isOnlySelectedNeedsToBeDisplayed)
            selectedInterestListLiveData.postValue(finalSelectedList)
        else
            allInterestWithSelectedListLiveData.postValue(allInterestList)

    }


}
