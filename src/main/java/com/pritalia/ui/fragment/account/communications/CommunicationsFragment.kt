/*
 * Shows and edits the connected user's three communication optins (loyalty by email, commercial
 * email, commercial push) and lists their favorite shopping centers. On every resume, legal texts
 * and existing optins are fetched together through an RxJava 2 Single.zip and posted into two
 * LiveData observed since onCreate; those observers fill the label texts and switch states.
 * Favorite centers come from an RxJava 1 stream and feed a RecyclerView whose remove action sets a
 * center as not favorite and reloads the list. Toggling a switch becomes a create or delete optin
 * request, and existingOptinModelList mirrors the server so a later delete can find the optin id.
 * Switch listeners are detached whenever switches are set from code, so only user taps reach the
 * server.
 */
package com.pritalia.ui.fragment.account.communications

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.pritalia.R
import com.pritalia.databinding.FragmentCommunicationsBinding
import com.pritalia.databinding.ViewSmartParkingDeleteVehicleCardBinding
import com.pritalia.datas.bean.VisitorApi.CustomerOptinsModel
import com.pritalia.datas.bean.VisitorApi.LegalTextModel
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.VisitorCenter
import com.pritalia.datas.bean.VisitorCenterOnlyFavorite
import com.pritalia.helper.Logger
import com.pritalia.helper.Utils
import com.pritalia.helper.VisitorHelper
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.fragment.common.URContainerFragment
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import retrofit2.Response
import rx.Observer
import rx.Subscription

class CommunicationsFragment : URContainerFragment() {

    /**
     * Set in afterSetContentView and read with !! by every method that touches the views, so those
     * methods must run only while the view is bound.
     */
    var binding: FragmentCommunicationsBinding? = null
    /**
     * The four RxJava 1 subscriptions are lateinit and reassigned on each call, so onDestroyView
     * can unsubscribe only the latest of each kind.
     */
    private lateinit var subscriptionForVisitorCenters: Subscription
    private lateinit var subscriptionForUpdatePreferredSC: Subscription
    private lateinit var subscriptionForCreateCustomerOptins: Subscription
    private lateinit var subscriptionForDeleteCustomerOptins: Subscription
    private val LOGGER = Logger.getLogger(CommunicationsFragment::class.java)
    /**
     * Holds the RxJava 2 zip subscription that loadLegalTextAndOptins adds on each resume.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Written with postValue from a background thread and observed in onCreate, which moves
     * delivery onto the main thread.
     */
    var legalTextModelLiveData =
        MutableLiveData<Response<VisitorResponse<List<LegalTextModel>>>>()
    var customerOptinsModelLiveData =
        MutableLiveData<Response<VisitorResponse<List<CustomerOptinsModel>>>>()
    /**
     * Local copy of the server's optins. callUpdateCustomerOptinsAPI searches it for the optinId
     * to delete; create appends to it and delete removes from it.
     */
    var existingOptinModelList = arrayListOf<CustomerOptinsModel>()
    /**
     * Replaced by bindLegalText. Until then the lookups below return "" or -1.
     */
    var legalTextModelList = arrayListOf<LegalTextModel>()

    /**
     * Each value must equal a LegalTextModel.type string for the lookups to match.
     */
    enum class LegalType(val type: String) {
        LOYALTY("loyalty"), COMMERCIAL_EMAIL("commercial_email"), COMMERCIAL_PUSH("commercial_push")
    }

    /**
     * optinType and optinChannel strings are both sent to the server and compared with the
     * server's values in bindCustomerOptins.
     */
    enum class OptinType(val type: String) {
        LOYALTY("loyalty"), COMMERCIAL("commercial")
    }

    enum class OptinChannel(val channel: String) {
        EMAIL("email"), SMS("sms"), PUSH("push")
    }

    override fun getTitle(ctx: Context): String = getString("one.profile.menu.communications")
    override fun getMainLayoutId(): Int = R.layout.fragment_communications

