/*
 * Lets the user edit or remove one saved parking payment card. It reads a list position from the
 * fragment arguments, takes that card from SmartParkingPageFragment.cardDataList, and fills the
 * name, expiry and postcode fields from it. The fields are checked when they lose focus and again
 * on save, and the shared mIsValid flag carries the result of that chain of checks. A valid save
 * writes the field values back into the card model and sends a patch request. Removal goes through
 * a confirmation dialog and then a delete request. Both requests leave the screen on success and
 * show a toast on failure.
 */
package com.pritalia.ui.fragment.account.smartParking

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import butterknife.ButterKnife

import com.pritalia.R
import com.pritalia.databinding.FragmentSmartParkingEditCardBinding
import com.pritalia.databinding.ViewSmartParkingDeleteVehicleCardBinding
import com.pritalia.datas.bean.smart_parking.CreditCardModel
import com.pritalia.datas.bean.smart_parking.CreditCardPatchModel
import com.pritalia.extensions.hideKeyboard
import com.pritalia.helper.Logger
import com.pritalia.helper.VisitorHelper
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.fragment.common.URContainerFragment
import com.pritalia.ui.utils.smart_parking.CreditCardHelper
import com.pritalia.ui.utils.smart_parking.SmartParkingValidationUtil
import com.pritalia.ui.utils.smart_parking.setErrorLocal
import com.prinedor.proxyclient.ProxyClient

import okhttp3.ResponseBody

import retrofit2.Response

import rx.Subscriber
import rx.Subscription

/**
 * The screen needs an int argument under BUNDLE_KEY_EDIT_CARD_POS. If it is missing, the screen
 * shows a technical-issue toast and closes itself before any field is set up.
 */
class SmartParkingEditCardFragment : URContainerFragment() {

    override fun getMainLayoutId(): Int = R.layout.fragment_smart_parking_edit_card

    /**
     * Bound to the main layout in afterSetContentView. The handlers below dereference it with !!,
     * so they assume that bind has already happened.
     */
    var binding: FragmentSmartParkingEditCardBinding? = null
    /**
     * Index into SmartParkingPageFragment.cardDataList of the card being edited.
     */
    private var mainCardListPos = 0
    /**
     * The card taken from that list. setDataIntoModel writes the edited values into this object
     * before it is sent.
     */
    private var creditCardModel: CreditCardModel? = null
    /**
     * Both subscriptions are kept so that onDestroyView can unsubscribe any request still pending.
     */
    private var subscribeDeleteCreditCardToSecureWestfield: Subscription? = null
    private var subscribePatchCreditCardToSecureWestfield: Subscription? = null

    override fun getTitle(ctx: Context): String {
        return getString("smart.parking.add.card.your_card")
    }

