/*
 * Shows the user's saved payment cards in a list and lets them pick, edit or add a card. The list
 * is not owned here: the adapter reads SmartParkingPageFragment.cardDataList directly, and this
 * screen rewrites that shared list. On each resume the card list is fetched again, both shared
 * lists are replaced and the adapter and add button are refreshed. Selecting a card sends a patch
 * built from that card, and a successful reply marks only that card with the "parking" service
 * type. Both calls report failures through one error handler, and their subscriptions are dropped
 * in onDestroyView.
 */
package com.pritalia.ui.fragment.account.smartParking

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import butterknife.ButterKnife

import com.pritalia.R
import com.pritalia.databinding.FragmentSmartParkingCardListBinding
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.smart_parking.CreditCardModel
import com.pritalia.datas.bean.smart_parking.CreditCardPatchModel
import com.pritalia.helper.Logger
import com.pritalia.helper.VisitorHelper
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.activity.common.URActivity
import com.pritalia.ui.adapter.smartParking.SmartParkingCardListAdapter
import com.pritalia.ui.fragment.common.URContainerFragment
import com.pritalia.ui.fragment.common.URFragment

import okhttp3.ResponseBody

import retrofit2.Response

import rx.Subscriber
import rx.Subscription

class SmartParkingCardListFragment : URContainerFragment() {
    override fun getTitle(ctx: Context): String {
        return getString("smart.parking.add.card.your_cards")
    }

    /**
     * Bound from mainLayout in afterSetContentView; later code unwraps it with !!, so those paths
     * rely on that call having run first.
     */
    var binding: FragmentSmartParkingCardListBinding? = null
    private var cardListAdapter: SmartParkingCardListAdapter? = null
    private var subscriptionForCardList: Subscription? = null
    /**
     * Center read from the "centerSelected" argument and passed unchanged to the add-card screen;
     * it stays empty until afterSetContentView runs.
     */
    var DISPLAY_CENTER: String = ""
    override fun afterSetContentView() {
        ButterKnife.bind(this, mainLayout)
        // The "" default covers a missing key, but the !! means a fragment created without any
        // arguments throws here.
        DISPLAY_CENTER = arguments?.getString("centerSelected", "")!!
        binding = DataBindingUtil.bind(mainLayout)
        if (activity != null && activity is ContainerActivity) {
            (activity as ContainerActivity).setActionBarTitle(getString("smart.parking.add.card.your_cards"))
        }
        // The adapter gets the shared list itself rather than a copy, so any change to
        // cardDataList shows up after notifyDataSetChanged.
        cardListAdapter = SmartParkingCardListAdapter(
            requireActivity() as URActivity,
            SmartParkingPageFragment.cardDataList,
            object : SmartParkingCardListAdapter.CardItemClickListener {

                override fun onCardSelect(adapterPos: Int) {
                    patchCreditCardViaSecureWestfield(adapterPos)
                }

                override fun onClick(adapterPosition: Int) {
                    val smartParkingEditCardFragment = SmartParkingEditCardFragment()
                    val bundle = Bundle()
                    // The edit screen gets only a position in the shared list, so that position is
                    // meaningful only while the list is not replaced.
                    bundle.putInt("BUNDLE_KEY_EDIT_CARD_POS", adapterPosition)
                    smartParkingEditCardFragment.arguments = bundle
                    (activity as ContainerActivity).changeMainFragment(
                        smartParkingEditCardFragment, true
                    )
                }
            })
        binding!!.rvCardList.adapter = cardListAdapter
        binding!!.rvCardList.hasFixedSize()
        cardListAdapter!!.notifyDataSetChanged()
        // At most three cards can be registered
        binding!!.btnAddCard.isEnabled = SmartParkingPageFragment.cardDataList.size < 3
        // With two cards the button is enabled; with three it is disabled and this listener cannot
        // fire.
        binding!!.btnAddCard.setOnClickListener {
            if (activity != null && activity is ContainerActivity) {
                val smartParkingAddCardFragment = SmartParkingAddCardFragment()
                val bundle = Bundle()
                bundle.putString("centerSelected", DISPLAY_CENTER)
                smartParkingAddCardFragment.arguments = bundle
                (activity as ContainerActivity).changeMainFragment(
                    smartParkingAddCardFragment, true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The fetch runs on every resume, so returning from the add or edit screen reloads the
        // cards.
        callCardListAPI()
    }

    private fun callCardListAPI() {
        // The loader is removed on a successful reply or by the error handler.
        showLoader()
        subscriptionForCardList =
            mDataManager.smartParkingCardList.subscribe(object : Subscriber<Any?>() {

                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    displayErrorMessageFromAPICall(e.message, "callCardListAPI")
                }

                override fun onNext(VisitorResponseListResponse: Any?) {
                    // The data manager emits an untyped value; this cast assumes a Retrofit
                    // Response that wraps a VisitorResponse holding the card list.
                    val response =
                        VisitorResponseListResponse as Response<VisitorResponse<List<CreditCardModel>?>?>
                    if (response.isSuccessful && response.body() != null) {
                        removeLoader()
                        // Both shared lists are cleared and refilled from the same reply, so
                        // cardDataList, which drives the adapter, and cardAllDataList end up
                        // holding the same cards.
                        SmartParkingPageFragment.cardDataList.clear()
                        SmartParkingPageFragment.cardDataList.addAll(response.body()!!.data!!)
                        SmartParkingPageFragment.cardAllDataList.clear()
                        SmartParkingPageFragment.cardAllDataList.addAll(response.body()!!.data!!)
                        cardListAdapter!!.notifyDataSetChanged()
                        // Recomputed because the reloaded card count may differ from the one
                        // checked in afterSetContentView.
                        binding!!.btnAddCard.isEnabled =
                            SmartParkingPageFragment.cardDataList.size < 3
                    } else {
                        displayErrorMessageFromAPICall(
                            VisitorHelper.getVisitorErrorMessage(
                                response
                            ), "callCardListAPI"
                        )
                    }
                }
            })
    }

    private var subscribePatchCreditCardToSecureWestfield: Subscription? = null
    private fun patchCreditCardViaSecureWestfield(adapterPos: Int) {
        // The adapter position indexes straight into the shared list, which is the same list the
        // adapter displays.
        val oldDataModel: CreditCardModel = SmartParkingPageFragment.cardDataList[adapterPos]
        // The patch copies the name, expiry and postal code from the stored card and adds a final
        // true flag; the card is identified by its cardId as a string.
        val creditCardPatchModel = CreditCardPatchModel(
            oldDataModel.firstName,
            oldDataModel.lastName,
            oldDataModel.month,
            oldDataModel.year,
            oldDataModel.postalCode,
            true
        )
        showLoader()
        cardListAdapter!!.notifyDataSetChanged()
        subscribePatchCreditCardToSecureWestfield =
            mDataManager.patchCreditCardToSecureWestfield(
                creditCardPatchModel, oldDataModel.cardId.toString()
            )
                .subscribe(object : Subscriber<Response<ResponseBody?>>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        displayErrorMessageFromAPICall(
                            e.message, "patchCreditCardToSecureWestfield"
                        )
                    }

                    override fun onNext(VisitorResponseListResponse: Response<ResponseBody?>) {
                        // A reply that arrives after the fragment is hidden is dropped: the loader
                        // stays up and the local lists are not touched.
                        if (!isVisible) {
                            return
                        }
                        val response = VisitorResponseListResponse
                        if (response.isSuccessful) {
                            removeLoader()
                            // Only the selected card keeps the parking service
                            for (data in SmartParkingPageFragment.cardDataList) {
                                // Each card first gets a fresh empty list. Selecting position 1 of
                                // three cards then gives [], ["parking"], [].
                                data.serviceTypes = ArrayList()
                            }
                            SmartParkingPageFragment.cardDataList[adapterPos].serviceTypes
                                .add("parking")
                            cardListAdapter!!.notifyDataSetChanged()
                        } else {
                            displayErrorMessageFromAPICall(
                                VisitorHelper.getVisitorErrorMessage(response).toString(),
                                "patchCreditCardToSecureWestfield"
                            )
                        }
                    }
                })
    }

