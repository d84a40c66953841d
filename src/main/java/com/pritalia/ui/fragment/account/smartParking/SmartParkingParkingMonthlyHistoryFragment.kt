/*
 * Shows one month of parking sessions: the month summary passed in the arguments fills the header,
 * total amount and session count, and each resume fetches that month's sessions into a list.
 * Sessions whose card ids are missing from the shared SmartParkingPageFragment.cardAllDataList
 * trigger parallel card-detail requests, and each result is appended to that shared list before
 * the list is redrawn. Tapping a row opens a dialog with PDF417 barcodes for the session's entry
 * and exit access strings, drawn on a background coroutine. afterSetContentView must set
 * monthlyModel before onResume can fetch, and both Rx subscriptions are cancelled in
 * onDestroyView. Every failure path goes through one handler that removes the loader, shows a
 * toast and logs.
 */
package com.pritalia.ui.fragment.account.smartParking

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import butterknife.ButterKnife
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.pritalia.R
import com.pritalia.databinding.FragmentSmartParkingMonthlyHistoryBinding
import com.pritalia.databinding.ViewSmartParkingMonthlyParkingPopupBinding
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.smart_parking.CreditCardModel
import com.pritalia.datas.bean.smart_parking.ParkingHistoryDetailModel
import com.pritalia.datas.bean.smart_parking.ParkingHistoryModel
import com.pritalia.helper.Logger
import com.pritalia.helper.VisitorHelper
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.activity.common.URActivity
import com.pritalia.ui.adapter.smartParking.SmartParkingParkingHistoryMonthlyListAdapter
import com.pritalia.ui.fragment.common.URContainerFragment
import com.pritalia.ui.utils.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SmartParkingParkingMonthlyHistoryFragment : URContainerFragment() {

    /**
     * Bound from mainLayout in afterSetContentView, so reading it before that call throws.
     */
    lateinit var binding: FragmentSmartParkingMonthlyHistoryBinding

    /**
     * Holds the year and a 1-based month, which is why every Calendar use subtracts one. It is
     * assigned only when the argument is present, and onResume checks isInitialized before using
     * it.
     */
    private lateinit var monthlyModel: ParkingHistoryModel

    override fun getTitle(ctx: Context): String {
        return getString("smart.parking.history")
    }

    /**
     * The adapter is built over the same parkingDetailList instance, so clearing and refilling
     * that list, then notifying, updates the rows without creating a new adapter.
     */
    private var historyDetailListAdapter: SmartParkingParkingHistoryMonthlyListAdapter? = null

    private val parkingDetailList = ArrayList<ParkingHistoryDetailModel>()

    private var subscribeGetParkingHistoryDetailList: Subscription? = null

    /**
     * Read from the shared card list when the view is set up, and read again after missing cards
     * have been fetched. It is used to decide which card ids still need a request.
     */
    private var cardList: List<CreditCardModel> = mutableListOf()

    private var subscriptionForGetCreditCardInfo: Subscription? = null


    companion object {
        private val LOGGER = Logger.getLogger(SmartParkingParkingMonthlyHistoryFragment::class.java)

        /**
         * Argument key under which the caller stores a Serializable ParkingHistoryModel.
         */
        const val BUNDLE_MONTHLY_MODEL: String = "BUNDLE_MONTHLY_POS"
    }

    public override fun getMainLayoutId(): Int {
        return R.layout.fragment_smart_parking_monthly_history
    }

    override fun afterSetContentView() {
        ButterKnife.bind(this, mainLayout)
        // DataBindingUtil.bind returns null when the view is not a data-binding layout, so the !!
        // makes that case fail immediately.
        binding = DataBindingUtil.bind(mainLayout)!!
        if (activity != null && activity is ContainerActivity) {
            (activity as ContainerActivity).setActionBarTitle(getString("smart.parking.history"))
        }

        // Without the model the screen cannot work, so it shows a toast, goes back and returns.
        // monthlyModel then stays uninitialised, which makes onResume skip the fetch.
        if (requireArguments().containsKey(BUNDLE_MONTHLY_MODEL)) {
            monthlyModel =
                requireArguments().getSerializable(BUNDLE_MONTHLY_MODEL) as ParkingHistoryModel
        } else {
            Toast.makeText(
                requireContext(),
                getString("label.error.having.technical.issue"),
                Toast.LENGTH_LONG
            ).show()
            requireActivity().onBackPressed()
            return
        }
        cardList = SmartParkingPageFragment.cardAllDataList

        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so month 3 becomes index 2 (March). Day 1 gives a valid
        // instant for the "MMMM yyyy" header.
        calendar.set(monthlyModel.year, monthlyModel.month - 1, 1)
        val sdf: DateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

        binding.tvHeaderTitle.text =
            DateUtils.getReadableTime(calendar.time.time, sdf)

        binding.tvTotalAmount.text = monthlyModel.getCurrencySymbolWithAmount()

        // Counts of 0 or 1 use the singular label and 2 or more use the plural one.
        binding.tvTotalSessions.text = if (monthlyModel.totalHistories <= 1) {
            "${monthlyModel.totalHistories} ${getString("smart.parking.parking.history.session")}"
        } else {
            "${monthlyModel.totalHistories} ${getString("smart.parking.parking.history.sessions")}"

        }
        // The click callback passes the adapter position straight to displayBarCodeDialog, which
        // indexes parkingDetailList with it.
        historyDetailListAdapter = SmartParkingParkingHistoryMonthlyListAdapter(
            requireActivity() as URActivity,
            parkingDetailList, cardList,
            object :
                SmartParkingParkingHistoryMonthlyListAdapter.MonthlyHistoryItemClickListener {
                override fun onClick(adapterPosition: Int) {
                    displayBarCodeDialog(adapterPosition)
                }
            }
        )
        binding.rvMonthlyParkingHistory.adapter = historyDetailListAdapter
        binding.rvMonthlyParkingHistory.hasFixedSize()
        historyDetailListAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume so the list reflects the latest data, but only when the
        // arguments supplied a model.
        if (::monthlyModel.isInitialized) callParkingHistoryDetailListAPI()
    }

    /**
     * Both subscriptions are cancelled before the view goes away, so their callbacks no longer
     * update bindings or show toasts for a destroyed view.
     */
    public override fun onDestroyView() {
        if (null != subscribeGetParkingHistoryDetailList) {
            subscribeGetParkingHistoryDetailList!!.unsubscribe()
        }
        if (null != subscriptionForGetCreditCardInfo) {
            subscriptionForGetCreditCardInfo!!.unsubscribe()
        }
        super.onDestroyView()
    }

    private fun callParkingHistoryDetailListAPI() {
        showLoader()

        // Range covers the whole selected month, from its first to its last second
        val calendar = Calendar.getInstance()

        calendar[Calendar.YEAR] = monthlyModel.year
        calendar[Calendar.MONTH] = monthlyModel.month - 1
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        // Both bounds use the same pattern and the default time-zone display name, so the start
        // and end differ only in the instant passed.
        val dateFrom = DateUtils.convertDateWithCurrentTimeZone(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            calendar.time.time,
            TimeZone.getDefault().getDisplayName(Locale.getDefault())
        )

        // Adding a month and then subtracting a day lands on the month's last day. For a 30-day
        // month, day 1 plus one month is day 1 of the next month, and minus one day is day 30,
        // which is then set to 23:59:59.
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 0

        val dateTo = DateUtils.convertDateWithCurrentTimeZone(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            calendar.time.time,
            TimeZone.getDefault().getDisplayName(Locale.getDefault())
        )

        subscribeGetParkingHistoryDetailList =
            mDataManager.getParkingHistoryDetailList(dateFrom, dateTo)
                .subscribe(object :
                    Subscriber<Response<VisitorResponse<List<ParkingHistoryDetailModel>>>>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        displayErrorMessageFromAPICall(
                            e.message,
                            "callParkingHistoryDetailListAPI"
                        )
                    }

                    override fun onNext(parkingHistoryModelList: Response<VisitorResponse<List<ParkingHistoryDetailModel>>>) {
                        // On success the loader is removed here; the failure branch relies on
                        // displayErrorMessageFromAPICall to remove it.
                        if (parkingHistoryModelList.isSuccessful && parkingHistoryModelList.body() != null) {
                            removeLoader()
                            parkingDetailList.clear()
                            parkingDetailList.addAll(parkingHistoryModelList.body()!!.data)

                            // A card id of 0 means the session has no card and is skipped. For
                            // example, sessions with cards [5, 0, 7, 5] and a known card list of
                            // [5] give needed [5, 7, 5] and not fetched [7].
                            val cardIdsNeedToFetch =
                                parkingDetailList.filter { it.cardId != 0 }.map { it.cardId }
                            val existingCardIds = cardList.filter { it.cardId != 0 }.map { it.cardId }
                            val cardIdsNotFetched = cardIdsNeedToFetch.filterNot { existingCardIds.contains(it) }

                            // When cards are missing, the refresh is deferred to the card
                            // request's onCompleted so that rows are drawn after the card data has
                            // arrived.
                            if (cardIdsNotFetched.isNotEmpty()) {
                                callCreditCardDetailsAPI(cardIdsNotFetched)
                            } else {
                                historyDetailListAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            displayErrorMessageFromAPICall(
                                VisitorHelper.getVisitorErrorMessage(parkingHistoryModelList),
                                "callParkingHistoryDetailListAPI"
                            )
                        }
                    }
                })
    }

    private fun callCreditCardDetailsAPI(newCardList: List<Int>) {
        // Card details are requested only for a connected user, and that user's id is sent with
        // every request.
        if (ContainerActivity.getConnectedUser() != null && ContainerActivity.isUserConnected()) {

            showLoader()

            // Builds one request per card id, each subscribed on its own new thread. Merging them
            // runs the requests concurrently, so results arrive in completion order rather than id
            // order.
            val observables: List<Observable<Response<VisitorResponse<CreditCardModel>>>> =
                newCardList.map {
                    mDataManager.getVisitorApiService().get()
                        .getParkingCardDetails(ContainerActivity.getConnectedUser()!!.id, it.toString())
                        .subscribeOn(Schedulers.newThread())
                }

            this.subscriptionForGetCreditCardInfo =
                Observable.merge(observables)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Response<VisitorResponse<CreditCardModel>>> {
                        // Merge calls this once, after every card request has completed, so the
                        // list is refreshed a single time.
                        override fun onCompleted() {
                            runOnUiThread {
                                removeLoader()
                                cardList = SmartParkingPageFragment.cardAllDataList
                                historyDetailListAdapter?.notifyDataSetChanged()
                            }
                        }

                        // With merge, an error from any single request ends the whole stream, and
                        // onCompleted is then not called.
                        override fun onError(e: Throwable) {
                            runOnUiThread {
                                displayErrorMessageFromAPICall(
                                    e.message,
                                    "callCreditCardDetailsAPI"
                                )
                            }
                        }

                        override fun onNext(creditCardInfoDetailsModelResponse: Response<VisitorResponse<CreditCardModel>>) {
                            if (creditCardInfoDetailsModelResponse.isSuccessful && creditCardInfoDetailsModelResponse.body() != null) {
                                // Appending to the shared static list lets the next fetch see
                                // these ids as already known, so they are not requested again.
                                SmartParkingPageFragment.cardAllDataList.add(
                                    creditCardInfoDetailsModelResponse.body()!!.data
                                )
                            } else {
                                runOnUiThread {
                                    displayErrorMessageFromAPICall(
                                        VisitorHelper.getVisitorErrorMessage(
                                            creditCardInfoDetailsModelResponse
                                        ),
                                        "callCreditCardDetailsAPI"
                                    )
                                }
                            }
                        }
                    })
        }
    }

    /**
     * A null or empty message falls back to a generic localized text. The technical log is sent
     * only when a connected user with a non-empty email exists, while the loader is always removed
     * and the logger always records the message.
     */
    private fun displayErrorMessageFromAPICall(
        errorMessage: String?,
        methodWithError: String
    ) {
        removeLoader()
        Toast.makeText(
            requireContext(),
            (if (TextUtils.isEmpty(errorMessage)) {
                getString("premium.bank.connection.error")
            } else {
                errorMessage
            })!!, Toast.LENGTH_LONG
        ).show()

        if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser()!!.email)) {
            mServiceProxy.sendTechnicalErrorLogs(methodWithError, ContainerActivity.getConnectedUser()!!.email!!)
        }

        LOGGER.e("SmartParkingParkingMonthlyHistoryFragment: $errorMessage")
    }

    /**
     * The position indexes parkingDetailList directly, so it must match the list the adapter is
     * currently showing.
     */
    private fun displayBarCodeDialog(position: Int) {
        val smartParkingBarCodeDialog =
            Dialog(requireContext(), R.style.StyleSmartParking_CVV_HintDialog)
        val viewCreditDebitCardSccInfo =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.view_smart_parking_monthly_parking_popup, null, false)

        smartParkingBarCodeDialog.setContentView(viewCreditDebitCardSccInfo)

        val popupBinding = ViewSmartParkingMonthlyParkingPopupBinding.bind(viewCreditDebitCardSccInfo)

        // The entry and exit strings each get their own image view. A blank string leaves that
        // image empty.
        val entryBarcodeData = parkingDetailList[position].accessDevice
        generateBarcode(entryBarcodeData, popupBinding.ivEntryBarCode)

        val exitBarcodeData = parkingDetailList[position].exitAccessDevice
        generateBarcode(exitBarcodeData, popupBinding.ivExitBarCode)

        popupBinding.btnClose.setOnClickListener {
            smartParkingBarCodeDialog.dismiss()
        }

        smartParkingBarCodeDialog.setCanceledOnTouchOutside(true)
        smartParkingBarCodeDialog.show()
    }

    /**
     * Encodes the string on the IO dispatcher within the fragment's lifecycle scope, then sets the
     * image on Main. The bitmap stays null when the string is blank or the writer throws, which
     * clears the image.
     */
    private fun generateBarcode(barcodeString: String, imageView: ImageView) {
        var bitmap: Bitmap? = null

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (barcodeString.isNotBlank()) {
                    val multiFormatWriter = MultiFormatWriter()
                    val hintMap = Hashtable<EncodeHintType, Any>(2)
                    hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"

                    // The encoder is asked for PDF_417 at 500 by 500, but the loops use the
                    // matrix's own width and height.
                    val bitMatrix = multiFormatWriter.encode(
                        barcodeString, BarcodeFormat.PDF_417,
                        500, 500, hintMap
                    )

                    val width = bitMatrix.width
                    val height = bitMatrix.height
                    // Pixels are stored row-major, so pixel (x, y) sits at y * width + x. With a
                    // width of 500, point (3, 2) is index 1003.
                    val pixels = IntArray(width * height)

                    bitmap = Bitmap.createBitmap(
                        width, height, Bitmap.Config.ARGB_8888
                    )

                    for (y in 0 until height) {
                        val offset = y * width
                        for (x in 0 until width) {
                            pixels[offset + x] =
                                if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                        }
                    }

                    // The stride equals the matrix width, which matches the row-major layout
                    // filled above.
                    bitmap!!.setPixels(
                        pixels,
                        0,
                        bitMatrix.width,
                        0,
                        0,
                        width,
                        height
                    )
                }
            } catch (e: WriterException) {
                e.printStackTrace()
            }

            // The view is updated on Main because Android views may only be touched from the main
            // thread.
            withContext(Dispatchers.Main) {
                imageView.setImageBitmap(bitmap)
            }
        }
    }
}