    /**
     * Listeners are attached here before any optins are loaded; bindCustomerOptins later detaches
     * and reattaches them around the server state.
     */
    override fun afterSetContentView() {
        binding = DataBindingUtil.bind(view!!)
        binding!!.tvPreferredShoppingCenters.setOnClickListener {
            val modelDialog = PreferredShoppingCenterFragment()
            modelDialog.arguments = getPrefCenterBundle()
            // Detaching and unchecking the switches first means the unchecks do not trigger delete
            // requests. The real state is restored because onResume reloads the optins when the
            // user comes back.
            deactivateListener()
            (requireActivity() as ContainerActivity).changeMainFragment(modelDialog, true)
        }

        binding!!.swLoyaltyProgram.setOnCheckedChangeListener(onLoyaltyProgramCheckedChangeListener)
        binding!!.swCommercialEmail.setOnCheckedChangeListener(onCommercialEmailCheckedChangeListener)
        binding!!.swCommercialPush.setOnCheckedChangeListener(onCommercialPushCheckedChangeListener)

        // The data controllers text is rendered as HTML so links or markup in the string are
        // displayed.
        Utils.setTextViewHtml(
            binding!!.tvDataControllers,
            getString("communications.optins.datacontrollers"),
            activity
        )
    }

    /**
     * Builds the arguments for PreferredShoppingCenterFragment. The commercial email legal text id
     * is -1 if legal texts have not loaded yet. With one favorite center labeled "Mall", the text
     * is "Mall" and mono is true. With three centers, the text is "3" and mono is false. With
     * none, the text is "" and mono is false.
     */
    fun getPrefCenterBundle(): Bundle {
        val bundle = Bundle()
        bundle.putSerializable(
            PreferredShoppingCenterFragment.LATEST_COMMERCIAL_EMAIL_TEXT_ID,
            getLegalTextIdTextByType(LegalType.COMMERCIAL_EMAIL)
        )
        val centers: List<VisitorCenter> = ContainerActivity.getConnectedUser().favoriteVisitorCenters
        var centerDisplayText = ""
        var isMonoCenter = false
        if (centers.isNotEmpty()) {
            if (centers.size == 1) {
                centerDisplayText = centers[0].center.label
                isMonoCenter = true
            } else {
                centerDisplayText = centers.size.toString()
            }
        }
        bundle.putSerializable(
            PreferredShoppingCenterFragment.VISITOR_CENTER_PREF,
            centerDisplayText
        )
        bundle.putBoolean(
            PreferredShoppingCenterFragment.VISITOR_CENTER_PREF_MONO_CENTER,
            isMonoCenter
        )
        return bundle
    }

    /**
     * Unchecks the switches only after the listeners are removed; doing it in the other order
     * would send delete requests for each active optin.
     */
    fun deactivateListener() {
        binding!!.swLoyaltyProgram.setOnCheckedChangeListener(null)
        binding!!.swCommercialEmail.setOnCheckedChangeListener(null)
        binding!!.swCommercialPush.setOnCheckedChangeListener(null)

        binding!!.swLoyaltyProgram.isChecked = false
        binding!!.swCommercialEmail.isChecked = false
        binding!!.swCommercialPush.isChecked = false
    }

