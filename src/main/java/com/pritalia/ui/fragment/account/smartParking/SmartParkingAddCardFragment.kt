/*
 * Collects credit card details for smart parking, either typed or scanned with card.io, validates
 * them field by field and sends them through a chain of network calls. Pressing the add button
 * runs validateFields, which sets the shared mIsValid flag and the reused Stripe Card in mCard.
 * setDataIntoModel then either shows an error toast or starts saveCreditCardOnSpreedly. The
 * resulting payment token goes to addCreditCardToSecureWestfield, then optionally to
 * patchCreditCardViaSecureWestfield and updateParkerInformation, and the chain ends in
 * redirectToCorrespondingFragment, which reads the static vehicle and card lists of
 * SmartParkingPageFragment. Each request's subscription is stored in a field so onDestroyView can
 * unsubscribe it.
 */
package com.pritalia.ui.fragment.account.smartParking

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import butterknife.ButterKnife
import com.stripe.android.model.Card
import com.pritalia.R
import com.pritalia.databinding.FragmentSmartParkingAddCardBinding
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.smart_parking.CreditCardModel
import com.pritalia.datas.bean.smart_parking.CreditCardSaveResponseModel
import com.pritalia.datas.bean.smart_parking.ParkerInformationModel
import com.pritalia.datas.bean.smart_parking.SecureWestfieldResponse
import com.pritalia.datas.bean.smart_parking.SpreedlyPaymentResponseModel
import com.pritalia.extensions.hideKeyboard
import com.pritalia.helper.Logger
import com.pritalia.helper.VisitorHelper
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.fragment.account.advantageServices.AdvantagesServicesCenterFragment
import com.pritalia.ui.fragment.common.URContainerFragment
import com.pritalia.ui.utils.smart_parking.CreditCardNumberView
import com.pritalia.ui.utils.smart_parking.SmartParkingValidationUtil
import com.pritalia.ui.utils.smart_parking.setErrorLocal
import com.prinedor.proxyclient.ProxyClient
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import okhttp3.ResponseBody
import retrofit2.Response
import rx.Subscriber
import rx.Subscription