    /**
     * The listeners are attached before populateData runs. Because of that order, the setText
     * calls during prefill already fire the text watchers, which clear field errors and recompute
     * the save button.
     */
    override fun afterSetContentView() {
        val view = mainLayout
        ButterKnife.bind(this, view)
        binding = DataBindingUtil.bind(view)

        // Only a ContainerActivity host gets the title update; any other host keeps its own action
        // bar text.
        if (activity != null && activity is ContainerActivity) {
            (activity as ContainerActivity).setActionBarTitle(getString("smart.parking.add.card.your_card"))
        }

        // A missing bundle and a missing key lead to the same exit, and the return stops the rest
        // of the setup.
        if (arguments != null) {
            if (arguments!!.containsKey(BUNDLE_KEY_EDIT_CARD_POS)) {
                mainCardListPos = arguments!!.getInt(BUNDLE_KEY_EDIT_CARD_POS)
                // The card object is looked up here by position.
                creditCardModel = SmartParkingPageFragment.cardDataList[mainCardListPos]

            } else {
                Toast.makeText(requireContext(), getString("label.error.having.technical.issue"), Toast.LENGTH_LONG).show()
                requireActivity().onBackPressed()
                return
            }
        } else {
            Toast.makeText(requireContext(), getString("label.error.having.technical.issue"), Toast.LENGTH_LONG).show()
            requireActivity().onBackPressed()
            return
        }

        // underline the cancel button
        binding!!.btnCancel.paintFlags = binding!!.btnCancel.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // underlined privacy policy link
        binding!!.tvPrivacyPolicy.paintFlags = binding!!.tvPrivacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Opens the privacy policy link from the app configuration through
        // ContainerActivity.goToURL.
        binding!!.tvPrivacyPolicy.setOnClickListener { (activity as ContainerActivity).goToURL(ProxyClient.getAppConfiguration()!!.links.privacyPolicy, true) }

        // AllCaps upper-cases the letters the user types. The name and postcode fields share the
        // same filter array.
        val allCaps = InputFilter.AllCaps()
        val filterArray = arrayOf<InputFilter>(allCaps)
        binding!!.edtNameEdit.filters = filterArray
        binding!!.edtBillingPostcodeEdit.filters = filterArray

        // The focus listeners check each field as the user leaves it, so errors appear before save
        // is pressed.
        binding!!.edtNameEdit.onFocusChangeListener = mOnNameFocusChangeListener
        binding!!.cardExpiryDateViewEdit.expiryEditText!!.onFocusChangeListener = mOnExpiryDateFocusChangeListener
        binding!!.edtBillingPostcodeEdit.onFocusChangeListener = mOnBillingZipFocusChangeListener

        // The name and postcode watchers clear their field's error and recompute the save button.
        // The expiry watcher only recomputes the button.
        binding!!.edtNameEdit.addTextChangedListener(mNameTextChanged)
        binding!!.cardExpiryDateViewEdit.expiryEditText!!.addTextChangedListener(mEnableEditButton)
        binding!!.edtBillingPostcodeEdit.addTextChangedListener(mPostalCodeTextChanged)

        populateData()

        // Enter or the Done action in the postcode field behaves like the save button. Returning
        // true consumes the event, and other keys fall through with false.
        binding!!.edtBillingPostcodeEdit.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                validateFields()

                if (mIsValid) {
                    setDataIntoModel()
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // Cancel hides the keyboard and goes back without sending any request.
        binding!!.btnCancel.setOnClickListener {
            it.hideKeyboard()
            requireActivity().onBackPressed()
        }

        // validateFields sets mIsValid, and only a valid form reaches setDataIntoModel and the
        // patch request.
        binding!!.btnSaveCard.setOnClickListener {
            validateFields()

            if (mIsValid) {
                setDataIntoModel()
            }
        }

        binding!!.btnRemoveCard.setOnClickListener {
            // Deletion runs only after the user confirms in the dialog. The card id is passed on
            // as a string.
            displayDeleteAlertDialog {
                deleteCreditCardToSecureWestfield("${creditCardModel!!.cardId}")
            }
        }
    }

    /**
     * Builds a dialog from the shared delete layout and retitles it for a card. Yes runs the
     * callback and then dismisses the dialog. No, or a tap outside the dialog, only dismisses it.
     */
    private fun displayDeleteAlertDialog(onDeleteClickListener: () -> Unit) {
        val context = requireContext()
        val dialog = Dialog(context, R.style.StyleSmartParking_CVV_HintDialog)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_smart_parking_delete_vehicle_card, null, false)
        dialog.setContentView(view)
        val binding = ViewSmartParkingDeleteVehicleCardBinding.bind(view)
        binding.tvTitle.text = getString("smart.parking.modify.remove_card")
        // The arguments are ordered left, top, right, bottom, so the card icon sits above the
        // title.
        binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(
                requireContext(),
                R.drawable.iv_smart_parking_credit_card
            ), null, null
        )
        binding.tvAlertMessage.text = getString("smart.parking.remove.card")