    /**
     * Any change to this switch while loyalty is unchecked first calls performClick on the loyalty
     * switch. That checks it and, through its listener, creates the loyalty optin before the
     * commercial one. The value is also passed to mDataManager.setOptinPush, and that call's
     * result and errors are ignored. value true means create and false means delete.
     */
    private val onCommercialPushCheckedChangeListener =
        { _: CompoundButton, value: Boolean ->
            if (!binding!!.swLoyaltyProgram.isChecked) {
                binding!!.swLoyaltyProgram.performClick()
            }
            mDataManager.setOptinPush(value)?.subscribe({}, {})
            callUpdateCustomerOptinsAPI(
                CustomerOptinsModel(
                    value,
                    getLegalTextIdTextByType(LegalType.COMMERCIAL_PUSH),
                    optinChannel = OptinChannel.PUSH.channel,
                    optinType = OptinType.COMMERCIAL.type
                ),
                isOptinAPIToBeCalled = value
            )
        }
    /**
     * Same loyalty rule as push: the email commercial optin is requested only after the loyalty
     * switch has been clicked on if it was off.
     */
    private val onCommercialEmailCheckedChangeListener =
        { _: CompoundButton, value: Boolean ->
            if (!binding!!.swLoyaltyProgram.isChecked) {
                binding!!.swLoyaltyProgram.performClick()
            }
            callUpdateCustomerOptinsAPI(
                CustomerOptinsModel(
                    value,
                    getLegalTextIdTextByType(LegalType.COMMERCIAL_EMAIL),
                    optinChannel = OptinChannel.EMAIL.channel,
                    optinType = OptinType.COMMERCIAL.type
                ),
                isOptinAPIToBeCalled = value
            )
        }
    /**
     * Loyalty is sent with the EMAIL channel, which is the type and channel pair
     * bindCustomerOptins maps back to this switch.
     */
    private val onLoyaltyProgramCheckedChangeListener =
        { _: CompoundButton, value: Boolean ->
            callUpdateCustomerOptinsAPI(
                CustomerOptinsModel(
                    value,
                    getLegalTextIdTextByType(LegalType.LOYALTY),
                    optinChannel = OptinChannel.EMAIL.channel,
                    optinType = OptinType.LOYALTY.type
                ),
                isOptinAPIToBeCalled = value
            )
        }

    /**
     * Returns the display text of the first legal text whose type matches. It returns "" when
     * there is no match or the text is null, so the label is set to empty.
     */
    private fun getLegalTextOptinDisplayTextByType(type: LegalType): String {
        for (legalTextModel in legalTextModelList) {
            if (legalTextModel.type == type.type) {
                return legalTextModel.optinDisplayText ?: ""
            }
        }
        return ""
    }

    /**
     * Returns -1 when no legal text of that type is loaded, for example if a switch is toggled
     * before the zip completes. That -1 is then sent inside the optin model.
     */
    private fun getLegalTextIdTextByType(type: LegalType): Int {
        for (legalTextModel in legalTextModelList) {
            if (legalTextModel.type == type.type) {
                return legalTextModel.id
            }
        }
        return -1
    }

    /**
     * Observers use the fragment as owner, so posted responses reach bindLegalText and
     * bindCustomerOptins on the main thread only while the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        legalTextModelLiveData.observe(this) { response ->
            bindLegalText(response)
        }
        customerOptinsModelLiveData.observe(this) { response ->
            bindCustomerOptins(response)
        }
    }

    /**
     * Runs on every resume, including the return from PreferredShoppingCenterFragment after
     * deactivateListener cleared the switches, so the switches and center list are rebuilt from
     * the server each time.
     */
    override fun onResume() {
        super.onResume()
        loadLegalTextAndOptins()
        callCustomerPreferredShoppingCenterAPI()
    }

    /**
     * With no model, all three spinners are shown. With a model, the spinner is chosen by type and
     * channel; loyalty picks its spinner whatever the channel. A commercial model with another
     * channel shows nothing.
     */
    private fun showOptinsLoaders(customerOptinsModel: CustomerOptinsModel? = null) {
        customerOptinsModel?.let {
            if (customerOptinsModel.optinType == OptinType.LOYALTY.type) {
                binding!!.loadLoyaltyProgram.visibility = View.VISIBLE
            } else if (customerOptinsModel.optinType == OptinType.COMMERCIAL.type) {
                if (customerOptinsModel.optinChannel == OptinChannel.EMAIL.channel) {
                    binding!!.loadCommercialEmail.visibility = View.VISIBLE
                } else if (customerOptinsModel.optinChannel == OptinChannel.PUSH.channel) {
                    binding!!.loadCommercialPush.visibility = View.VISIBLE
                }
            }
        } ?: run {
            binding!!.loadLoyaltyProgram.visibility = View.VISIBLE
            binding!!.loadCommercialEmail.visibility = View.VISIBLE
            binding!!.loadCommercialPush.visibility = View.VISIBLE
        }
    }

