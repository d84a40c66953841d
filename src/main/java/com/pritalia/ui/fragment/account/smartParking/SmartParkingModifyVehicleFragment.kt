/*
 * Lets the user rename or remove one saved parking vehicle. afterSetContentView reads a position
 * from the arguments, copies the vehicle at that index of SmartParkingPageFragment.vehicleList,
 * and fills the screen, while a TextWatcher copies the nickname field into a label as the user
 * types. The modify button validates the nickname and then sends updateVehicle; the remove button
 * opens a confirmation dialog that sends deleteVehicle. Each call keeps its Subscription so
 * onDestroyView can unsubscribe, and a 204 reply closes the screen by going back, while any other
 * reply or error goes through one shared path that shows a toast and logs.
 */
package com.pritalia.ui.fragment.account.smartParking

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import com.pritalia.R
import com.pritalia.databinding.FragmentSmartParkingModifyVehicleBinding
import com.pritalia.databinding.ViewSmartParkingDeleteVehicleCardBinding
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.smart_parking.VehicleModel
import com.pritalia.helper.Logger
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.fragment.common.URContainerFragment
import com.pritalia.ui.utils.smart_parking.SmartParkingValidationUtil
import com.pritalia.ui.utils.smart_parking.setErrorLocal
import com.prinedor.proxyclient.ProxyClient
import retrofit2.Response
import rx.Subscriber
import rx.Subscription

class SmartParkingModifyVehicleFragment : URContainerFragment() {

    //region =========== Companion Members ===========
    companion object {

        private val LOGGER = Logger.getLogger(SmartParkingModifyVehicleFragment::class.java)

        /**
         * Argument key whose int value is the index into SmartParkingPageFragment.vehicleList; if
         * it is absent the screen goes back at once.
         */
        const val BUNDLE_KEY_VEHICLE_POS = "vehicle_pos"

    }
    //endregion ===========================================

    //region =========== Members ===========

    var binding: FragmentSmartParkingModifyVehicleBinding? = null

    /**
     * Subscriptions
     */
    private var subscriptionForUpdateVehicle: Subscription? = null
    /**
     * Both subscriptions stay null until their call is first started, which is why onDestroyView
     * checks them before unsubscribing.
     */
    private var subscriptionForDeleteVehicle: Subscription? = null

    /**
     * Vehicle Model - which need to update or delete
     */
    private lateinit var vehicleModel: VehicleModel

    /**
     * vehicle position - which need to be updated or deleted
     */
    private var vehiclePos: Int = 0

    /**
     * Holds the "centerSelected" argument, or an empty string when that key is missing.
     */
    private var DISPLAY_CENTER = ""
    //endregion ===========================================

    //region =========== Overriden Methods ===========

    override fun getTitle(ctx: Context): String = getString("smart.parking.your.vehicle")

    override fun getMainLayoutId(): Int = R.layout.fragment_smart_parking_modify_vehicle


    /**
     * Unsubscribing first stops pending callbacks, which call requireActivity() and use the
     * binding, from running after the view is gone.
     */
    override fun onDestroyView() {
        if (subscriptionForUpdateVehicle != null)
            subscriptionForUpdateVehicle!!.unsubscribe()


        if (subscriptionForDeleteVehicle != null)
            subscriptionForDeleteVehicle!!.unsubscribe()

        super.onDestroyView()
    }