        binding.btnYes.setOnClickListener {
            onDeleteClickListener()
            dialog.dismiss()
        }
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Shows the loader, then subscribes to the delete request. A successful response removes the
     * loader and goes back. An HTTP error or a thrown error goes to
     * displayErrorMessageFromAPICall, tagged with this method's name.
     */
    private fun deleteCreditCardToSecureWestfield(cardId: String) {
        showLoader()
        subscribeDeleteCreditCardToSecureWestfield = mDataManager.deleteCreditCardToSecureWestfield(cardId)
            .subscribe(object : Subscriber<Response<ResponseBody>>() {
                override fun onCompleted() {

                }

                override fun onError(throwable: Throwable) {
                    displayErrorMessageFromAPICall(throwable.message, "deleteCreditCardToSecureWestfield")
                }

                override fun onNext(response: Response<ResponseBody>) {
                    // If the fragment is no longer visible, the response is dropped without any
                    // further UI change.
                    if (!isVisible)
                        return
                    if (response.isSuccessful) {
                        removeLoader()
                        requireActivity().onBackPressed()
                    } else {
                        // For a non-success response, the toast text comes from VisitorHelper
                        // reading the error response.
                        displayErrorMessageFromAPICall(VisitorHelper.getVisitorErrorMessage(response).toString(), "deleteCreditCardToSecureWestfield")
                    }
                }
            })
    }

    /**
     * Sends only the name, expiry, postcode and default flag in a CreditCardPatchModel. The card
     * is identified by its id passed alongside.
     */
    private fun patchCreditCardViaSecureWestfield(existingCardModel: CreditCardModel) {

        val creditCardPatchModel = CreditCardPatchModel(
            existingCardModel.firstName,
            existingCardModel.lastName,
            existingCardModel.month,
            existingCardModel.year,
            existingCardModel.postalCode,
            existingCardModel.isDefaultCardForSmartParking()
        )

        showLoader()
        subscribePatchCreditCardToSecureWestfield = mDataManager.patchCreditCardToSecureWestfield(creditCardPatchModel, "${existingCardModel.cardId}")
            .subscribe(object : Subscriber<Response<ResponseBody>>() {
                override fun onCompleted() {

                }

                override fun onError(throwable: Throwable) {
                    displayErrorMessageFromAPICall(throwable.message, "patchCreditCardToSecureWestfield")
                }

                override fun onNext(response: Response<ResponseBody>) {
                    if (!isVisible)
                        return
                    if (response.isSuccessful) {
                        removeLoader()
                        requireActivity().onBackPressed()
                    } else {
                        displayErrorMessageFromAPICall(VisitorHelper.getVisitorErrorMessage(response).toString(), "patchCreditCardToSecureWestfield")
                    }
                }
            })
    }

    /**
     * Unsubscribing here stops late responses from reaching callbacks that use the binding and the
     * activity.
     */
    override fun onDestroyView() {
        subscribeDeleteCreditCardToSecureWestfield?.unsubscribe()
        subscribePatchCreditCardToSecureWestfield?.unsubscribe()
        super.onDestroyView()
    }