    /**
     * Mirror of showOptinsLoaders. INVISIBLE keeps the spinner's layout space, so rows do not
     * shift.
     */
    private fun removeOptinsLoaders(customerOptinsModel: CustomerOptinsModel? = null) {
        customerOptinsModel?.let {
            if (customerOptinsModel.optinType == OptinType.LOYALTY.type) {
                binding!!.loadLoyaltyProgram.visibility = View.INVISIBLE
            } else if (customerOptinsModel.optinType == OptinType.COMMERCIAL.type) {
                if (customerOptinsModel.optinChannel == OptinChannel.EMAIL.channel) {
                    binding!!.loadCommercialEmail.visibility = View.INVISIBLE
                } else if (customerOptinsModel.optinChannel == OptinChannel.PUSH.channel) {
                    binding!!.loadCommercialPush.visibility = View.INVISIBLE
                }
            }
        } ?: run {
            binding!!.loadLoyaltyProgram.visibility = View.INVISIBLE
            binding!!.loadCommercialEmail.visibility = View.INVISIBLE
            binding!!.loadCommercialPush.visibility = View.INVISIBLE
        }
    }

    /**
     * zip emits only after both requests succeed. The combiner then posts both responses, and they
     * are bound later on the main thread. A failure in either request goes to onErrorReturn, which
     * hides the spinners and shows a toast on the UI thread. After that recovery, doOnError and
     * the subscribe error lambda run only if the recovery step itself does not yield a value.
     */
    private fun loadLegalTextAndOptins() {
        showOptinsLoaders()
        compositeDisposable.add(
            Single.zip(
                mDataManager.latestLegalTexts,
                mDataManager.customerOptins
            ) { legalText, customerOptins ->
                legalTextModelLiveData.postValue(legalText)
                customerOptinsModelLiveData.postValue(customerOptins)
                // The combiner runs off the main thread, so the spinners must be hidden through
                // runOnUiThread. This call is skipped if the fragment is detached and activity is
                // null.
                activity?.runOnUiThread { removeOptinsLoaders() }
                Unit
            }
                .onErrorReturn { error ->
                    activity?.runOnUiThread {
                        removeOptinsLoaders()
                        handleErrorMessageAndShowToast(
                            error.localizedMessage,
                            "callCustomerOptinsAPIAndLegalText"
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnError {
                    handleErrorMessageAndShowToast(
                        it.localizedMessage,
                        "callCustomerOptinsAPIAndLegalText"
                    )
                }
                .subscribe({}, {
                    handleErrorMessageAndShowToast(
                        it.localizedMessage,
                        "callCustomerOptinsAPIAndLegalText"
                    )
                })
        )
    }

    /**
     * Acts only on HTTP 200. Any other code leaves the previous list and labels in place, and the
     * spinners are still hidden by the zip combiner.
     */
    private fun bindLegalText(legalText: Response<VisitorResponse<List<LegalTextModel>>>) {
        if (legalText.code() == HttpURLConnection.HTTP_OK) {
            // clear empties the old list object; the next line then replaces the reference with
            // the response list cast to ArrayList.
            legalTextModelList.clear()
            legalTextModelList = legalText.body()!!.getData() as ArrayList<LegalTextModel>
            Utils.setTextViewHtml(
                binding!!.tvLoyaltyProgram,
                getLegalTextOptinDisplayTextByType(LegalType.LOYALTY),
                activity
            )
            Utils.setTextViewHtml(
                binding!!.tvCommercialEmail,
                getLegalTextOptinDisplayTextByType(LegalType.COMMERCIAL_EMAIL),
                activity
            )
            Utils.setTextViewHtml(
                binding!!.tvCommercialPush,
                getLegalTextOptinDisplayTextByType(LegalType.COMMERCIAL_PUSH),
                activity
            )
            removeOptinsLoaders()
        }
    }

    /**
     * Accepts 200, or 204 where the missing body becomes an empty list. Listeners are detached
     * while switches are set, so restoring server state sends no requests. Matching ignores case,
     * optins that fit none of the three pairs are skipped, and a switch with no matching optin
     * keeps its current state. For example, [loyalty/email active, commercial/push active] checks
     * loyalty and push and leaves email unchanged.
     */
    private fun bindCustomerOptins(customerOptins: Response<VisitorResponse<List<CustomerOptinsModel>>>) {
        existingOptinModelList.clear()
        if (customerOptins.code() == HttpURLConnection.HTTP_OK || (customerOptins.code() == HttpURLConnection.HTTP_NO_CONTENT)) {
            // a 204 response carries no body, meaning no optins yet
            existingOptinModelList = (customerOptins.body()?.getData()
                ?: ArrayList<CustomerOptinsModel>()) as ArrayList<CustomerOptinsModel>
            binding!!.swLoyaltyProgram.setOnCheckedChangeListener(null)
            binding!!.swCommercialEmail.setOnCheckedChangeListener(null)
            binding!!.swCommercialPush.setOnCheckedChangeListener(null)
            for (optin in existingOptinModelList) {
                if (optin.optinType.equals(OptinType.LOYALTY.type, ignoreCase = true) && optin.optinChannel.equals(OptinChannel.EMAIL.channel, ignoreCase = true)) {
                    binding!!.swLoyaltyProgram.isChecked = optin.isActive
                } else if (optin.optinType.equals(OptinType.COMMERCIAL.type, ignoreCase = true) && optin.optinChannel.equals(OptinChannel.EMAIL.channel, ignoreCase = true)) {
                    binding!!.swCommercialEmail.isChecked = optin.isActive
                } else if (optin.optinType.equals(OptinType.COMMERCIAL.type, ignoreCase = true) && optin.optinChannel.equals(OptinChannel.PUSH.channel, ignoreCase = true)) {
                    binding!!.swCommercialPush.isChecked = optin.isActive
                }
            }
            binding!!.swLoyaltyProgram.setOnCheckedChangeListener(
                onLoyaltyProgramCheckedChangeListener
            )
            binding!!.swCommercialEmail.setOnCheckedChangeListener(
                onCommercialEmailCheckedChangeListener
            )
            binding!!.swCommercialPush.setOnCheckedChangeListener(
                onCommercialPushCheckedChangeListener
            )
        } else {
            // For any other status, the toast text is the string form of errorBody().
            handleErrorMessageAndShowToast(
                "${customerOptins.errorBody()}",
                "callCustomerOptinsAPI"
            )
        }
    }

    /**
     * Does nothing when the fragment is not visible. A null or empty message falls back to a
     * generic text. A technical error log is sent only when the connected user has a non-empty
     * email. Any exception thrown while showing the toast or logging is swallowed.
     */
    private fun handleErrorMessageAndShowToast(errorMessage: String?, apiFunctionName: String) {
        if (!isVisible) {
            return
        }
        try {
            Toast.makeText(
                requireContext(), if (errorMessage.isNullOrEmpty())
                    getString("premium.bank.connection.error") else errorMessage,
                Toast.LENGTH_SHORT
            ).show()

            if (ContainerActivity.getConnectedUser() != null && ContainerActivity.getConnectedUser().email?.isNotEmpty() == true) {
                mServiceProxy
                    .sendTechnicalErrorLogs(apiFunctionName, ContainerActivity.getConnectedUser().email!!)
            }
            LOGGER.e("CommunicationsFragment: $errorMessage")
        } catch (ex: Exception) {
            //ignore
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isInitialized check is needed because reading a lateinit property that was never
        // assigned throws UninitializedPropertyAccessException.
        if (::subscriptionForVisitorCenters.isInitialized) {
            subscriptionForVisitorCenters.unsubscribe()
        }
        if (::subscriptionForUpdatePreferredSC.isInitialized) {
            subscriptionForUpdatePreferredSC.unsubscribe()
        }
        if (::subscriptionForCreateCustomerOptins.isInitialized) {
            subscriptionForCreateCustomerOptins.unsubscribe()
        }
        if (::subscriptionForDeleteCustomerOptins.isInitialized) {
            subscriptionForDeleteCustomerOptins.unsubscribe()
        }
    }

    /**
     * Fetches all visitor centers, stores them on the connected user, keeps only favorites, sorts
     * them, and sets a new adapter. onNext returns before touching views or removing the loader
     * when the fragment is not visible. onError only removes the loader.
     */
    private fun callCustomerPreferredShoppingCenterAPI() {
        subscriptionForVisitorCenters = mDataManager
            .visitorCenters
            .subscribe(object : Observer<List<VisitorCenter>> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    removeLoader()
                }

                override fun onNext(visitorResponse: List<VisitorCenter>) {
                    if (!isVisible) {
                        return
                    }
                    removeLoader()
                    ContainerActivity.getConnectedUser().setVisitorCenters(visitorResponse)
                    val centerAll: MutableList<VisitorCenter> =
                        visitorResponse.filter { visitorCenter ->
                            visitorCenter.isFavorite
                        } as MutableList<VisitorCenter>
                    // Because the parameters are named right and left, result compares the second
                    // item's isWestfield with the first's. Items with the greater isWestfield come
                    // first, and ties sort by label ascending. For example, [A not Westfield, C
                    // Westfield, B Westfield] becomes B, C, A.
                    centerAll
                        .sortWith(
                            Comparator { right, left ->
                                val result =
                                    (left.center.isWestfield.compareTo(
                                        right.center.isWestfield
                                    ))
                                if (result == 0) {
                                    return@Comparator (right.center.label.compareTo(left.center.label))
                                }
                                return@Comparator result
                            })
                    binding!!.rvMyPreferredShoppingCenters.adapter =
                        PreferredShoppingCenterListAdapter(
                            requireContext(),
                            centerAll,
                            object :
                                PreferredShoppingCenterListAdapter.OnPreferredCenterCloseListener {
                                // The last-center entry in the bundle is built from centerAll[0],
                                // the first center after sorting, not from the tapped centerModel.
                                override fun onEditCenterListener(centerModel: VisitorCenter) {
                                    val modelDialog = PreferredShoppingCenterFragment()
                                    val bundle = getPrefCenterBundle()
                                    bundle.putSerializable(
                                        PreferredShoppingCenterFragment.BUNDLE_KEY_LAST_CENTER,
                                        VisitorCenterOnlyFavorite(
                                            centerAll[0].pcCode,
                                            centerAll[0].isFavorite
                                        )
                                    )
                                    modelDialog.arguments = bundle
                                    deactivateListener()
                                    (requireActivity() as ContainerActivity).changeMainFragment(
                                        modelDialog,
                                        true
                                    )
                                }

                                // Removing asks for confirmation first; only the pcCode and
                                // favorite flag are passed on.
                                override fun onRemoveCenterListener(centerModel: VisitorCenter) {
                                    handleRemoveIconClickListener(
                                        VisitorCenterOnlyFavorite(
                                            centerModel.pcCode,
                                            centerModel.isFavorite
                                        )
                                    )
                                }
                            })
                    binding!!.rvMyPreferredShoppingCenters.hasFixedSize()
                }
            })
    }

    /**
     * Returns silently when no user is connected. Setting favorite to false removes the center
     * from favorites on the server. On success, the list is reloaded, and that reload also removes
     * the loader. On failure, the loader is removed and the server's error message is shown.
     */
    private fun callUpdatePreferredShoppingCenter(centerModel: VisitorCenterOnlyFavorite) {
        if (ContainerActivity.getConnectedUser() == null || !ContainerActivity.isUserConnected()) return
        showLoader()
        centerModel.favorite = false
        subscriptionForUpdatePreferredSC = mDataManager
            .updatePreferredShoppingCenter(centerModel)
            .subscribe(object : Observer<Response<VisitorResponse<Void>>> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    removeLoader()
                }

                override fun onNext(visitorResponse: Response<VisitorResponse<Void>>) {
                    if (!isVisible) {
                        return
                    }
                    if (visitorResponse.isSuccessful) {
                        // reload the list of preferred shopping centers
                        callCustomerPreferredShoppingCenterAPI()
                        return
                    }
                    removeLoader()
                    handleErrorMessageAndShowToast(
                        VisitorHelper.getVisitorErrorMessage(visitorResponse),
                        "callUpdatePreferredShoppingCenter"
                    )
                }
            })
    }