    override fun afterSetContentView() {
        val mainLayout = mainLayout
        // Both ButterKnife and data binding attach to the same root view, and every later
        // binding!! relies on this bind having returned a binding.
        ButterKnife.bind(this, mainLayout)
        binding = DataBindingUtil.bind<FragmentSmartParkingModifyVehicleBinding>(mainLayout)


        if (activity != null && activity is ContainerActivity)
            (activity as ContainerActivity).setActionBarTitle(getString("smart.parking.your.vehicle"))


        // get vehicle position value from bundle & get vehicle correspond to that position
        val args = arguments
        // All three checks must pass; otherwise vehicleModel is never set, so the method has to
        // return right after going back, because reading the lateinit field would throw.
        if (args != null && args.size() > 0 && args.containsKey(BUNDLE_KEY_VEHICLE_POS)) {

            vehiclePos = args.getInt(BUNDLE_KEY_VEHICLE_POS, 0)
            val vehicleModel_temp = SmartParkingPageFragment.vehicleList[vehiclePos]

            // Building a separate VehicleModel means the name change made by the modify button
            // lands on this copy, not on the entry in the shared list; a null country becomes an
            // empty string.
            vehicleModel = VehicleModel(

                    licensePlate = vehicleModel_temp.licensePlate,
                    licensePlateCountry = vehicleModel_temp.licensePlateCountry ?: "",
                    name = vehicleModel_temp.name,
                    vehicleId = vehicleModel_temp.vehicleId,
                    visitorId = vehicleModel_temp.visitorId)

            DISPLAY_CENTER = args.getString("centerSelected", "")

        } else {
            requireActivity().onBackPressed()
            return
        }
        // get selected center from bundle
        arguments?.let {
            // Reads the same key again with the same empty default, so the value matches the one
            // stored above.
            DISPLAY_CENTER = it.getString("centerSelected", "")!!

        }

        binding!!.tvNumberPlate.text = vehicleModel.licensePlate
        binding!!.tvVehicleNickName.text = vehicleModel.name
        binding!!.edtVehicleNickName.setText(vehicleModel.name)
        // The watcher is added after setText, so filling the field with the current name does not
        // trigger it.
        binding!!.edtVehicleNickName.addTextChangedListener(mVehicleNickNameTextWatcher)

        binding!!.btnCancel.paintFlags = binding!!.btnCancel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding!!.tvPrivacyPolicy.paintFlags = binding!!.tvPrivacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The app configuration must already be loaded, or the !! on getAppConfiguration() throws
        // when the link is tapped.
        binding!!.tvPrivacyPolicy.setOnClickListener { (activity as ContainerActivity).goToURL(ProxyClient.getAppConfiguration()!!.links.privacyPolicy, true) }

        binding!!.btnModifyVehicle.setOnClickListener {

            if (validateFields()) {
                // An empty field sends a null name, which clears the nickname; any other text is
                // sent as typed, spaces included, because the space-stripped copy is used only for
                // validation.
                vehicleModel.name = if (binding!!.edtVehicleNickName.text!!.isEmpty()) null else binding!!.edtVehicleNickName.text.toString()
                callUpdateVehicleVisitorAPI()
            }

        }

        binding!!.btnRemoveVehicle.setOnClickListener {
            // The delete request is only sent when the dialog's Yes button is pressed.
            displayDeleteAlertDialog { callDeleteVehicleVisitorAPI() }
        }

        binding!!.btnCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
    //endregion ===========================================

    //region =========== basic Methods ===========
    private fun displayErrorMessageFromAPICall(errorMessage: String?, methodName: String) {

        // The loader is removed here as well because onError reaches this method without passing
        // through the removeLoader call in onNext.
        removeLoader()

        // A null or empty message falls back to the generic connection-error text.
        Toast.makeText(requireContext(), if (TextUtils.isEmpty(errorMessage)) getString("premium.bank.connection.error") else errorMessage, Toast.LENGTH_LONG).show()

        // Technical logs are sent only when a connected user with a non-empty email exists;
        // methodName identifies which request failed.
        if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().email))
            mServiceProxy.sendTechnicalErrorLogs(methodName, ContainerActivity.getConnectedUser().email)