    /**
     * Removes the loader and shows the message, or a fallback text when the message is null or
     * empty. When a connected user with an email exists, it also sends a technical error log named
     * after the failing call, and it always writes the message to the logger.
     */
    private fun displayErrorMessageFromAPICall(errorMessage: String?, methodName: String) {
        removeLoader()
        Toast.makeText(
            requireContext(),
            if (TextUtils.isEmpty(errorMessage)) getString("smart.parking.add.card.error.unable.to.add.credit.card") else errorMessage,
            Toast.LENGTH_LONG
        ).show()
        if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().email)) mServiceProxy.sendTechnicalErrorLogs(
            methodName,
            ContainerActivity.getConnectedUser().email
        )
        LOGGER.e("SmartParkingEditCardFragment: $errorMessage")
    }

    /**
     * Result of the validation chain. validateFields resets it to true, and each check can only
     * lower it.
     */
    private var mIsValid: Boolean = false

    /**
     * The check is repeated here so that a call without valid fields shows a toast instead of
     * sending a request.
     */
    private fun setDataIntoModel() {
        binding!!.btnSaveCard.hideKeyboard()
        if (!mIsValid) {
            Toast.makeText(activity, getString("smart.parking.error.card.please_provide_valid_card_details"), Toast.LENGTH_LONG)
                .show()
            return
        }
        val name = binding!!.edtNameEdit.text
        if (!TextUtils.isEmpty(name)) {
            // The name is split at the first space: the first word becomes the first name and the
            // rest becomes the last name, so "ANNA MARIA LEE" stores ANNA and MARIA LEE.
            creditCardModel!!.firstName = name!!.split(" ").toTypedArray()[0]
            creditCardModel!!.lastName = name.split(" ", limit = 2).toTypedArray()[1]
        }

        // Month and year come from the expiry view as separate numbers and are asserted non-null.
        creditCardModel!!.month = binding!!.cardExpiryDateViewEdit.getExpiryMonth()!!
        creditCardModel!!.year = binding!!.cardExpiryDateViewEdit.getExpiryYear()!!
        creditCardModel!!.postalCode = "${binding!!.edtBillingPostcodeEdit.text}"

        patchCreditCardViaSecureWestfield(creditCardModel!!)
    }

    /**
     * Fills the "ending in" label with the last four digits and the card-type icon, then the
     * postcode and the full name. The expiry is prefilled only when both the stored month and the
     * stored year are positive.
     */
    private fun populateData() {
        binding!!.tvCardInfoEdit.text =
            "${getString("smart.parking.add.card.ending_in")} ${creditCardModel!!.lastFourDigits}"
        binding!!.tvCardInfoEdit.setCompoundDrawablesWithIntrinsicBounds(
            CreditCardHelper.getCreditCardDrawable(
                requireContext(),
                creditCardModel!!
            ), null, null, null
        )

        binding!!.edtBillingPostcodeEdit.setText(creditCardModel!!.postalCode)
        binding!!.edtNameEdit.setText("${creditCardModel!!.firstName} ${creditCardModel!!.lastName}")

        val month: Int = creditCardModel!!.month
        val year: Int = creditCardModel!!.year
        // A single-digit month is zero-padded, so 3 becomes "03". A year longer than two digits
        // keeps only its last two, which makes the text MM/YY.
        if (month > 0 && year > 0) {
            var strMonth = month.toString()
            strMonth = if (strMonth.length == 1) {
                "0$strMonth"
            } else {
                strMonth
            }
            var strYear = year.toString()
            if (strYear.length > 2) {
                strYear = strYear.substring((strYear.length - 2))
            }
            binding!!.cardExpiryDateViewEdit.setExpiryDateText("$strMonth/$strYear")
            // After the prefill, the expiry is checked and the save button state is recomputed.
            checkValidExpiryDate()
            onAllFieldsFilled()
        }
    }

    /**
     * The checks run in order: name, then expiry, then postcode. The chain stops at the first
     * failure, so the later fields keep whatever error state they already had.
     */
    private fun validateFields() {
        mIsValid = true

        checkCardHolderName(binding!!.edtNameEdit.text.toString())

        if (!mIsValid) {
            return
        }

        checkValidExpiryDate()

        if (!mIsValid) {
            return
        }

        checkBillingAddress("${binding!!.edtBillingPostcodeEdit.text}")
    }

    /**
     * A postcode is valid when it is non-empty and still non-empty once spaces are removed. For
     * example, "   " fails. The error is shown or cleared only while the fragment has a view.
     */
    private fun checkBillingAddress(billing: String) {
        val tempBillingWithoutSpaces = SmartParkingValidationUtil.removeSpacesFromString(billing)
        mIsValid = !(TextUtils.isEmpty(billing)) && !(TextUtils.isEmpty(tempBillingWithoutSpaces))

        if (view != null) {
            mIsValid = mIsValid && mIsValid
            if (!mIsValid) {
                binding!!.tilBillingPostcodeEdit.setErrorLocal(
                    getString(
                        "smart.parking.error.card.please_provide_valid_billing_address"
                    )
                )
            } else {
                binding!!.tilBillingPostcodeEdit.setErrorLocal(null)
            }
        }
    }

    /**
     * This check can only set mIsValid to false and never back to true, so callers must reset the
     * flag first, as validateFields does. It clears the expiry errors when the date is valid and
     * does not set an error message itself.
     */
    private fun checkValidExpiryDate() {
        if (!binding!!.cardExpiryDateViewEdit.isValidExpiryDate) {
            mIsValid = false
        } else {
            binding!!.cardExpiryDateViewEdit.clearErrors()
        }
    }

    /**
     * Trims the name and asks SmartParkingValidationUtil whether it is valid. An empty result gets
     * the empty-name message. An invalid name containing a space gets the digits-not-allowed text,
     * and an invalid name without a space gets the generic not-valid text. Nothing changes,
     * mIsValid included, while the fragment has no view.
     */
    private fun checkCardHolderName(name: String) {
        var cardHolderName = name
        cardHolderName = cardHolderName.trim()

        val isEmptyName = TextUtils.isEmpty(cardHolderName.trim())
        val isValidCardHolderName = !TextUtils.isEmpty(cardHolderName.trim()) &&
                SmartParkingValidationUtil.isValidCardHolderName(cardHolderName)

        if (view != null) {
            // Combines with the flag's earlier value, so a failure recorded before this check is
            // kept.
            mIsValid = mIsValid && isValidCardHolderName
            when {
                isEmptyName -> {
                    binding!!.tilNameEdit.setErrorLocal(
                        getString(
                            "smart.parking.error.card.cardholder_name_cant_be_empty"
                        )
                    )
                    mIsValid = false
                }
                !isValidCardHolderName && cardHolderName.trim().contains(" ") -> {
                    binding!!.tilNameEdit.setErrorLocal(
                        getString(
                            "smart.parking.error.card.digits_are_not_allowed"
                        )
                    )
                    mIsValid = false
                }
                !isValidCardHolderName && !cardHolderName.trim()
                    .contains(" ") -> {
                    binding!!.tilNameEdit.setErrorLocal(
                        getString(
                            "smart.parking.error.card.cardholder_name_not_valid"
                        )
                    )
                    mIsValid = false
                }
            }

            // The name error is cleared only when the name is both non-empty and valid.
            if (isValidCardHolderName && !isEmptyName) {
                binding!!.tilNameEdit.setErrorLocal(null)
            }
        }
    }

    /**
     * Typing in the name field clears its error right away. The name is validated again on focus
     * loss or save.
     */
    fun onCardNameTextChanged() {
        binding!!.tilNameEdit.setErrorLocal(null)
        onAllFieldsFilled()
    }

    private fun onPostalCodeTextChanged(s: CharSequence) {
        binding!!.tilBillingPostcodeEdit.setErrorLocal(null)
        onAllFieldsFilled()
    }

    /**
     * Enables save when the expiry, postcode and name fields are all non-empty. Whether the values
     * are valid is checked only on save.
     */
    private fun onAllFieldsFilled() {
        val btnSaveCard = binding!!.btnSaveCard
        val expiryDate = binding!!.cardExpiryDateViewEdit.expiryEditText!!
        val isExpiryDateEmpty = TextUtils.isEmpty(expiryDate.text.toString())
        val isBillingEmpty = TextUtils.isEmpty(binding!!.edtBillingPostcodeEdit.text)
        val isNameEmpty = TextUtils.isEmpty(binding!!.edtNameEdit.text)
        btnSaveCard.isEnabled = !isExpiryDateEmpty && !isBillingEmpty && !isNameEmpty
    }

    /**
     * Only onTextChanged does work; the other two callbacks are empty.
     */
    private val mNameTextChanged = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            onCardNameTextChanged()
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    /**
     * Expiry edits only toggle the save button and leave any expiry error in place.
     */
    private val mEnableEditButton = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            onAllFieldsFilled()
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private val mPostalCodeTextChanged = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            onPostalCodeTextChanged(charSequence)
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    /**
     * The flag is false when the field loses focus, and that is the only moment the check runs.
     */
    private val mOnNameFocusChangeListener = View.OnFocusChangeListener { _, b ->
        if (!b)
            checkCardHolderName(binding!!.edtNameEdit.text.toString())
    }

    private val mOnExpiryDateFocusChangeListener = View.OnFocusChangeListener { _, b ->
        if (!b)
            checkValidExpiryDate()
    }

    private val mOnBillingZipFocusChangeListener = View.OnFocusChangeListener { _, b ->
        if (!b)
            checkBillingAddress("${binding!!.edtBillingPostcodeEdit.text}")
    }

    companion object {

        /**
         * Argument key holding the card's position in SmartParkingPageFragment.cardDataList.
         */
        const val BUNDLE_KEY_EDIT_CARD_POS = "BUNDLE_KEY_EDIT_CARD_POS"
        private val LOGGER = Logger.getLogger(SmartParkingEditCardFragment::class.java)
    }
}