class SmartParkingAddCardFragment: URContainerFragment() {
    /**
     * Center chosen on the previous screen, read from the "centerSelected" argument in
     * afterSetContentView and passed on unchanged to SmartParkingAddVehicleFragment.
     */
    var DISPLAY_CENTER = ""
    private var binding: FragmentSmartParkingAddCardBinding? = null
    /**
     * Stripe Card created by setCardDetails on its first call and then changed in place, so it
     * holds the values from the most recent setCardDetails call; saveCreditCardOnSpreedly reads
     * it.
     */
    private var mCard: Card? = null
    /**
     * Shared validation result: validateFields resets it to true, each check can clear it, and
     * setDataIntoModel reads it to decide whether to submit. The focus listeners also run checks,
     * so it can change between presses.
     */
    private var mIsValid = false
    /**
     * Registered as a field initializer because AndroidX requires activity result launchers to be
     * registered before the fragment is created; a denied camera permission does nothing.
     */
    private val activityPermissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            launchScanner()
        }
    }
    /**
     * Receives the card.io result; an absent intent or a missing scan extra is passed on as null,
     * which leaves the form unchanged.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (data != null && data.hasExtra("io.card.payment.scanResult")) {
            val scanResult: CreditCard = data.getParcelableExtra("io.card.payment.scanResult")!!
            onScanResultReceived(scanResult)
        } else {
            onScanResultReceived(null)
        }
    }
    /**
     * One field per network call so onDestroyView can cancel whichever requests are in flight;
     * lateinit because a call may never have been started.
     */
    private lateinit var subscribeAddCreditCardToSecureWestfield: Subscription
    private lateinit var subscribePatchCreditCardToSecureWestfield: Subscription
    private lateinit var subscribeUpdateParkerInformation: Subscription
    private lateinit var subscribeSaveCreditCardOnSpreedly: Subscription
    override fun getTitle(ctx: Context): String {
        return getString("smart.parking.payment.information.add")
    }

    override fun getMainLayoutId(): Int {
        return R.layout.fragment_smart_parking_add_card
    }

    /**
     * Wires the form once the layout is set: reads arguments, styles the links, installs input
     * filters and focus and text listeners, and hooks up the scan, cancel and add buttons.
     */
    override fun afterSetContentView() {
        ButterKnife.bind(this, this.mainLayout)
        // A missing "centerSelected" key yields an empty string.
        DISPLAY_CENTER = arguments?.getString("centerSelected", "")!!
        binding = DataBindingUtil.bind(this.mainLayout)
        val activity = activity
        // The action bar title is set only when the fragment is hosted in ContainerActivity.
        if (activity is ContainerActivity) {
            activity.setActionBarTitle(getString("smart.parking.payment.information.add"))
        }
        // Underlines the cancel and privacy policy texts by adding the flag to their existing
        // paint flags.
        binding!!.btnCancel.paintFlags = binding!!.btnCancel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding!!.tvPrivacyPolicy.paintFlags = binding!!.tvPrivacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The privacy policy text opens the URL from the app configuration through
        // ContainerActivity.
        binding!!.tvPrivacyPolicy.setOnClickListener {
            val containerActivity = this@SmartParkingAddCardFragment.activity as ContainerActivity?
            containerActivity!!.goToURL(ProxyClient.appConfiguration!!.links.privacyPolicy, true)
        }
        // Forces the name and billing postcode to upper case as they are typed.
        val inputFilterAllCaps = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding!!.edtName.filters = inputFilterAllCaps
        binding!!.edtBillingPostcode.filters = inputFilterAllCaps
        // The card number view receives the CVV field and a listener whose callback moves focus to
        // the name field.
        binding!!.addCardNumberView.setCvvEditText(binding!!.edtCVV)
        binding!!.addCardNumberView.setOnMoveToNextFieldListener(mMoveFocusToNextFieldListener)
        binding!!.edtName.onFocusChangeListener = mOnNameFocusChangeListener
        binding!!.edtCVV.onFocusChangeListener = mOnCvvFocusChangeListener
        // Expiry is checked on focus loss; its text watcher only re-evaluates the add button,
        // whereas the name, CVV and postcode watchers also clear their field's error.
        binding!!.cardExpiryDateView.expiryEditText!!.onFocusChangeListener = mOnExpiryDateFocusChangeListener
        binding!!.edtBillingPostcode.onFocusChangeListener = mOnBillingZipFocusChangeListener
        binding!!.edtName.addTextChangedListener(mNameTextChanged)
        binding!!.edtCVV.addTextChangedListener(mCvvTextChanged)
        binding!!.cardExpiryDateView.expiryEditText!!.addTextChangedListener(mEnableSaveButton)
        binding!!.edtBillingPostcode.addTextChangedListener(mPostalCodeTextChanged)
        // The Enter key or the Done action on the postcode field submits the form as if the add
        // button were pressed.
        binding!!.edtBillingPostcode.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                || actionId == EditorInfo.IME_ACTION_DONE
            ) {
                binding!!.btnAddCard.performClick()
                true
            } else {
                false
            }
        }
        binding!!.ivCVVHint.setOnClickListener { onCVVHintClicked() }
        // Scanning first asks for camera permission; the grant callback launches the scanner.
        binding!!.llScanCard.setOnClickListener { view ->
            view.hideKeyboard()
            activityPermissionResultLauncher.launch(Manifest.permission.CAMERA)
        }
        binding!!.btnCancel.setOnClickListener { view ->
            view.hideKeyboard()
            requireActivity().onBackPressed()
        }
        binding!!.btnAddCard.setOnClickListener { view ->
            view.hideKeyboard()
            // Validation must run first so that mIsValid and mCard are current before
            // setDataIntoModel reads them.
            validateFields()
            setDataIntoModel()
        }
    }

    /**
     * Re-reads the form, refreshes mCard and submits only if the preceding validateFields left
     * mIsValid true; on failure it shows a generic toast in addition to any field errors.
     */
    private fun setDataIntoModel() {
        val ccNumber = binding!!.addCardNumberView.creditCardNumber
        val expMonth = binding!!.cardExpiryDateView.getExpiryMonth()
        val expYear = binding!!.cardExpiryDateView.getExpiryYear()
        val cvv = binding!!.edtCVV.text.toString()
        val name = binding!!.edtName.text.toString()
        val zip = binding!!.edtBillingPostcode.text.toString()
        // Updates mCard only when every value is present; otherwise mCard keeps its earlier
        // values, and the decision below rests on mIsValid alone.
        saveCardNameAndBilling(ccNumber, expMonth, expYear, cvv, name, zip)
        if (!mIsValid) {
            binding!!.btnAddCard.hideKeyboard()
            Toast.makeText(
                activity,
                getString("smart.parking.error.card.please_provide_valid_card_details"),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        saveCreditCardOnSpreedly()
    }

    /**
     * Cancels any request still running so its callbacks cannot reach the destroyed view binding;
     * the isInitialized checks skip calls that were never started.
     */
    override fun onDestroyView() {
        if (::subscribeAddCreditCardToSecureWestfield.isInitialized) {
            subscribeAddCreditCardToSecureWestfield.unsubscribe()
        }
        if (::subscribePatchCreditCardToSecureWestfield.isInitialized) {
            subscribePatchCreditCardToSecureWestfield.unsubscribe()
        }
        if (::subscribeUpdateParkerInformation.isInitialized) {
            subscribeUpdateParkerInformation.unsubscribe()
        }
        if (::subscribeSaveCreditCardOnSpreedly.isInitialized) {
            subscribeSaveCreditCardOnSpreedly.unsubscribe()
        }
        super.onDestroyView()
    }

    /* Tokenizes the card with Spreedly, then stores the token via Secure Westfield. */
    private fun saveCreditCardOnSpreedly() {
        // The loader stays up through the whole chain and is removed either by removeLoader at a
        // successful end point or by displayErrorMessageFromAPICall.
        showLoader()
        val mCard = mCard
        // When no card has been built yet, nothing is sent.
        if (mCard != null) {
            val fullName = mCard.name
            val cardNumber = mCard.number
            val cardCVC = mCard.cvc
            val expMonth = mCard.expMonth.toString()
            val expYear = mCard.expYear.toString()
            val zipCode = mCard.addressZip
            // Sends the raw card fields, with expiry month and year converted to strings, to
            // addPaymentMethod; the response carries the payment token used in the next step.
            subscribeSaveCreditCardOnSpreedly = mDataManager.addPaymentMethod(
                fullName, cardNumber, cardCVC, expMonth, expYear,
                zipCode
            )
                .subscribe(object : Subscriber<Response<SpreedlyPaymentResponseModel?>>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        displayErrorMessageFromAPICall(e.message, "saveCreditCardOnSpreedly")
                    }

                    override fun onNext(response: Response<SpreedlyPaymentResponseModel?>) {
                        // Responses that arrive while the fragment is not visible are ignored.
                        if (isVisible) {
                            if (response.isSuccessful && response.body() != null) {
                                val paymentToken = response.body()!!.getPaymentToken()
                                // A successful reply with an empty token is treated as a failure
                                // and reported with the HTTP message.
                                if (!TextUtils.isEmpty(paymentToken)) {
                                    saveCreditCardViaSecureWestfield(paymentToken)
                                } else {
                                    displayErrorMessageFromAPICall(
                                        response.message(),
                                        "saveCreditCardOnSpreedly"
                                    )
                                }
                            } else {
                                displayErrorMessageFromAPICall(
                                    response.message(),
                                    "saveCreditCardOnSpreedly"
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * Stores the payment token through addCreditCardToSecureWestfield. It then either patches the
     * saved card as the default or records it locally and decides whether parker information needs
     * an update.
     */
    private fun saveCreditCardViaSecureWestfield(cardToken: String?) {
        subscribeAddCreditCardToSecureWestfield = mDataManager.addCreditCardToSecureWestfield(cardToken)
            .subscribe(object : Subscriber<Response<SecureWestfieldResponse<CreditCardSaveResponseModel?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    displayErrorMessageFromAPICall(e.message, "addCreditCardToSecureWestfield")
                }

                override fun onNext(response: Response<SecureWestfieldResponse<CreditCardSaveResponseModel?>?>) {
                    if (isVisible) {
                        if (response.isSuccessful && response.body() != null) {
                            if (binding!!.cbDefaultCard.isChecked) { // default card: update it via patch
                                patchCreditCardViaSecureWestfield(
                                    response.body()!!
                                        .data!!
                                )
                            } else { // otherwise add the saved card to the local card list
                                val cardModel: CreditCardSaveResponseModel = response.body()!!.data!!
                                // Builds the local list entry from the response; fields the
                                // response does not supply are filled with empty strings and an
                                // empty list.
                                val cardInfo = CreditCardModel(
                                    cardModel.cardId.toInt(),
                                    cardModel.cardType,
                                    "",
                                    cardModel.firstName,
                                    cardModel.firstSixDigits,
                                    "",
                                    cardModel.lastFourDigits,
                                    cardModel.lastName,
                                    cardModel.month,
                                    cardModel.paymentMethodToken,
                                    cardModel.postalCode,
                                    ArrayList<String>(),
                                    "",
                                    cardModel.year
                                )
                                // Appends to the static list shared with SmartParkingPageFragment;
                                // the size checks below and in redirectToCorrespondingFragment
                                // read the list after this add.
                                SmartParkingPageFragment.cardDataList.add(cardInfo)
                                // Parker information is updated only when vehicles exist, this is
                                // the first card (size 1 after the add) and
                                // FLAG_SMART_PARKER_ENABLED is false. For example, one vehicle and
                                // no earlier cards gives size 1 and triggers the update, while a
                                // second card goes straight to the redirect.
                                if (SmartParkingPageFragment.vehicleList.size != 0 && SmartParkingPageFragment.cardDataList.size == 1 && !AdvantagesServicesCenterFragment.FLAG_SMART_PARKER_ENABLED) {
                                    updateParkerInformation()
                                } else {
                                    removeLoader()
                                    redirectToCorrespondingFragment()
                                }
                            }
                        } else {
                            displayErrorMessageFromAPICall(
                                VisitorHelper.getSecureWestfieldErrorMessage(
                                    response
                                ), "addCreditCardToSecureWestfield"
                            )
                        }
                    }
                }
            })
    }

    /**
     * Sends the saved card back through patchCreditCardToSecureWestfield; this path is taken when
     * the default-card checkbox is ticked, and it does not add the card to cardDataList.
     */
    private fun patchCreditCardViaSecureWestfield(creditCardSaveResponseModel: CreditCardSaveResponseModel?) {
        subscribePatchCreditCardToSecureWestfield =
            mDataManager.patchCreditCardToSecureWestfield(creditCardSaveResponseModel)
                .subscribe(object : Subscriber<Response<ResponseBody?>?>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        displayErrorMessageFromAPICall(e.message, "patchCreditCardToSecureWestfield")
                    }

                    override fun onNext(response: Response<ResponseBody?>?) {
                        if (isVisible) {
                            // Because this path never adds to cardDataList, the first-card test
                            // compares the size with 0 instead of the 1 used in
                            // saveCreditCardViaSecureWestfield.
                            if (response!!.isSuccessful) {
                                //success
                                if (SmartParkingPageFragment.vehicleList.size != 0 && SmartParkingPageFragment.cardDataList.size == 0 && !AdvantagesServicesCenterFragment.FLAG_SMART_PARKER_ENABLED) {
                                    updateParkerInformation()
                                } else {
                                    removeLoader()
                                    redirectToCorrespondingFragment()
                                }
                            } else {
                                displayErrorMessageFromAPICall(
                                    VisitorHelper.getSecureWestfieldErrorMessage(
                                        response
                                    ).toString(), "patchCreditCardToSecureWestfield"
                                )
                            }
                        }
                    }
                })
    }

    /**
     * Calls updateParkerInformation with no arguments; the loader is removed and the redirect
     * happens only after it succeeds, so a failure leaves the user on this form with an error
     * toast.
     */
    private fun updateParkerInformation() {
        subscribeUpdateParkerInformation = mDataManager.updateParkerInformation()
            .subscribe(object : Subscriber<Response<VisitorResponse<ParkerInformationModel?>?>?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    displayErrorMessageFromAPICall(e.message, "updateParkerInformation")
                }

                override fun onNext(response: Response<VisitorResponse<ParkerInformationModel?>?>?) {
                    if (isVisible) {
                        if (response!!.isSuccessful) {
                            removeLoader()
                            redirectToCorrespondingFragment()
                        } else {
                            displayErrorMessageFromAPICall(
                                VisitorHelper.getVisitorErrorMessage(
                                    response
                                ).toString(), "updateParkerInformation"
                            )
                        }
                    }
                }
            })
    }

    /**
     * Routes after a successful save. With no vehicles and exactly one card, for example the
     * user's first card, it replaces this screen with SmartParkingAddVehicleFragment; in every
     * other case it pops back.
     */
    private fun redirectToCorrespondingFragment() {
        if (SmartParkingPageFragment.vehicleList.size == 0 && SmartParkingPageFragment.cardDataList.size == 1) {
            val smartParkingAddVehicleFragment = SmartParkingAddVehicleFragment()
            val bundle = Bundle()
            bundle.putString("centerSelected", DISPLAY_CENTER)
            // Passes the selected center on and marks the vehicle screen as not reached from
            // personal information.
            bundle.putBoolean("BUNDLE_COME_FROM_PERSONAL_INFORMATION", false)
            smartParkingAddVehicleFragment.arguments = bundle
            val containerActivity = activity as ContainerActivity?
            containerActivity!!.changeFragmentAndRemoveLastFragmentFromBackStack(
                smartParkingAddVehicleFragment,
                true
            )
        } else {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Failure handler for all four requests: removes the loader, shows the message or a default
     * text when the message is null or empty, and logs it. methodName identifies the failing step
     * in the technical error log.
     */
    private fun displayErrorMessageFromAPICall(errorMessage: String?, methodName: String) {
        removeLoader()
        Toast.makeText(
            requireContext(),
            if (TextUtils.isEmpty(errorMessage)) getString("smart.parking.add.card.error.unable.to.add.credit.card") else errorMessage,
            Toast.LENGTH_LONG
        ).show()
        // Technical logs are sent only when a connected user with a non-empty email exists.
        if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser()!!.email)) {
            mServiceProxy!!.sendTechnicalErrorLogs(
                methodName,
                ContainerActivity.getConnectedUser()!!.email
            )
        }
        LOGGER.e("SmartParkingAddCardFragment: $errorMessage")
    }

    /**
     * Opens card.io with extras that require expiry, CVV and cardholder name, scan the expiry,
     * hide the logo and suppress manual entry; the result goes to activityResultLauncher.
     */
    private fun launchScanner() {
        val intent = Intent(activity, CardIOActivity::class.java)
            .putExtra("io.card.payment.requireExpiry", true)
            .putExtra("io.card.payment.scanExpiry", true)
            .putExtra("io.card.payment.requireCVV", true)
            .putExtra("io.card.payment.requireCardholderName", true)
            .putExtra("io.card.payment.hideLogo", true)
            .putExtra("io.card.payment.suppressManual", true)
        activityResultLauncher.launch(intent)
    }

    /**
     * Copies a scan into the form, and a null result does nothing. Setting the name and CVV texts
     * fires their watchers, so the add button state and those field errors update as they do when
     * typing.
     */
    private fun onScanResultReceived(scanResult: CreditCard?) {
        if (scanResult != null) {
            val cardNumber: String = scanResult.cardNumber
            val expMonth = scanResult.expiryMonth
            val expYear = scanResult.expiryYear
            val cvv: String = scanResult.cvv
            val cardHolderName: String = scanResult.cardholderName
            binding!!.addCardNumberView.creditCardNumber = cardNumber
            binding!!.edtCVV.setText(cvv)
            binding!!.edtName.setText(cardHolderName)
            val etCardNumber = binding!!.addCardNumberView.cardNumberEditText
            // Focus moves to the card number field with the cursor at the end of its text.
            etCardNumber!!.requestFocus()
            etCardNumber.setSelection(etCardNumber.length())
            // Expiry is filled only when both parts are positive, formatted as MM/YY; for example,
            // month 3 and year 2027 become "03/27".
            if (expMonth > 0 && expYear > 0) {
                var month = expMonth.toString() + ""
                if (month.length == 1) {
                    month = "0$month"
                }
                var year = expYear.toString() + ""
                if (year.length > 2) {
                    year = year.substring(year.length - 2)
                }
                binding!!.cardExpiryDateView.setExpiryDateText("$month/$year")
            }
        }
    }

    /**
     * Only clears mIsValid on an invalid date and clears the view's errors on a valid one; it
     * never sets mIsValid to true.
     */
    private fun checkValidExpiryDate() {
        if (!binding!!.cardExpiryDateView.isValidExpiryDate) {
            mIsValid = false
        } else {
            binding!!.cardExpiryDateView.clearErrors()
        }
    }

    /**
     * Runs the checks in a fixed order (card number, name, expiry, billing postcode) and stops at
     * the first one that clears mIsValid, so only that field shows an error. It then stores the
     * values in mCard and, when the CVV field is visible, validates CVV and expiry against the
     * Stripe card.
     */
    private fun validateFields() {
        // Reset first because the checks only clear the flag, except checkBillingAddress, which
        // assigns it.
        mIsValid = true
        checkValidCardNumber()
        if (!mIsValid) {
            return
        }
        val cardHolderName = binding!!.edtName.text.toString()
        checkCardHolderName(cardHolderName)
        if (!mIsValid) {
            return
        }
        checkValidExpiryDate()
        if (!mIsValid) {
            return
        }
        val zip = binding!!.edtBillingPostcode.text.toString()
        // checkBillingAddress assigns mIsValid outright; at this point the flag is still true from
        // the checks above, since each failure returned early.
        checkBillingAddress(zip)
        if (!mIsValid) {
            return
        }
        val ccNumber = binding!!.addCardNumberView.creditCardNumber
        val expMonth = binding!!.cardExpiryDateView.getExpiryMonth()
        val expYear = binding!!.cardExpiryDateView.getExpiryYear()
        val cvv = binding!!.edtCVV.text.toString()
        saveCardNameAndBilling(ccNumber, expMonth, expYear, cvv, cardHolderName, zip)
        // When the expiry month or year is missing, the CVV field shows the re-enter error and the
        // method returns without changing mIsValid.
        if (binding!!.tilCVV.visibility == View.VISIBLE) {
            if (binding!!.cardExpiryDateView.getExpiryMonth() == null || binding!!.cardExpiryDateView.getExpiryYear() == null) {
                setErrorLocal(
                    binding!!.tilCVV,
                    getString("smart.parking.error.card.re_enter_cvv_code")
                )
                return
            }
            val cardNumber = binding!!.addCardNumberView.creditCardNumber!!
            val expMonthTemp = binding!!.cardExpiryDateView.getExpiryMonth()
            val expYearTemp = binding!!.cardExpiryDateView.getExpiryYear()
            val CVV = binding!!.edtCVV.text.toString()
            checkCVV(cardNumber, expMonthTemp, expYearTemp, CVV)
        }
    }

    /**
     * A hidden card number view is not checked, so mIsValid stays as it is.
     */
    private fun checkValidCardNumber() {
        if (binding!!.addCardNumberView.visibility == View.VISIBLE) {
            if (!binding!!.addCardNumberView.isValidCardNumber) {
                mIsValid = false
            }
        }
    }

    /**
     * Requires the postcode to be non-empty both as typed and after
     * SmartParkingValidationUtil.removeSpacesFromString. Unlike the other checks, it assigns
     * mIsValid outright, and it shows or clears the field error only while the fragment has a
     * view.
     */
    private fun checkBillingAddress(billing: String) {
        val billingTemp = SmartParkingValidationUtil.removeSpacesFromString(billing)
        val isEmpty = TextUtils.isEmpty(billing)
        mIsValid = !isEmpty && !TextUtils.isEmpty(billingTemp)
        view?.let {
            if (!mIsValid) {
                setErrorLocal(
                    binding!!.tilBillingPostcode,
                    getString("smart.parking.error.card.please_provide_valid_billing_address")
                )
            } else {
                setErrorLocal(binding!!.tilBillingPostcode, null)
            }
        }
    }

    /**
     * Typing in the name clears its error at once and re-evaluates the add button; the full name
     * check waits for focus loss or a press of the add button.
     */
    fun onCardNameTextChanged() {
        setErrorLocal(binding!!.tilName, null)
        onAllFieldsFilled()
    }

    fun onCVVTextChanged() {
        setErrorLocal(binding!!.tilCVV, null)
        onAllFieldsFilled()
    }

    private fun onPostalCodeTextChanged(s: CharSequence) {
        setErrorLocal(binding!!.tilBillingPostcode, null)
        onAllFieldsFilled()
    }

    /**
     * Enables the add button only when expiry, postcode, name, CVV and card number are all
     * non-empty; it does not check their content, which happens on the press.
     */
    private fun onAllFieldsFilled() {
        val saveButton = binding!!.btnAddCard
        val monthEdit = binding!!.cardExpiryDateView.expiryEditText
        saveButton.isEnabled = !TextUtils.isEmpty(
            monthEdit!!.text.toString()
        ) && !TextUtils.isEmpty(binding!!.edtBillingPostcode.text) && !TextUtils.isEmpty(
            binding!!.edtName.text
        ) && !TextUtils.isEmpty(binding!!.edtCVV.text) && !TextUtils.isEmpty(
            binding!!.addCardNumberView.cardNumberEditText!!.text
        )
    }

    /**
     * Shows the CVV hint layout in a dialog that closes on an outside touch; context!! throws if
     * the fragment is not attached.
     */
    private fun onCVVHintClicked() {
        val context = context!!
        val cvvHintDialog = Dialog(context, R.style.StyleSmartParking_CVV_HintDialog)
        val cvvHintView =
            LayoutInflater.from(context).inflate(R.layout.view_cvv_hint_layout, null, false)
        DataBindingUtil.bind<ViewDataBinding?>(cvvHintView)
        cvvHintDialog.setContentView(cvvHintView)
        cvvHintDialog.setCanceledOnTouchOutside(true)
        cvvHintDialog.show()
    }

    /**
     * Checks the trimmed name with isValidCardHolderName and picks one of three errors: empty,
     * failing with a space in the name, or failing without one. mIsValid and the error are updated
     * only while the fragment has a view.
     */
    private fun checkCardHolderName(name: String) {
        val cardHolder = name.trim()
        val isEmpty = TextUtils.isEmpty(cardHolder)
        val cardHolderName = !isEmpty && SmartParkingValidationUtil.isValidCardHolderName(cardHolder)
        view?.let { _ ->
            mIsValid = mIsValid && cardHolderName
            if (isEmpty) {
                setErrorLocal(
                    binding!!.tilName,
                    getString("smart.parking.error.card.cardholder_name_cant_be_empty")
                )
                mIsValid = false
            } else if (!cardHolderName && cardHolder.contains(" ")) {
                setErrorLocal(
                    binding!!.tilName,
                    getString("smart.parking.error.card.digits_are_not_allowed")
                )
                mIsValid = false
            } else if (!cardHolderName && !cardHolder.contains(" ")) {
                setErrorLocal(
                    binding!!.tilName,
                    getString("smart.parking.error.card.cardholder_name_not_valid")
                )
                mIsValid = false
            }
            // The error is cleared only for a valid name.
            if (cardHolderName && !isEmpty) {
                setErrorLocal(binding!!.tilName, null)
            }
        }
    }

    /**
     * On leaving the CVV field, revalidates CVV and expiry with the current card number when the
     * CVV field is shown.
     */
    private fun onCVVFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            if (binding!!.tilCVV.visibility == View.VISIBLE) {
                val cardNumber = binding!!.addCardNumberView.creditCardNumber!!
                val expMonth = binding!!.cardExpiryDateView.getExpiryMonth()
                val expYear = binding!!.cardExpiryDateView.getExpiryYear()
                val CVV = binding!!.edtCVV.text.toString()
                checkCVV(cardNumber, expMonth, expYear, CVV)
            }
        }
    }

    /**
     * Writes card values into mCard only when all six are present; the name and postcode pass
     * through removeSpacesFromString first, while the card number is stored as entered.
     */
    private fun saveCardNameAndBilling(
        ccNumber: String?,
        expMonth: Int?,
        expYear: Int?,
        cvv: String,
        name: String,
        zip: String
    ) {
        if (!TextUtils.isEmpty(ccNumber) && expMonth != null && expYear != null && !TextUtils.isEmpty(
                cvv
            ) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(zip)
        ) {
            setCardDetails(ccNumber, expMonth, expYear, cvv)
            val cardName = SmartParkingValidationUtil.removeSpacesFromString(name)
            val cardZip = SmartParkingValidationUtil.removeSpacesFromString(zip)
            mCard!!.name = cardName
            mCard!!.addressZip = cardZip
        }
    }

    /**
     * Creates the Stripe Card on the first call and updates the same instance afterwards, so a
     * name and postcode set earlier stay on it.
     */
    private fun setCardDetails(cardNumber: String?, expMonth: Int, expYear: Int, CVV: String) {
        if (mCard == null) {
            mCard = Card(cardNumber, expMonth, expYear, CVV)
        } else {
            mCard!!.number = cardNumber
            mCard!!.expMonth = expMonth
            mCard!!.expYear = expYear
            mCard!!.cvc = CVV
        }
    }

    /**
     * Writes the given values into mCard, then validates CVV and expiry through the Stripe Card. A
     * missing expiry only shows the error and leaves mIsValid untouched; otherwise mIsValid is
     * combined with the result while the fragment has a view.
     */
    private fun checkCVV(
        cardNumber: String = "",
        expMonth: Int?,
        expYear: Int?,
        cvv: String
    ) {
        if (expMonth != null && expYear != null) {
            setCardDetails(cardNumber, expMonth, expYear, cvv)
            // validateCVC and validateExpiryDate both read the card, so setCardDetails must run
            // before them.
            val cvv = mCard!!.validateCVC()
            val isValidCvv = cvv && mCard!!.validateExpiryDate()
            view?.let { _ ->
                mIsValid = mIsValid && isValidCvv
                if (!isValidCvv) {
                    setErrorLocal(
                        binding!!.tilCVV,
                        getString("smart.parking.error.card.re_enter_cvv_code")
                    )
                } else {
                    setErrorLocal(binding!!.tilCVV, null)
                }
            }
        } else {
            setErrorLocal(binding!!.tilCVV, getString("smart.parking.error.card.re_enter_cvv_code"))
        }
    }

    /**
     * Expiry, postcode and name are checked when their fields lose focus, so errors appear before
     * the add button is pressed; these checks also change mIsValid.
     */
    private val mOnExpiryDateFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            checkValidExpiryDate()
        }
    }
    private val mOnBillingZipFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            checkBillingAddress(binding!!.edtBillingPostcode.text.toString())
        }
    }
    /**
     * Callback from CreditCardNumberView that moves focus to the name field.
     */
    private val mMoveFocusToNextFieldListener = object : CreditCardNumberView.MoveToNextFieldListener {
        override fun moveFocusToNextField() {
            binding!!.edtName.requestFocus()
        }
    }
    private val mNameTextChanged: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onCardNameTextChanged()
        }

        override fun afterTextChanged(s: Editable) {}
    }
    private val mCvvTextChanged: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onCVVTextChanged()
        }

        override fun afterTextChanged(s: Editable) {}
    }
    /**
     * Attached to the expiry field; unlike the other watchers, it clears no error.
     */
    private val mEnableSaveButton: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onAllFieldsFilled()
        }

        override fun afterTextChanged(s: Editable) {}
    }
    private val mPostalCodeTextChanged: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onPostalCodeTextChanged(s)
        }

        override fun afterTextChanged(s: Editable) {}
    }
    private val mOnNameFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            checkCardHolderName(binding!!.edtName.text.toString())
        }
    }
    /**
     * Focus changes on the CVV field are passed to onCVVFocusChanged, which acts only on focus
     * loss.
     */
    private val mOnCvvFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        this.onCVVFocusChanged(
            hasFocus
        )
    }

    companion object {
        /**
         * Class logger used by displayErrorMessageFromAPICall.
         */
        private val LOGGER = Logger.getLogger(SmartParkingAddCardFragment::class.java)
    }
}