    /**
     * The update request is made only if the user confirms with Yes in the dialog.
     */
    fun handleRemoveIconClickListener(centerModel: VisitorCenterOnlyFavorite) {
        displayDeleteAlertDialog {
            callUpdatePreferredShoppingCenter(
                centerModel
            )
        }
    }

    /**
     * Reuses the delete-vehicle dialog layout with its title icons cleared and texts replaced. No
     * and a tap outside both close the dialog without calling onDeleteClickListener.
     */
    private fun displayDeleteAlertDialog(onDeleteClickListener: () -> Unit) {
        val alertDialog =
            Dialog(
                this.context!!,
                R.style.StyleSmartParking_CVV_HintDialog
            )
        val layoutAddVehicleDialogLayout = LayoutInflater.from(this.context).inflate(
            R.layout.view_smart_parking_delete_vehicle_card, null, false
        )
        alertDialog.setContentView(layoutAddVehicleDialogLayout)
        val viewSmartParkingCancelledCardBinding =
            ViewSmartParkingDeleteVehicleCardBinding.bind(layoutAddVehicleDialogLayout)
        viewSmartParkingCancelledCardBinding.tvTitle.text =
            getString("preferred.shopping.dialog.delete.shopping.center")
        viewSmartParkingCancelledCardBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        viewSmartParkingCancelledCardBinding.tvAlertMessage.text =
            getString("preferred.shopping.dialog.delete.shopping.center.message")
        viewSmartParkingCancelledCardBinding.btnYes.setOnClickListener {
            // The callback runs before the dismiss, so the request is already started when the
            // dialog closes.
            onDeleteClickListener.invoke()
            alertDialog.dismiss()
        }
        viewSmartParkingCancelledCardBinding.btnNo.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
    }

