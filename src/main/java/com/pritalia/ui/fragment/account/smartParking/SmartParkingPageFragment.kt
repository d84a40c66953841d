/*
 * Shows the smart parking summary page: the user's vehicles, their default payment card, a barcode
 * and recent parking history. When apiCallAtFirst is set, onResume calls initAllViews. That call
 * builds the vehicle adapter, the card section and the history adapter, then starts the vehicle
 * request. The vehicle response always starts the card request. The card response shows the
 * barcode and fetches history only when both vehicles and cards exist. The data lives in
 * companion-level lists that every instance and adapter share. binding must be set in
 * afterSetContentView before any other method runs, because all of them dereference it with !!.
 */
package com.pritalia.ui.fragment.account.smartParking

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import butterknife.ButterKnife

import com.google.zxing.WriterException
import com.pritalia.R
import com.pritalia.databinding.FragmentSmartParkingPageBinding
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.smart_parking.CreditCardModel
import com.pritalia.datas.bean.smart_parking.ParkingHistoryModel
import com.pritalia.datas.bean.smart_parking.VehicleModel
import com.pritalia.helper.Logger
import com.pritalia.helper.VisitorHelper
import com.pritalia.ui.activity.BarcodeActivity
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.activity.common.URActivity
import com.pritalia.ui.adapter.smartParking.SmartParkingParkingHistoryListAdapter
import com.pritalia.ui.adapter.smartParking.SmartParkingParkingHistoryListAdapter.HistoryItemClickListener
import com.pritalia.ui.adapter.smartParking.SmartParkingVehicleListAdapter
import com.pritalia.ui.adapter.smartParking.SmartParkingVehicleListAdapter.VehicleItemClickListener
import com.pritalia.ui.fragment.common.PagerFragment
import com.pritalia.ui.fragment.common.URFragment
import com.pritalia.ui.utils.smart_parking.CreditCardHelper

import java.io.Serializable

import retrofit2.Response

import rx.Subscriber
import rx.Subscription

/**
 * A pager page that reads its title, center and auto-load flag from its arguments. It sends every
 * edit action to another fragment through ContainerActivity.changeMainFragment.
 */
class SmartParkingPageFragment : PagerFragment() {

    companion object {
        private val LOGGER = Logger.getLogger(SmartParkingPageFragment::class.java)
        @JvmField
        var BUNDLE_API_CALL_AT_FIRST: String = "BUNDLE_API_CALL_AT_FIRST"
        @JvmField
        var BUNDLE_TITLE = "BUNDLE_TITLE"
        /**
         * These lists sit in the companion object, so they outlive this fragment's view and are
         * shared by every instance. The adapters get these same list objects, and the callbacks
         * clear and refill them in place so the adapters keep seeing current data.
         */
        var vehicleList = ArrayList<VehicleModel>()
        var cardDataList = ArrayList<CreditCardModel>()
        /**
         * Filled from the same response as cardDataList, so the two hold the same cards after each
         * successful card request.
         */
        var cardAllDataList = ArrayList<CreditCardModel>()
        var historyList = ArrayList<ParkingHistoryModel>()
        /**
         * Holds the last full history response body, not just its data list. This class writes it
         * but never reads it.
         */
        var historyMainResponseModel: VisitorResponse<List<ParkingHistoryModel>>? = null
    }

    /**
     * Comes from the "centerSelected" argument and is passed on to the add-vehicle, modify-vehicle
     * and add-card screens under the same key.
     */
    var DISPLAY_CENTER: String = ""

    private lateinit var historyListAdapter: SmartParkingParkingHistoryListAdapter
    private lateinit var vehicleAdapter: SmartParkingVehicleListAdapter
    private var subscriptionForVehicleList: Subscription? = null
    private var subscriptionForCardList: Subscription? = null
    private var subscribeGetParkingHistoryList: Subscription? = null
    var binding: FragmentSmartParkingPageBinding? = null
    private var displayTitle: String = ""
    /**
     * Read from the arguments. When false, onResume loads nothing and the sections stay as laid
     * out.
     */
    var apiCallAtFirst = false


    override fun getMainLayoutId(): Int {
        return R.layout.fragment_smart_parking_page
    }