    /**
     * Both calls use this failure path. It removes the loader and shows a toast with the message,
     * or a fallback text when the message is null or empty. It sends technical logs only when a
     * connected user has a non-empty email. methodName tells which call failed.
     */
    private fun displayErrorMessageFromAPICall(errorMessage: String?, methodName: String) {
        removeLoader()
        Toast.makeText(
            requireContext(),
            if (TextUtils.isEmpty(errorMessage)) getString("premium.bank.connection.error") else errorMessage,
            Toast.LENGTH_LONG
        ).show()
        if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().email)) { mServiceProxy.sendTechnicalErrorLogs(methodName, ContainerActivity.getConnectedUser().email) }
        LOGGER.e("SmartParkingCardListFragment: $errorMessage")
    }

    override fun getMainLayoutId(): Int {
        return R.layout.fragment_smart_parking_card_list
        }

    /**
     * Unsubscribing here stops callbacks that use binding and the adapter from running after the
     * view is destroyed.
     */
    override fun onDestroyView() {
        if (subscriptionForCardList != null) {
            subscriptionForCardList!!.unsubscribe()
        }
        if (subscribePatchCreditCardToSecureWestfield != null) {
            subscribePatchCreditCardToSecureWestfield!!.unsubscribe()
        }
        super.onDestroyView()
    }

    companion object {
        private val LOGGER = Logger.getLogger(SmartParkingCardListFragment::class.java)
    }
}
