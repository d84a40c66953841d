/*
 * Shows a form where the user types a license plate twice and may add a nickname, checks the
 * input, and sends it to the server through mDataManager.addVehicleList. As the user types, two
 * text watchers compare the plate and its confirmation, setting or clearing errors and turning the
 * add button on or off. When the server accepts the vehicle, it is added to the shared
 * SmartParkingPageFragment.vehicleList. Then, depending on that list, cardDataList and two flags,
 * the code may call updateParkerInformation first, and afterwards either opens the add-card screen
 * or goes back. Network subscriptions are kept in fields and ended in onDestroyView.
 */
package com.pritalia.ui.fragment.account.smartParking

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.AllCaps
import android.text.InputFilter.LengthFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import butterknife.ButterKnife

import com.pritalia.R
import com.pritalia.databinding.FragmentSmartParkingAddVehicleBinding
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.smart_parking.ParkerInformationModel
import com.pritalia.datas.bean.smart_parking.VehicleModel
import com.pritalia.helper.Logger
import com.pritalia.helper.OneUtils
import com.pritalia.helper.UBOneSharedPreferencesHelper
import com.pritalia.helper.VisitorHelper
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.fragment.account.advantageServices.AdvantagesServicesCenterFragment
import com.pritalia.ui.fragment.common.URContainerFragment
import com.pritalia.ui.fragment.common.URFragment
import com.pritalia.ui.utils.smart_parking.setErrorLocal
import com.pritalia.ui.utils.smart_parking.SmartParkingValidationUtil

import retrofit2.Response

import rx.Subscriber
import rx.Subscription

class SmartParkingAddVehicleFragment : URContainerFragment() {

    /**
     * Set in afterSetContentView; every later access uses !!, so no other method may run before
     * that call.
     */
    private var binding: FragmentSmartParkingAddVehicleBinding? = null
    private val LOGGER = Logger.getLogger(SmartParkingAddVehicleFragment::class.java)
    /**
     * Handles kept only so onDestroyView can unsubscribe the pending network calls.
     */
    private var subscriptionForAddVehicleList: Subscription? = null
    private var subscribeUpdateParkerInformation: Subscription? = null
    private var subscriptionForGetCenterInfo: Subscription? = null
    /**
     * When true, the parker-information update and the add-card redirect are both skipped, and the
     * screen just goes back after a successful add.
     */
    private var isComeFromPersonalInfo = false
    /**
     * Country code of the selected center, passed to the add-card screen under the
     * "centerSelected" key.
     */
    private var DISPLAY_CENTER = ""

    override fun getTitle(ctx: Context): String {
        return getString("smart.parking.your.vehicles.add")
    }

    override fun getMainLayoutId(): Int {
        return R.layout.fragment_smart_parking_add_vehicle
    }