    /**
     * Returns without showing a spinner when no user is connected, and the switch stays as the
     * user set it. For a delete, the optinId is taken from the first active existing optin with
     * the same channel and type. If none matches, no request is made. For example, turning
     * commercial email off with an active commercial/email optin of id 42 sends a delete for "42".
     */
    private fun callUpdateCustomerOptinsAPI(
        optinModelToModify: CustomerOptinsModel, isOptinAPIToBeCalled: Boolean
    ) {
        if (ContainerActivity.getConnectedUser() == null || !ContainerActivity.isUserConnected()) return
        showOptinsLoaders(optinModelToModify)
        if (!isOptinAPIToBeCalled) {
            val listOfOptinData = existingOptinModelList.filter {
                it.optinChannel == optinModelToModify.optinChannel
                        && it.optinType == optinModelToModify.optinType
                        && it.isActive
            }
            if (listOfOptinData.isNotEmpty()) {
                optinModelToModify.optinId = listOfOptinData[0].optinId
                callDeleteOptinAPI(optinModelToModify)
            }
        } else {
            callCreateOptinAPI(optinModelToModify)
        }
    }

    /**
     * On success, the returned optin is appended to existingOptinModelList so a later switch-off
     * can find its id. A non-visible fragment skips this, and the spinner, entirely.
     */
    private fun callCreateOptinAPI(optinModelToModify: CustomerOptinsModel) {
        subscriptionForCreateCustomerOptins = mDataManager
            .createCustomerOptins(optinModelToModify)
            .subscribe(object : Observer<Response<VisitorResponse<CustomerOptinsModel>>> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    removeOptinsLoaders(optinModelToModify)
                    handleErrorMessageAndShowToast(e.message, "callUpdateOptinAPI")
                }

                override fun onNext(visitorResponse: Response<VisitorResponse<CustomerOptinsModel>>) {
                    if (!isVisible) {
                        return
                    }
                    if (visitorResponse.isSuccessful) {
                        removeOptinsLoaders(optinModelToModify)
                        // Both body() and getData() are asserted non-null on a successful
                        // response.
                        val optinNew = visitorResponse.body()!!.getData()!!
                        existingOptinModelList.add(optinNew)
                        return
                    }
                    removeOptinsLoaders(optinModelToModify)
                    handleErrorMessageAndShowToast(
                        VisitorHelper.getVisitorErrorMessage(visitorResponse),
                        "callUpdateOptionAPI"
                    )
                }
            })
    }

    /**
     * optinId was copied from the matched existing optin in callUpdateCustomerOptinsAPI. This
     * request's subscription replaces any earlier one stored in
     * subscriptionForDeleteCustomerOptins.
     */
    private fun callDeleteOptinAPI(optinModelToModify: CustomerOptinsModel) {
        subscriptionForDeleteCustomerOptins = mDataManager
            .deleteCustomerOptins(optinModelToModify.optinId!!.toString())
            .subscribe(object : Observer<Response<VisitorResponse<Void>>> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    removeOptinsLoaders(optinModelToModify)
                    handleErrorMessageAndShowToast(e.message, "callUpdateOptinAPI")
                }

                override fun onNext(visitorResponse: Response<VisitorResponse<Void>>) {
                    if (!isVisible) {
                        return
                    }
                    if (visitorResponse.isSuccessful) {
                        removeOptinsLoaders(optinModelToModify)
                        // Removes every local optin with the deleted id so it is not picked again
                        // for a later delete.
                        existingOptinModelList.removeAll { it.optinId == optinModelToModify.optinId }
                        // When the loyalty optin is deleted, all three switches are turned off
                        // with listeners detached. This block changes only the switches and sends
                        // no further requests for the commercial optins.
                        if ((optinModelToModify.optinChannel == OptinChannel.EMAIL.channel) && (optinModelToModify.optinType == OptinType.LOYALTY.type)) {
                            binding!!.swLoyaltyProgram.setOnCheckedChangeListener(null)
                            binding!!.swCommercialEmail.setOnCheckedChangeListener(null)
                            binding!!.swCommercialPush.setOnCheckedChangeListener(null)

                            binding!!.swLoyaltyProgram.isChecked = false
                            binding!!.swCommercialEmail.isChecked = false
                            binding!!.swCommercialPush.isChecked = false

                            binding!!.swLoyaltyProgram.setOnCheckedChangeListener(
                                onLoyaltyProgramCheckedChangeListener
                            )
                            binding!!.swCommercialEmail.setOnCheckedChangeListener(
                                onCommercialEmailCheckedChangeListener
                            )
                            binding!!.swCommercialPush.setOnCheckedChangeListener(
                                onCommercialPushCheckedChangeListener
                            )
                        }
                        return
                    }
                    // A non-successful response keeps the local list and switch unchanged and
                    // shows the server's error message.
                    removeOptinsLoaders(optinModelToModify)
                    handleErrorMessageAndShowToast(
                        VisitorHelper.getVisitorErrorMessage(visitorResponse),
                        "callUpdateOptionAPI"
                    )
                }
            })
    }

}
