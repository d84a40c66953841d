/*
 * Shows a paged smart-parking history list whose rows and first response come from
 * SmartParkingPageFragment.historyList and historyMainResponseModel. Each fetched page is appended
 * to that shared list and the adapter is only notified. onResume uses the stored first response to
 * decide whether to fetch at once. checkForLastPage turns the "offset" query parameter of the
 * response's "next" link into nextPageOffset, isLastPage and the See more button state.
 * callParkingHistoryListAPI then asks for 10 items from that offset, and tapping a row opens the
 * monthly history screen for it.
 */
package com.pritalia.ui.fragment.account.smartParking

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import butterknife.ButterKnife

import com.pritalia.R
import com.pritalia.databinding.FragmentSmartParkingParkingHistoryBinding
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.smart_parking.ParkingHistoryModel
import com.pritalia.helper.Logger
import com.pritalia.helper.VisitorHelper
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.activity.common.URActivity
import com.pritalia.ui.adapter.smartParking.SmartParkingParkingHistoryListAdapter
import com.pritalia.ui.fragment.common.URContainerFragment

import retrofit2.Response

import rx.Subscriber
import rx.Subscription

class SmartParkingParkingHistoryFragment : URContainerFragment() {

    var binding: FragmentSmartParkingParkingHistoryBinding? = null

    private var historyListAdapter: SmartParkingParkingHistoryListAdapter? = null
    var isLastPage: Boolean = false
    var nextPageOffset: Int = 0
    lateinit var subscribeGetParkingHistoryList: Subscription

    var parkingHistoryList: ArrayList<ParkingHistoryModel> = ArrayList()

    override fun afterSetContentView() {

        val layout = mainLayout
        ButterKnife.bind(this, layout)

        this.binding = DataBindingUtil.bind(layout)

        if (activity != null && activity is ContainerActivity) {
            (activity as ContainerActivity).setActionBarTitle(getString("smart.parking.history"))
        }

        // The adapter gets this list, but onNext adds new pages to
        // SmartParkingPageFragment.historyList, so the refresh after a fetch depends on both
        // naming the same list.
        parkingHistoryList = SmartParkingPageFragment.historyList

        historyListAdapter = SmartParkingParkingHistoryListAdapter(requireActivity() as URActivity, parkingHistoryList,
            object : SmartParkingParkingHistoryListAdapter.HistoryItemClickListener {
                override fun onClick(adapterPosition: Int) {
                    val fragment =
                        SmartParkingParkingMonthlyHistoryFragment()
                    val args = Bundle()
                    // The row's model is read back from the shared list by adapter position and
                    // passed under "BUNDLE_MONTHLY_POS".
                    args.putSerializable(
                        "BUNDLE_MONTHLY_POS",
                        SmartParkingPageFragment.historyList[adapterPosition]
                    )
                    fragment.arguments = args
                    (activity as ContainerActivity).changeMainFragment(
                        fragment,
                        true
                    )
                }
            }, Integer.MAX_VALUE)

        // A tap fetches only while more pages remain; checkForLastPage also disables the button
        // once paging ends.
        binding!!.btnSeeMore.setOnClickListener(View.OnClickListener {
            if (!isLastPage) {
                callParkingHistoryListAPI()
            }
        })
        binding!!.rvParkingHistory.adapter = historyListAdapter
        binding!!.rvParkingHistory.hasFixedSize()
        historyListAdapter!!.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Before any page has been loaded here, reads the "next" link from the response kept by
        // SmartParkingPageFragment and fetches straight away only when it gives an offset not already used.
        // Later resumes keep the current offset and only restore the button state.
        if (nextPageOffset == 0) {
            checkForLastPage(SmartParkingPageFragment.historyMainResponseModel)
            if (!isLastPage) {
                callParkingHistoryListAPI()
            }
        } else {
            binding!!.btnSeeMore.isEnabled = !isLastPage
        }
    }

    override fun onDestroyView() {
        // The subscription is lateinit and is only assigned once a fetch starts, so this check
        // avoids an access error when the view goes away before any request.
        if (::subscribeGetParkingHistoryList.isInitialized) {
            subscribeGetParkingHistoryList.unsubscribe()
        }
        super.onDestroyView()
    }

    // Takes the next page offset from the "next" link; without a new offset this is the last page
    private fun checkForLastPage(response: VisitorResponse<List<ParkingHistoryModel>>?) {
        // The state is reset to "last page, button off" first, so any missing response, links,
        // next link or offset ends paging.
        isLastPage = true
        binding!!.btnSeeMore.isEnabled = false
        if (response != null) {
            val links =
                response.metadata._links
            if (links != null) {
                val next = links.next
                if (next != null) {
                    val strOffset =
                        Uri.parse(next.href).getQueryParameter("offset")
                    if (strOffset != null) {
                        // For example, with nextPageOffset 0 and a next href carrying offset=10,
                        // the offset becomes 10 and the button is enabled. If a later response
                        // links offset=10 again, paging stops instead of fetching the same page
                        // twice.
                        if (nextPageOffset != strOffset.toInt()) {
                            nextPageOffset = strOffset.toInt()
                            isLastPage = false
                            binding!!.btnSeeMore.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    private fun callParkingHistoryListAPI() {
        showLoader()

        // The request uses the offset stored by the last checkForLastPage call; nextPageOffset
        // only moves forward after a successful response is parsed.
        val observable = mDataManager.getParkingHistoryList(nextPageOffset, 10)

        subscribeGetParkingHistoryList = observable.subscribe(object : Subscriber<Response<VisitorResponse<List<ParkingHistoryModel>>>>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                displayErrorMessageFromAPICall(e.message, "callParkingHistoryListAPI")
            }

            override fun onNext(response: Response<VisitorResponse<List<ParkingHistoryModel>>>) {
                // The loader is removed here on success; on the error paths
                // displayErrorMessageFromAPICall removes it.
                if (response.isSuccessful && response.body() != null) {
                    removeLoader()
                    SmartParkingPageFragment.historyList.addAll(response.body()!!.data)
                    historyListAdapter!!.notifyDataSetChanged()
                    // A non-numeric offset makes toInt throw inside checkForLastPage; catching it
                    // ends paging instead of crashing after the page was already shown.
                    try {
                        checkForLastPage(response.body()!!)
                    } catch (e: Exception) {
                        isLastPage = true
                        binding!!.btnSeeMore.isEnabled = false
                    }
                } else {
                    val message = VisitorHelper.getVisitorErrorMessage(response)
                    displayErrorMessageFromAPICall(message, "callParkingHistoryListAPI")
                }
            }
        })
    }

    /**
     * Shows the connection-error text when the message is null or empty. A technical error log is
     * sent only when a connected user with a non-empty email exists, and the message is logged in
     * every case.
     */
    private fun displayErrorMessageFromAPICall(errorMessage: String?, methodName: String) {
        removeLoader()
        Toast.makeText(requireContext(), if (TextUtils.isEmpty(errorMessage)) getString("premium.bank.connection.error") else errorMessage, Toast.LENGTH_LONG).show()
        if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser()!!.email)) {
            mServiceProxy.sendTechnicalErrorLogs(methodName, ContainerActivity.getConnectedUser()!!.email)
        }
        LOGGER.e("SmartParkingParkingHistoryFragment: $errorMessage")
    }

    override fun getMainLayoutId(): Int
        = R.layout.fragment_smart_parking_parking_history

    override fun getTitle(ctx: Context): String {
        return getString("smart.parking.history")
    }

    companion object {
        private val LOGGER = Logger.getLogger(SmartParkingParkingHistoryFragment::class.java)
    }
}