    override fun afterSetContentView() {
        // ButterKnife and data binding are both bound to the same mainLayout view.
        ButterKnife.bind(this, mainLayout)
        binding = DataBindingUtil.bind(mainLayout)

        if (activity != null && activity is ContainerActivity) {
            (activity as ContainerActivity).setActionBarTitle(getString("smart.parking.your.vehicles.add"))
        }
        DISPLAY_CENTER = UBOneSharedPreferencesHelper.getSelectedCenter().countryCode
        val args = arguments
        // Arguments must be supplied: with a null bundle the safe call yields null and !! throws,
        // while a bundle without the key gives false.
        isComeFromPersonalInfo = args?.getBoolean(BUNDLE_COME_FROM_PERSONAL_INFORMATION, false)!!
        // The underline flag is ORed into the existing paint flags, so other flags already set
        // stay in place.
        binding!!.btnCancel.setPaintFlags(binding!!.btnCancel.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        binding!!.btnCancel.setOnClickListener { requireActivity().onBackPressed() }
        binding!!.edtNumberPlate.addTextChangedListener(mEditPlateTextWatcher)
        binding!!.edtConfirmNumberPlate.addTextChangedListener(mConfirmPlateTextWatcher)
        // The API call runs only when every check in validateFields passes.
        binding!!.btnAddVehicle.setOnClickListener { view ->
            if (validateFields()) {
                callAddVehicleVisitorAPI()
            }
        }

        // Called with the default limit of 9 characters for both plate fields.
        setupLicensePlateMaxLength()
    }

    /**
     * Each non-null subscription is ended before the view is destroyed, so its callbacks no longer
     * reach the binding or the loader.
     */
    override fun onDestroyView() {
        if (subscriptionForGetCenterInfo != null) subscriptionForGetCenterInfo!!.unsubscribe()
        if (subscriptionForAddVehicleList != null) subscriptionForAddVehicleList!!.unsubscribe()
        if (subscribeUpdateParkerInformation != null) subscribeUpdateParkerInformation!!.unsubscribe()
        super.onDestroyView()
    }

    /**
     * A null or empty error falls back to a generic connection message. A technical log naming
     * mesthodeName is sent only when a connected user with a non-empty email exists.
     */
    private fun displayErrorMessageFromAPICall(error: String?, mesthodeName: String) {
        removeLoader()
        Toast.makeText(requireContext(), if (TextUtils.isEmpty(error)) getString("premium.bank.connection.error") else error, Toast.LENGTH_LONG).show()
        if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().email)) {
            mServiceProxy.sendTechnicalErrorLogs(mesthodeName, ContainerActivity.getConnectedUser().email)
        }
        LOGGER.e("SmartParkingAddVehicleFragment: $error")
    }

    /**
     * The country code comes from the center config looked up by the selected center's pcCode. The
     * nickname is sent as typed, not the space-stripped copy that validateFields checks, and only
     * when it is non-empty.
     */
    private fun callAddVehicleVisitorAPI() {
        showLoader()
        val strLicensePlate = binding!!.edtNumberPlate.text.toString()
        val centerConfig = OneUtils.getCenterConfig(UBOneSharedPreferencesHelper.getSelectedCenter().pcCode)
        val vehicleModel = VehicleModel(strLicensePlate, centerConfig.countryCode)
        if (binding!!.edtVehicleNickName.text.toString().length > 0) {
            vehicleModel.name = binding!!.edtVehicleNickName.text.toString()
        }

        // onNext handles any HTTP response, including error codes, while onError handles failures
        // that produce no response at all.
        subscriptionForAddVehicleList = mDataManager.addVehicleList(vehicleModel)
                .subscribe(object: Subscriber<Response<VisitorResponse<VehicleModel>>>() {
                    override fun onCompleted() {

                    }

                    override fun onError(throwable: Throwable) {
                        displayErrorMessageFromAPICall(throwable.message, "callAddVehicleVisitorAPI")
                    }

                    override fun onNext(response: Response<VisitorResponse<VehicleModel>>) {
                        removeLoader()
                        // Success needs both a 2xx status and a non-null body.
                        if (response.isSuccessful && response.body() != null) {
                            //add this added vehicle to the vehicle list
                            SmartParkingPageFragment.vehicleList.add(response.body()!!.data)
                            // Example: not from personal info, the vehicle just added is the only
                            // one (size 1), at least one card exists, and
                            // FLAG_SMART_PARKER_ENABLED is false; only then is parker information
                            // updated before navigating. Any other case navigates at once.
                            if (!isComeFromPersonalInfo && SmartParkingPageFragment.vehicleList.size == 1 &&
                                    SmartParkingPageFragment.cardDataList.size != 0 && !AdvantagesServicesCenterFragment.FLAG_SMART_PARKER_ENABLED) {
                                updateParkerInformation()
                            } else {
                                removeLoader()
                                redirectToCorrespondingFragment()
                            }
                        } else {
                            // The message from VisitorHelper is shown when non-empty. An empty
                            // message, or an exception while reading it, shows the generic
                            // technical-issue text.
                            try {
                                val visitorErrorMessage = VisitorHelper.getVisitorErrorMessage(response)
                                if (visitorErrorMessage.length > 0) {
                                    Toast.makeText(requireContext(), visitorErrorMessage, Toast.LENGTH_LONG).show()
                                } else {
                                    Toast.makeText(requireContext(), getString("label.error.having.technical.issue"), Toast.LENGTH_LONG).show()
                                }
                            } catch (e: Exception) {
                                Log.d("TAG", "error in response = " + e.message)
                                Toast.makeText(requireContext(), getString("label.error.having.technical.issue"), Toast.LENGTH_LONG).show()
                            }
                            // In this error branch the technical log is sent even though the toast
                            // already explained the error.
                            if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().email)) {
                                mServiceProxy.sendTechnicalErrorLogs("callAddVehicleVisitorAPI", ContainerActivity.getConnectedUser().email)
                            }
                            LOGGER.e("SmartParkingAddVehicleFragment: $response")
                        }
                    }
                })

    }

    /**
     * Reached only from the add-vehicle success path. A successful response navigates on, and a
     * failed one goes through displayErrorMessageFromAPICall with the server's message.
     */
    private fun updateParkerInformation() {
        subscribeUpdateParkerInformation = mDataManager.updateParkerInformation()
                .subscribe(object: Subscriber<Response<VisitorResponse<ParkerInformationModel>>>() {
                    override fun onCompleted() {

                    }

                    override fun onError(throwable: Throwable) {
                        displayErrorMessageFromAPICall(throwable.message, "updateParkerInformation")
                    }

                    override fun onNext(response: Response<VisitorResponse<ParkerInformationModel>>) {
                        // A response arriving while the fragment is not visible is dropped, with
                        // no toast and no navigation.
                        if (isVisible) {
                            if (response.isSuccessful) {
                                removeLoader()
                                redirectToCorrespondingFragment()
                            } else {
                                displayErrorMessageFromAPICall(VisitorHelper.getVisitorErrorMessage(response).toString(), "updateParkerInformation")
                            }
                        }
                    }
                })

    }

    /**
     * Example: not from personal info, cardDataList empty and vehicleList holding one vehicle; the
     * add-card screen then replaces this one in the back stack. Any other combination, such as
     * coming from personal info, just goes back.
     */
    private fun redirectToCorrespondingFragment() {
        if (!isComeFromPersonalInfo &&
                SmartParkingPageFragment.cardDataList.size == 0 && SmartParkingPageFragment.vehicleList.size == 1) {
            val bundle = Bundle()
            bundle.putString("centerSelected", DISPLAY_CENTER)
            val smartParkingAddCardFragment: URFragment = SmartParkingAddCardFragment()
            smartParkingAddCardFragment.setArguments(bundle)
            (activity as ContainerActivity?)!!.changeFragmentAndRemoveLastFragmentFromBackStack(smartParkingAddCardFragment, true)
        } else {
            requireActivity().onBackPressed()
        }
    }

    private fun clearErrors() {
        setErrorLocal(binding!!.tilNumberPlate, null)
        setErrorLocal(binding!!.tilConfirmNumberPlate, null)
        setErrorLocal(binding!!.tilVehicleNickName, null)
    }

    /**
     * Errors are cleared first. The checks then run in order and stop at the first failure, which
     * sets an error on a single field. For example, plate "AB12" with confirmation "AB13" puts the
     * mismatch error on the confirmation field. An invalid plate format is also reported on the
     * confirmation field.
     */
    private fun validateFields(): Boolean {
        clearErrors()
        //local variables from input layout
        val plateNumber = binding!!.edtNumberPlate.text.toString()
        val confirmPlateNumber = binding!!.edtConfirmNumberPlate.text.toString()
        // Spaces are removed only for checking; if nothing is left, the nickname is not validated
        // at all.
        val nickName = SmartParkingValidationUtil.removeSpacesFromString(binding!!.edtVehicleNickName.text.toString())

        //check for required fields
        //string plate number is empty or not
        if (plateNumber.length == 0) {
            setErrorLocal(binding!!.tilNumberPlate, getString("smart.parking.error.this_field_is_required"))
            return false
        }

        //string confirm plate number is empty or not
        if (confirmPlateNumber.length == 0) {
            setErrorLocal(binding!!.tilConfirmNumberPlate, getString("smart.parking.error.this_field_is_required"))
            return false
        }

        //compare plate number and confirm plate number are same
        if (plateNumber != confirmPlateNumber) {
            setErrorLocal(binding!!.tilConfirmNumberPlate, getString("smart.parking.add.vehicle.number_plate_error_match"))
            return false
        }

        //validation for plate number field
        if (!SmartParkingValidationUtil.isValidVehiclePlateNumber(plateNumber)) {
            setErrorLocal(binding!!.tilConfirmNumberPlate, getString("smart.parking.error.invalid_vehicle_plate_number"))
            return false
        }

        //check for nick name
        if (!nickName.isBlank()) {
            if (!SmartParkingValidationUtil.isValidVehicleNickname(nickName)) {
                setErrorLocal(binding!!.tilVehicleNickName, getString("smart.parking.error.invalid_nickname"))
                return false
            }
        }

        return true
    }

    /**
     * Existing filters on both fields are replaced. AllCaps turns typed letters into capitals, so
     * the watchers and validateFields compare the capitalised text.
     */
    private fun setupLicensePlateMaxLength(licenseMaxLength: Int = 9) {
        binding!!.edtConfirmNumberPlate.setFilters(arrayOf<InputFilter>(AllCaps(), LengthFilter(licenseMaxLength)))
        binding!!.edtNumberPlate.setFilters(arrayOf<InputFilter>(AllCaps(), LengthFilter(licenseMaxLength)))
    }

    //confirm this plate edit text watcher
    private val mConfirmPlateTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Runs only when the plate field has text. Example: plate "AB123" and confirmation "AB1":
        // the prefix "AB1" matches, so both errors clear; "AC" sets the mismatch error. A
        // confirmation longer than the plate skips the prefix check, but the button is still
        // turned off, because it is turned on only on an exact match.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!TextUtils.isEmpty(binding!!.edtNumberPlate.text.toString())) {
                val length = s.length
                //hide error if all the characters are correct
                if (length <= binding!!.edtNumberPlate.text.toString().length) {
                    val subString: String = binding!!.edtNumberPlate.text.toString().substring(0, length)
                    if (subString != s.toString()) {
                        setErrorLocal(binding!!.tilConfirmNumberPlate, getString("smart.parking.add.vehicle.number_plate_error_match"))
                    } else {
                        setErrorLocal(binding!!.tilNumberPlate, null)
                        setErrorLocal(binding!!.tilConfirmNumberPlate, null)
                    }
                }
                setAddVehicleButtonEnabled(binding!!.edtNumberPlate.text.toString() == s.toString())
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    //plate and confirm plate edit text watcher
    private val mEditPlateTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Mirrors the confirmation watcher with the fields swapped, and runs only while the
        // confirmation field has text. A mismatch is shown on the plate field here.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!TextUtils.isEmpty(binding!!.edtConfirmNumberPlate.text.toString())) {
                val length = s.length
                if (length <= binding!!.edtConfirmNumberPlate.text.toString().length) {
                    val subString = binding!!.edtConfirmNumberPlate.text.toString().substring(0, length)
                    if (subString != s.toString()) {
                        setErrorLocal(binding!!.tilNumberPlate, getString("smart.parking.add.vehicle.number_plate_error_match"))
                    } else {
                        setErrorLocal(binding!!.tilNumberPlate, null)
                        setErrorLocal(binding!!.tilConfirmNumberPlate, null)
                    }
                }

                setAddVehicleButtonEnabled(binding!!.edtConfirmNumberPlate.text.toString() == s.toString())
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    //enable and disable the add vehicle button
    private fun setAddVehicleButtonEnabled(enable: Boolean) {
        binding!!.btnAddVehicle.isEnabled = enable
    }

    companion object {
        /**
         * Boolean argument key read in afterSetContentView to set isComeFromPersonalInfo.
         */
        const val BUNDLE_COME_FROM_PERSONAL_INFORMATION = "BUNDLE_COME_FROM_PERSONAL_INFORMATION"
    }
}