        LOGGER.e("SmartParkingModifyVehicleFragment: $errorMessage")

    }
    //endregion ===========================================

    //region =========== Modify/Update vehicle Api call ===========

    /**
     * call api for update vehicle(visitor)
     */
    private fun callUpdateVehicleVisitorAPI() {

        showLoader()

        // subscribe returns the Subscription at once, and the result arrives later through onNext
        // or onError.
        val subscriber = mDataManager.updateVehicle(vehicleModel)
                .subscribe(object : Subscriber<Response<VisitorResponse<VehicleModel>>>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        displayErrorMessageFromAPICall(e.message, "callUpdateVehicleVisitorAPI")
                    }

                    override fun onNext(response: Response<VisitorResponse<VehicleModel>>) {

                        removeLoader()

                        // Only a 204 counts as success, so a 200 reply would still take the error
                        // branch.
                        if (response.isSuccessful && response.code() == 204) {
                            requireActivity().onBackPressed()
                        } else {

                            // A 422 reply means the vehicle already exists; every other code shows
                            // the generic technical-issue text.
                            val messageToDisplay = if (response.code() == 422) getString("smart.parking.error.vehicle_already_exists") else getString("label.error.having.technical.issue")

                            displayErrorMessageFromAPICall(messageToDisplay, "callUpdateVehicleVisitorAPI")

                        }

                    }
                })

        subscriptionForUpdateVehicle = subscriber
    }

    //endregion ===========================================

    //region =========== Remove vehicle Api call & show delete dialog ===========

    /**
     * call api for delete vehicle(visitor)
     */
    internal fun callDeleteVehicleVisitorAPI() {

        showLoader()

        // Only the vehicleId is sent for deletion, so the name being edited plays no part here.
        val subscriber = mDataManager.deleteVehicle(vehicleModel.vehicleId)
                .subscribe(object : Subscriber<Response<VisitorResponse<VehicleModel>>>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        displayErrorMessageFromAPICall(e.message, "callDeleteVehicleVisitorAPI")
                    }

                    override fun onNext(response: Response<VisitorResponse<VehicleModel>>) {

                        removeLoader()

                        if (response.isSuccessful && response.code() == 204) {
                            requireActivity().onBackPressed()
                        } else {

                            // Uses the same code-to-message mapping as the update call, including
                            // the 422 case.
                            val messageToDisplay = if (response.code() == 422) getString("smart.parking.error.vehicle_already_exists") else getString("label.error.having.technical.issue")

                            displayErrorMessageFromAPICall(messageToDisplay, "callDeleteVehicleVisitorAPI")

                        }

                    }
                })

        subscriptionForDeleteVehicle = subscriber

    }

    /**
     * display confirmation dialog for delete vehicle
     */
    private fun displayDeleteAlertDialog(onDeleteClickListener: () -> Unit) {
        // context!! throws if the fragment is no longer attached when the dialog is requested.
        val dialog = Dialog(context!!, R.style.StyleSmartParking_CVV_HintDialog)
        @SuppressLint("InflateParams") val view = LayoutInflater.from(context).inflate(R.layout.view_smart_parking_delete_vehicle_card, null, false)
        dialog.setContentView(view)
        val dialogBinding = ViewSmartParkingDeleteVehicleCardBinding.bind(view)

        dialogBinding.tvTitle.text = getString("smart.parking.modify.remove_vehicle")
        dialogBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), R.drawable.iv_smart_parking_car), null, null)
        dialogBinding.tvAlertMessage.text = getString("smart.parking.remove.vehicle")

        dialogBinding.btnYes.setOnClickListener {

            // The callback starts the delete request before the dialog closes.
            onDeleteClickListener()
            dialog.dismiss()
        }

        dialogBinding.btnNo.setOnClickListener { dialog.dismiss() }
        // Tapping outside the dialog closes it without deleting, the same as pressing No.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    //endregion ===========================================

    //region =========== Validation ===========
    /**
     * clear errors from text fields
     */
    private fun clearErrors() {
        setErrorLocal(binding!!.tilVehicleNickName, null)
    }

    /**
     * validate vehicle fields
     *
     * @return validation success or not
     */
    fun validateFields(): Boolean {
        /*
		Read the nickname field and remove spaces
		 */

        clearErrors()

        // The space-stripped copy is used only for this check and never saved.
        val vehicleNickName = SmartParkingValidationUtil.removeSpacesFromString(binding!!.edtVehicleNickName.text.toString())

        /*
		Check validation
		 */
        if (vehicleNickName.isNotBlank() && !SmartParkingValidationUtil.isValidVehicleNickname(vehicleNickName)) {
            setErrorLocal(binding!!.tilVehicleNickName, getString("smart.parking.error.invalid_nickname"))
            return false
        }

        return true
    }
    //endregion ===========================================

    //region =========== Nick name TextWatcher ===========

    private val mVehicleNickNameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Copies every keystroke into the label, so the header shows the name being typed
            // before it is saved.
            binding!!.tvVehicleNickName.text = s
        }

        override fun afterTextChanged(s: Editable) {}
    }
    //endregion ===========================================

}