    override fun getPagerTitle(context: Context): String {
        return getString("smart.parking.title")
    }

    override fun getTitle(ctx: Context): String {
        return displayTitle
    }

    /**
     * Runs once the layout exists. It binds the data-binding object that every other method
     * dereferences, so it must come first. Missing arguments fall back to an empty center, an
     * empty title and no auto-load.
     */
    override fun afterSetContentView() {
        ButterKnife.bind(this, getMainLayout()!!)
        binding = mainLayout?.let { DataBindingUtil.bind<FragmentSmartParkingPageBinding>(it) }
        binding!!.btnAddVehicle.setPaintFlags(binding!!.btnAddVehicle.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding!!.btnAddManageCard.setPaintFlags(binding!!.btnAddVehicle.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding!!.tvParkingHistorySeeMore.setPaintFlags(binding!!.btnAddVehicle.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        arguments?.let {
            this.DISPLAY_CENTER = it.getString("centerSelected", "")
            this.displayTitle = it.getString(BUNDLE_TITLE, "")
            apiCallAtFirst = it.getBoolean(BUNDLE_API_CALL_AT_FIRST, false)
        }

        // The barcode area opens the full-screen barcode activity with a slide-in transition.
        binding!!.clBarcode.setOnClickListener({
            startActivity(Intent(activity, BarcodeActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.push_in_right, R.anim.push_out_left)
        })
    }

    /**
     * Reloads everything on every resume when auto-load is on. It then hides the warning so that
     * checkUserStatusForSmartParker sees it as not visible and plays the reveal animation again.
     */
    override fun onResume() {
        super.onResume()
        if (apiCallAtFirst) initAllViews()
        binding!!.tvSmartParkingWarning.setVisibility(View.GONE)

    }

    /**
     * Needs both a vehicle and a card before it shows parking history and the barcode. Otherwise
     * it lists what is missing. For example, with no vehicles and one card, the warning holds the
     * header and only the license plate line.
     */
    private fun checkUserStatusForSmartParker() {
        if (!vehicleList.isEmpty() && !cardDataList.isEmpty()) {
            binding!!.clParkingHistory.setVisibility(View.VISIBLE)
            binding!!.clBarcode.setVisibility(View.VISIBLE)
            binding!!.tvSmartParkingWarning.setVisibility(View.GONE)
        } else {
            binding!!.clParkingHistory.setVisibility(View.GONE)
            binding!!.clBarcode.setVisibility(View.GONE)

            // Always true inside this else branch, since the outer test failed. It builds one
            // localized line per empty list.
            if (vehicleList.isEmpty() || cardDataList.isEmpty()) {
                val errorList = mutableListOf<String>()
                if (vehicleList.isEmpty()) {
                    errorList.add(getString("smart.parking.registration.error.license_plate"))
                }
                if (cardDataList.isEmpty()) {
                    errorList.add(getString("smart.parking.registration.error.credit_or_debit_card"))
                }

                val errorMessage = getString("smart.parking.registration.error")
                // The text is rendered as HTML so the <br> breaks from getHtmlFormattedUserMessage
                // become line breaks.
                val htmlText = Html.fromHtml(getHtmlFormattedUserMessage(errorMessage, errorList))
                binding!!.tvSmartParkingWarning.setText(htmlText)

                // Animates only when the warning goes from hidden to shown. Repeated calls while
                // it is already visible just replace the text.
                if (binding!!.tvSmartParkingWarning.getVisibility() != View.VISIBLE) {
                    binding!!.tvSmartParkingWarning.setVisibility(View.VISIBLE)
                    // Keeps full width and scales height from 0 to 1 around the default top-left
                    // pivot, so the warning grows downward over 300 ms.
                    val scaleAnimation = ScaleAnimation(
                        1.0f, 1.0f,
                        0.0f, 1.0f
                    )
                    scaleAnimation.setDuration(300)
                    binding!!.tvSmartParkingWarning.startAnimation(scaleAnimation)
                }
            }
        }
    }

    /**
     * Appends one blank line and then a "- " line per error. For header "H" and errors ["A", "B"]
     * it returns "H<br><br>- A<br>- B". With an empty list it returns the header unchanged.
     */
    private fun getHtmlFormattedUserMessage(
        header: String,
        errorList: List<String>
    ): String {
        var message = header
        if (errorList.isNotEmpty()) {
            message += "<br>"
            for (error in errorList) {
                message += "<br>- $error"
            }
        }
        return message
    }


    /**
     * Puts the vehicle section into its "add first vehicle" state with a spinner until the vehicle
     * response arrives. Then it builds all three sections.
     */
    fun initAllViews() {
        binding!!.groupFirstVehicle.setVisibility(View.VISIBLE)
        binding!!.groupVehicleData.setVisibility(View.GONE)
        binding!!.pbVehicle.visibility = View.VISIBLE
        initVehicleUI()
        initCreditCardUI()
        initParkingHistoryUI()
    }


    /**
     * Creates a fresh adapter over the shared vehicleList each time. The click handler passes the
     * tapped position, which the modify screen uses as an index into that same list.
     */
    private fun initVehicleUI() {

        this.vehicleAdapter = SmartParkingVehicleListAdapter(
            requireActivity(),
            vehicleList,
            object : VehicleItemClickListener {
                override fun onClick(position: Int) {
                    val mFragment = SmartParkingModifyVehicleFragment()
                    val bundle = Bundle()
                    bundle.putInt("vehicle_pos", position)
                    bundle.putString("centerSelected", DISPLAY_CENTER)
                    mFragment.setArguments(bundle)
                    (activity as ContainerActivity).changeMainFragment(mFragment, true)
                }
            }
        )
        binding!!.rvYourVehicle.adapter = vehicleAdapter
        binding!!.rvYourVehicle.setHasFixedSize(true)
        vehicleAdapter.notifyDataSetChanged()
        // Shows cached vehicles from an earlier load right away, before the network reply.
        if (!vehicleList.isEmpty()) {
            this.vehicleAdapter.setList(vehicleList)
        }
        // Starts the request chain: vehicles, then cards, then history.
        callVehicleVisitorAPI()


        // When cards are cached, it hides the card spinner and redraws the card section from the
        // cache.
        if (cardDataList.isEmpty().not()) {
            binding!!.pbCard.setVisibility(View.GONE)
            initCreditCardUI()
        }

        // The secondary "add vehicle" link clicks the first-vehicle button, so both share one
        // handler. The handler is looked up at click time, so it can be set on the next statement.
        binding!!.btnAddVehicle.setOnClickListener({
            binding!!.btnAddFirstVehicle.performClick()
        })

        binding!!.btnAddFirstVehicle.setOnClickListener({
            // Navigation needs a ContainerActivity. If the fragment is detached or hosted
            // elsewhere, the click does nothing.
            if (activity != null && activity is ContainerActivity) {
                val fragment = SmartParkingAddVehicleFragment()
                val bundle = Bundle()
                bundle.putString("centerSelected", DISPLAY_CENTER)
                bundle.putBoolean("BUNDLE_COME_FROM_PERSONAL_INFORMATION", false)
                fragment.arguments = bundle
                (activity as ContainerActivity).changeMainFragment(fragment, true)


            }

        })


    }

    /**
     * Runs after each vehicle response, success or not, so the spinner always clears. The empty or
     * full group then follows the shared list.
     */
    private fun manageVehicleUIBasedOnData() {
        binding!!.pbVehicle.visibility = View.GONE
        if (vehicleList.isEmpty()) {
            binding!!.groupFirstVehicle.setVisibility(View.VISIBLE)
            binding!!.groupVehicleData.setVisibility(View.GONE)
        } else {
            binding!!.groupFirstVehicle.setVisibility(View.GONE)
            binding!!.groupVehicleData.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Switches between the empty and the filled history layouts based on the shared historyList.
     */
    private fun manageParkingHistoryUIBasedOnData() {
        if (historyList.isEmpty()) {
            binding!!.groupParkingHistoryEmpty.setVisibility(View.VISIBLE)
            binding!!.groupParkingHistoryFull.setVisibility(View.GONE)
        } else {
            binding!!.groupParkingHistoryEmpty.setVisibility(View.GONE)
            binding!!.groupParkingHistoryFull.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Does nothing when the fragment is not visible. An empty or null message falls back to a
     * generic localized error. A technical log goes to the service only when a connected user with
     * a non-empty email exists, tagged with the calling method's name.
     */
    private fun displayErrorMessageFromAPICall(errorMessage: String?, methodName: String) {
        if (!isVisible) return
        Toast.makeText(
            requireContext(),
            if (TextUtils.isEmpty(errorMessage)) getString("premium.bank.connection.error") else errorMessage,
            Toast.LENGTH_LONG
        ).show()
        if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(
                ContainerActivity.getConnectedUser().getEmail()
            )
        ) mServiceProxy.sendTechnicalErrorLogs(
            methodName,
            ContainerActivity.getConnectedUser().getEmail()
        )
        LOGGER.e("SmartParkingPageFragment: " + errorMessage)

    }


    /**
     * Shows the card spinner, then replaces both card lists with the response data. A failed
     * response leaves the cached lists as they were. Either way it re-checks the vehicle and card
     * requirement and loads history only when both lists are non-empty.
     */
    private fun callCardListAPI() {
        binding!!.pbCard.setVisibility(View.VISIBLE)
        subscriptionForCardList =
            mDataManager.smartParkingCardList.subscribe(object :
                Subscriber<Response<VisitorResponse<MutableList<CreditCardModel?>?>?>>() {
                override fun onCompleted() {}
                override fun onError(throwable: Throwable) {
                    // Callbacks can arrive after the fragment leaves the screen, so every callback
                    // checks visibility before it touches the view.
                    if (!isVisible) return
                    binding!!.pbCard.setVisibility(View.GONE)
                    displayErrorMessageFromAPICall(throwable.message, "callCardListAPI")
                }

                override fun onNext(t: Response<VisitorResponse<MutableList<CreditCardModel?>?>?>) {
                    if (!isVisible) return
                    if (t.isSuccessful() && t.body() != null) {
                        binding!!.pbCard.setVisibility(View.GONE)
                        cardDataList.clear()
                        cardAllDataList.clear()
                        // The response is typed with nullable elements and cast to a collection of
                        // non-null cards before it is copied.
                        cardDataList.addAll(t.body()!!.getData() as Collection<CreditCardModel>)
                        cardAllDataList.addAll(t.body()!!.getData() as Collection<CreditCardModel>)
                        initCreditCardUI()
                    } else {
                        binding!!.pbCard.setVisibility(View.GONE)
                        displayErrorMessageFromAPICall(
                            VisitorHelper.getVisitorErrorMessage(t).toString(),
                            "callCardListAPI"
                        )
                    }
                    checkUserStatusForSmartParker()
                    if (cardDataList.size != 0 && vehicleList.size != 0) {
                        showBarCode()
                        callParkingHistoryListAPI()
                    }
                }
            })
    }


    /**
     * The spinner shows only when no cached vehicles exist, so cached ones stay on screen during a
     * refresh. Any response, good or bad, moves on to the card request. A thrown error stops the
     * chain.
     */
    private fun callVehicleVisitorAPI() {
        if (vehicleList.isEmpty()) {
            binding!!.pbVehicle.visibility = View.VISIBLE
        }

        subscriptionForVehicleList =
            mDataManager.vehicleList.subscribe(object :
                Subscriber<Response<VisitorResponse<MutableList<VehicleModel?>?>?>>() {
                override fun onCompleted() {}
                override fun onError(throwable: Throwable) {
                    if (!isVisible) return
                    binding!!.pbVehicle.setVisibility(View.GONE)
                    displayErrorMessageFromAPICall(throwable.message, "callVehicleVisitorAPI")
                }

                override fun onNext(t: Response<VisitorResponse<MutableList<VehicleModel?>?>?>) {
                    if (!isVisible) return
                    if (t.isSuccessful() && t.body() != null) {
                        vehicleList.clear()
                        vehicleList.addAll(t.body()!!.getData() as Collection<VehicleModel>)
                        // Hands the same shared list back to the adapter after the in-place
                        // refill.
                        vehicleAdapter.setList(vehicleList)

                    } else {
                        displayErrorMessageFromAPICall(
                            VisitorHelper.getVisitorErrorMessage(t).toString(),
                            "callVehicleVisitorAPI"
                        )
                    }
                    manageVehicleUIBasedOnData()
                    callCardListAPI()
                }
            })
    }

    /**
     * Shows the card flagged as default for smart parking. If several carry the flag, the last one
     * wins. If none does, the first card is shown. With no cards, only the "add first card" group
     * shows.
     */
    private fun initCreditCardUI() {


        if (!cardDataList.isEmpty()) {
            val defaultCardModel = cardDataList.findLast { it.isDefaultCardForSmartParking() }
                ?: cardDataList.first()
            val last4DigitOfCard: String? = defaultCardModel.lastFourDigits

            binding!!.includeCellCreditCard.tvDefaultCard.setVisibility(View.GONE)
            binding!!.includeCellCreditCard.rbCardSelect.setVisibility(View.GONE)
            binding!!.includeCellCreditCard.tvCardInfo.text =
                getString("smart.parking.add.card.ending_in") + " " + last4DigitOfCard
            binding!!.includeCellCreditCard.ivCardImage.setImageDrawable(
                CreditCardHelper.getCreditCardDrawable(requireContext(), defaultCardModel)
            )


            // Pads one-digit months: month 3 becomes "03". Together with the year's last two
            // digits, 2027 gives "03/27".
            val monthString =
                if (defaultCardModel.month < 10) "0" + defaultCardModel.month else defaultCardModel.month

            binding!!.includeCellCreditCard.tvExpireDate.text =
                getString("smart.parking.add.card.expires") + " " + monthString.toString() + "/" + defaultCardModel.year.toString()
                    .substring(2)
            // An expired card gets the "expired" prefix and red text in place of the "expires"
            // text set just above.
            if (CreditCardHelper.isCardExpired(defaultCardModel)) {
                binding!!.includeCellCreditCard.tvExpireDate.text =
                    getString("smart.parking.add.card.expired") + " " + monthString.toString() + "/" + defaultCardModel.year.toString()
                        .substring(2)
                binding!!.includeCellCreditCard.tvExpireDate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.RED
                    )
                )
            }
            binding!!.groupCardData.setVisibility(View.VISIBLE)
            binding!!.groupFirstCard.setVisibility(View.GONE)
            // With more than one card the link reads "manage"; with one it reads "add". This
            // matches btnAddCard, which opens the card list only when there is more than one card.
            if (cardDataList.size > 1) {
                binding!!.btnAddManageCard.setText(getString("smart.parking.payment.information.manage"))
            } else {
                binding!!.btnAddManageCard.setText(getString("smart.parking.payment.information.add"))
            }

            // Passes the shown card's index in the shared cardDataList, worked out at click time,
            // to the edit screen.
            binding!!.includeCellCreditCard.llCellCreditCard.setOnClickListener({
                val mFragment = SmartParkingEditCardFragment()
                val bundle = Bundle()
                bundle.putInt(
                    "BUNDLE_KEY_EDIT_CARD_POS",
                    cardDataList.indexOf(defaultCardModel)
                )
                mFragment.arguments = bundle
                (activity as ContainerActivity).changeMainFragment(mFragment, true)
            })
        } else {
            binding!!.groupCardData.setVisibility(View.GONE)
            binding!!.groupFirstCard.setVisibility(View.VISIBLE)
        }

        // The add/manage link clicks btnAddCard, so both routes go through one handler.
        binding!!.btnAddManageCard.setOnClickListener({
            binding!!.btnAddCard.performClick()
        })

        // More than one card opens the card list screen; zero or one opens the add-card screen.
        // Both get the selected center.
        binding!!.btnAddCard.setOnClickListener({
            if (activity != null && activity is ContainerActivity) {
                val bundle = Bundle()
                bundle.putString("centerSelected", DISPLAY_CENTER)
                val fragment: URFragment?
                if (cardDataList.size > 1) {
                    fragment = SmartParkingCardListFragment()
                    fragment.arguments = bundle
                    (activity as ContainerActivity).changeMainFragment(fragment, true)

                } else {
                    fragment = SmartParkingAddCardFragment()
                    fragment.arguments = bundle
                    (activity as ContainerActivity).changeMainFragment(fragment, true)
                }
            }

        })

    }

    /**
     * Cancels any pending vehicle, card and history requests so their callbacks cannot reach the
     * binding after the view is gone. A field is still null if its request never started.
     */
    public override fun onDestroyView() {


        if (subscriptionForVehicleList != null) {
            subscriptionForVehicleList!!.unsubscribe()
        }

        if (subscriptionForCardList != null) {
            subscriptionForCardList!!.unsubscribe()
        }
        if (subscribeGetParkingHistoryList != null) {
            subscribeGetParkingHistoryList!!.unsubscribe()
        }
        super.onDestroyView()


    }


    /**
     * Reached only from the card callback once vehicles and cards exist. The callback uses
     * historyListAdapter, which initParkingHistoryUI sets during initAllViews.
     */
    private fun callParkingHistoryListAPI() {

        subscribeGetParkingHistoryList =
            mDataManager.getParkingHistoryList(3).subscribe(object :
                Subscriber<Response<VisitorResponse<MutableList<ParkingHistoryModel?>?>?>>() {
                override fun onCompleted() {}
                override fun onError(throwable: Throwable) {
                    if (!isVisible) return
                    displayErrorMessageFromAPICall(throwable.message, "callParkingHistoryListAPI")
                }

                override fun onNext(t: Response<VisitorResponse<MutableList<ParkingHistoryModel?>?>?>) {
                    if (!isVisible) return
                    if (t.isSuccessful() && t.body() != null) {
                        historyList.clear()
                        // Keeps the whole response body, then refills the shared list in place so
                        // the adapter created over it sees the new items.
                        historyMainResponseModel = t.body()!! as VisitorResponse<List<ParkingHistoryModel>>
                        historyList.addAll(t.body()!!.getData() as Collection<ParkingHistoryModel>)
                        historyListAdapter.notifyDataSetChanged()
                        manageParkingHistoryUIBasedOnData()
                    } else {
                        displayErrorMessageFromAPICall(
                            VisitorHelper.getVisitorErrorMessage(t),
                            "callParkingHistoryListAPI"
                        )
                    }
                }
            })
    }


    /**
     * Builds the history adapter over the shared historyList. Tapping a row passes that history
     * item, as a Serializable, to the monthly detail screen.
     */
    private fun initParkingHistoryUI() {
        this.historyListAdapter = SmartParkingParkingHistoryListAdapter(
            (requireActivity() as URActivity),
            historyList,
            object : HistoryItemClickListener {
                override fun onClick(position: Int) {
                    val mFragment = SmartParkingParkingMonthlyHistoryFragment()
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "BUNDLE_MONTHLY_POS",
                        historyList[position] as Serializable
                    )
                    mFragment.arguments = bundle
                    (activity as ContainerActivity).changeMainFragment(mFragment, true)

                }
            },
            Int.MIN_VALUE
        )
        binding!!.rvParkingHistory.adapter = historyListAdapter

        binding!!.rvParkingHistory.hasFixedSize()
        historyListAdapter.notifyDataSetChanged()
        // Shows the empty or filled history layout right away from cached data, before any new
        // response.
        manageParkingHistoryUIBasedOnData()

        // "See more" opens the full parking history screen with no arguments.
        binding!!.tvParkingHistorySeeMore.setOnClickListener({
            val fragment = SmartParkingParkingHistoryFragment()
            (activity as ContainerActivity).changeMainFragment(fragment, true)
        })
    }


    /**
     * Draws the connected user's barcode string as a 200 by 98 bitmap into the barcode view. If
     * encoding throws, the stack trace is printed and the image is left as it was. With no
     * connected user the barcode area is hidden.
     */
    private fun showBarCode() {
        val user = ContainerActivity.getConnectedUser()

        if (user != null && ContainerActivity.isUserConnected()) {
            binding!!.clBarcode.setVisibility(View.VISIBLE)

            val serialNumberCodeBar = user.getBarCode()
            try {
                val bitmap = mBarcodeHelper.encodeCodeBarAsBitmap(
                    resources,
                    serialNumberCodeBar, 200, 98
                )
                binding!!.ivBarcode.setImageBitmap(bitmap)
            } catch (e: WriterException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding!!.clBarcode.setVisibility(View.GONE)
        }

    }


}
