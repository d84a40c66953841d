/*
 * Lets the connected visitor edit name, gender, birth date, post code and, when the proxy
 * configuration allows it, a phone number, then sends the changes as a patch request. Setup binds
 * the layout and registers two kinds of listener on each field: focus listeners validate a field
 * when it loses focus, and text watchers clear its error, copy its text into updatedUser and
 * re-evaluate whether submit is enabled. The watchers are registered before the form is filled, so
 * filling it from the connected user also seeds updatedUser. Gender is read from the radio buttons
 * only on submit, and the request's subscription is cancelled when the view is destroyed.
 */
package com.pritalia.ui.fragment.account

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil

import com.google.android.material.textfield.TextInputLayout
import com.pritalia.R
import com.pritalia.databinding.FragmentPersonalInfoEditProfileBinding
import com.pritalia.datas.bean.GenderEnum
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.VisitorMain
import com.pritalia.helper.Logger
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.fragment.common.URContainerFragment
import com.pritalia.ui.utils.DateUtils
import com.pritalia.ui.utils.LoyaltyUtils
import com.prinedor.proxyclient.ProxyClient

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Response

import rx.Observer
import rx.Subscription

/**
 * Allows to edit user's personal information.
 *
 * @see R.layout.fragment_personal_info_edit_profile
 */
class EditPersonalInformationFragment : URContainerFragment() {

    companion object {
        private val LOGGER: Logger = Logger.getLogger(EditPersonalInformationFragment::class.java)
    }

    // ========= ATTRIBUTES ======================================== //

    var binding: FragmentPersonalInfoEditProfileBinding? = null

    /**
     * Holds the birth date shown in tvBirthdate. It is seeded from the connected user, becomes the
     * initial selection of the date picker, and the picker writes the chosen day back into it.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Each check method overwrites this with the result of the last field it checked, so it
     * reflects one field, not the whole form.
     */
    var mIsValid = false

    /**
     * Kept so onDestroyView can cancel a pending patch request before the view that its callbacks
     * update is gone.
     */
    private var subscribePatchVisitor: Subscription? = null

    /**
     * Read once in afterSetContentView. When false, the phone row is hidden, the phone is not
     * prefilled and the phone rules drop out of the submit check.
     */
    private var isPhoneNumberVisible: Boolean = false

    // ========= LIFE CYCLE ======================================== //

    override fun getMainLayoutId(): Int = R.layout.fragment_personal_info_edit_profile

    /**
     * Collects the values to send: text watchers and the country picker fill name, post code and
     * phone, the fill and the date picker set the birth fields, and submit sets gender.
     */
    var updatedUser = VisitorMain()

    /**
     * Unsubscribing first stops onNext or onError from reaching requireActivity or binding calls
     * after the view is torn down.
     */
    override fun onDestroyView() {
        subscribePatchVisitor?.unsubscribe()
        super.onDestroyView()
    }

    override fun getTitle(ctx: Context): String = getString("personal.information.profile")
    /**
     * Order matters here. Binding must exist before listeners are attached, and the text watchers
     * must be attached before fillUIWithExistingData so that its setText calls pass the stored
     * values into updatedUser.
     */
    override fun afterSetContentView() {
        binding = DataBindingUtil.bind(view!!)
        val proxyConfiguration = ProxyClient.getOneConfiguration()
        // Phone editing is shown only when a configuration is returned and its data enables it; a
        // null configuration hides it.
        isPhoneNumberVisible = proxyConfiguration != null && proxyConfiguration.data.isPhoneNumberVisible()

        binding!!.also {
            it.tvBirthdate.setOnClickListener { openBirthDatePicker() }

            // Validation runs on focus loss so a field is not flagged while the user is still
            // typing; the text watchers clear the error again on the next keystroke.
            val etFirstNameFocusListener = View.OnFocusChangeListener { view, isFocused ->
                if (!isFocused) {
                    checkFirstName(binding!!.etFirstName.text.toString())
                }
            }

            val etLastNameFocusListener = View.OnFocusChangeListener { view, isFocused ->
                if (!isFocused) {
                    checkLastName(binding!!.etLastName.text.toString())
                }
            }

            val etPostCodeFocusListener = View.OnFocusChangeListener { view, isFocused ->
                if (!isFocused) {
                    checkPostCode(binding!!.etPostCode.text.toString())
                }
            }

            val etPhoneNumberFocuslistener = View.OnFocusChangeListener { v, hasFocus ->

                if (!hasFocus) {
                    checkPhoneNumber(binding!!.etPhoneNumber.text.toString())
                }

            }
            it.etFirstName.onFocusChangeListener = etFirstNameFocusListener
            it.etLastName.onFocusChangeListener = etLastNameFocusListener
            it.etPostCode.onFocusChangeListener = etPostCodeFocusListener
            it.etPhoneNumber.onFocusChangeListener = etPhoneNumberFocuslistener

            // Each watcher fires on every text change, including programmatic setText, and re-runs
            // the submit check.
            it.etFirstName.addTextChangedListener(mFirstNameTextChanged)
            it.etLastName.addTextChangedListener(mLastNameTextChanged)
            it.etPostCode.addTextChangedListener(mPostCodeTextChanged)
            it.etPhoneNumber.addTextChangedListener(mPhoneNumberTextChanged)

            // Rebuilds the phone as the bare dialing code plus the typed digits, so "33" and
            // "612345678" give "33612345678". Without this, a country change would keep the old
            // code until the next keystroke.
            it.etCountryPicker.setOnCountryChangeListener {

                updatedUser.phone =
                    binding!!.etCountryPicker.selectedCountryCode + requireView().findViewById<AppCompatEditText>(R.id.etPhoneNumber).text.toString()
            }

            fillUIWithExistingData()

            it.btnCancel.setOnClickListener { requireActivity().onBackPressed() }
            // Gender is mapped here rather than on radio clicks. A checked male or female button
            // sends that enum label in lower case, and anything else sends "u".
            it.btnSubmit.setOnClickListener {

                if (binding!!.rbMale.isChecked) {
                    updatedUser.gender = GenderEnum.MALE.label.lowercase(Locale.getDefault())
                } else if (binding!!.rbFemale.isChecked) {
                    updatedUser.gender = GenderEnum.FEMALE.label.lowercase(Locale.getDefault())
                } else {
                    updatedUser.gender = "u"
                }

                callPatchVisitorAPI()
            }
        }
    }

    /**
     * Shows or hides the phone row, then copies the connected user into the form. Without a
     * connected user carrying a non-empty visitorId, it shows an error toast and leaves the
     * screen.
     */
    private fun fillUIWithExistingData() {
        requireView().findViewById<LinearLayout>(R.id.llPhoneNumber).visibility =
            if (isPhoneNumberVisible) View.VISIBLE else View.GONE
        val visitor = ContainerActivity.getConnectedUser()
        if (visitor != null && !TextUtils.isEmpty(visitor.visitorId)) {
            // The stored gender is compared to the enum labels ignoring case, so any other value,
            // or null, selects the third button.
            if (visitor.gender != null && visitor.gender.equals(GenderEnum.MALE.label,
                    true)
            )
                binding!!.rbMale.isChecked = true
            else if (visitor.gender != null && visitor.gender.equals(GenderEnum.FEMALE.label,
                    true)
            )
                binding!!.rbFemale.isChecked = true
            else
                binding!!.rbOther.isChecked = true

            binding!!.etFirstName.setText(visitor.firstName)
            binding!!.etLastName.setText(visitor.lastName)

            // Calendar months count from zero, so the stored month is reduced by one: a stored
            // month 3 becomes Calendar.MARCH, and updatedUser.birthMonth adds the one back to
            // store 3.
            calendar.set(visitor.birthYear.toInt(),
                visitor.birthMonth.toInt() - 1,
                visitor.birthDate.toInt())

            val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

            binding!!.tvBirthdate.text = (DateUtils.getReadableTime(calendar.time.time, dateFormat))
            binding!!.etPostCode.setText(visitor.zipCode)
            // The birth fields are set directly because tvBirthdate has no text watcher; reading
            // them from calendar keeps them consistent with the date shown.
            updatedUser.birthYear = calendar.get(Calendar.YEAR)
            updatedUser.birthMonth = calendar.get(Calendar.MONTH) + 1
            updatedUser.birthDay = calendar.get(Calendar.DAY_OF_MONTH)

            // The stored phone is split into dialing code and local part. If no code is found, the
            // phone fields stay empty, and errors from setting the picker or the text are caught,
            // leaving the fields as they are.
            if (isPhoneNumberVisible && visitor.phone != null && !TextUtils.isEmpty(visitor.phone)) {
                val countryCode = getCountryCode(visitor.phone)
                if (countryCode != null) {
                    try {
                        binding!!.etCountryPicker.setCountryForPhoneCode(countryCode.toInt())
                        // Removes the first occurrence of the code digits, so "33612345678" with
                        // code "33" shows "612345678". Setting the picker first means the phone
                        // watcher then builds updatedUser.phone with the right code.
                        binding!!.etPhoneNumber.setText(visitor.phone.replaceFirst(countryCode, ""))
                    } catch (e: Exception) {

                    }
                }
            }
            // Runs the submit check once the form is filled. Submit needs a non-empty first name,
            // last name, birth date text and post code. With the phone visible, it also needs a
            // country code and either an empty phone or one that isPhoneValid does not reject.
            onAllFieldsFilled()
        } else {
            // Reached when there is no connected user with an id; the screen shows a fallback
            // message and closes instead of showing an empty form.
            Toast.makeText(context, getString("premium.bank.connection.error"), Toast.LENGTH_SHORT)
                .show()
            requireActivity().onBackPressed()
        }

    }

    /**
     * Finds the international dialing code of a stored number as a string of digits, or returns
     * null when libphonenumber cannot parse it.
     */
    private fun getCountryCode(number: String): String? {
        // Parsing with a null default region only succeeds for numbers in international form, so a
        // leading plus is added: "33612345678" is parsed as "+33612345678".
        val numberWithSign = if (number.startsWith("+")) number else "+$number"
        val phoneUtil = PhoneNumberUtil.createInstance(requireContext())
        var phoneNumber: Phonenumber.PhoneNumber? = null
        try {
            phoneNumber = phoneUtil.parse(numberWithSign, null)
        } catch (e: NumberParseException) {
            LOGGER.d("error during parsing a number $number")
        }
        return if (phoneNumber == null) {
            null
        } else {
            // The country code is mapped to its main region and back to that region's dialing
            // code, for example 33 to "FR" to 33, which is returned as "33".
            val region: String = phoneUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
            val code: Int = phoneUtil.getCountryCodeForRegion(region)
            code.toString()
        }
    }

    /**
     * Shows the loader and sends updatedUser as a patch, but only when a connected user exists.
     * Once a request is sent, a visible fragment removes the loader and returns to the previous
     * screen on both success and failure.
     */
    private fun callPatchVisitorAPI() {
        showLoader()
        if (ContainerActivity.getConnectedUser() != null && ContainerActivity.isUserConnected()) {
            subscribePatchVisitor =
                mDataManager.patchVisitor(updatedUser)
                    .subscribe(object : Observer<Response<VisitorResponse<Void>>> {
                        // Returns early when the fragment is not visible, so no toast or
                        // navigation happens for a screen the user has left. Otherwise it shows
                        // the exception message or a fallback, reports the failure with the user's
                        // email when there is one, and goes back.
                        override fun onError(e: Throwable) {
                            if (!isVisible)
                                return
                            removeLoader()
                            Toast.makeText(requireContext(),
                                if (TextUtils.isEmpty(e.message)) getString("premium.bank.connection.error") else e.message,
                                Toast.LENGTH_LONG).show()
                            ContainerActivity.getConnectedUser()?.email?.let {
                                if (!TextUtils.isEmpty(it))
                                    mServiceProxy.sendTechnicalErrorLogs("callPatchVisitorAPI",
                                        it)
                            }
                            requireActivity().onBackPressed()
                        }

                        override fun onNext(response: Response<VisitorResponse<Void>>) {
                            if (!isVisible)
                                return
                            // Only 200 and 204 count as success. Any other code shows the server's
                            // message or a fallback text, reports the failure with the email, logs
                            // it and still goes back.
                            if (response.code() == 200 || response.code() == 204) {
                                removeLoader()
                                requireActivity().onBackPressed()
                            } else {
                                removeLoader()
                                Toast.makeText(requireContext(),
                                    if (TextUtils.isEmpty(response.message())) getString("premium.bank.connection.error") else response.message(),
                                    Toast.LENGTH_LONG).show()
                                ContainerActivity.getConnectedUser()?.email?.let {
                                    if (!TextUtils.isEmpty(it))
                                        mServiceProxy.sendTechnicalErrorLogs("callPatchVisitorAPI",
                                            it)
                                }
                                LOGGER.e("EditPersonalInformationFragment: " + response.message())
                                requireActivity().onBackPressed()
                            }
                        }

                        override fun onCompleted() {

                        }
                    })
        }
    }

    /**
     * Opens a date picker that starts at the current birth date. Choosing a day updates calendar,
     * the label and updatedUser, then re-runs the submit check.
     */
    private fun openBirthDatePicker() {
        // The latest day that can be picked is today's date sixteen years earlier, which is
        // applied to the picker through datePicker.maxDate.
        val dobMaxDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - 16)
        }
        val mDateSetListener: DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, month, day ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)

                val dateFormat: SimpleDateFormat =
                    SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

                binding!!.tvBirthdate.text = (DateUtils.getReadableTime(calendar.time.time,
                    dateFormat))
                updatedUser.birthYear = calendar.get(Calendar.YEAR)
                // The picker passes a zero-based month, so birthMonth stores the month plus one: a
                // picked month of 0 is saved as 1.
                updatedUser.birthMonth = calendar.get(Calendar.MONTH) + 1
                updatedUser.birthDay = calendar.get(Calendar.DAY_OF_MONTH)
                onAllFieldsFilled()
            }
        // The dialog opens on the current calendar value, which is either the stored birth date or
        // the last day picked.
        DatePickerDialog(requireContext(),
            mDateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.maxDate = dobMaxDate.timeInMillis
            show()
        }
    }

    // ========= CHECKS OF FIELDS ================================== //

    private fun onAllFieldsFilled() {
        // isPhoneValid returns 1 for a number that is rejected
        binding!!.btnSubmit.isEnabled =
            if (isPhoneNumberVisible) (!TextUtils.isEmpty(binding!!.etFirstName.text) && !TextUtils.isEmpty(
                binding!!.etLastName.text) && !TextUtils.isEmpty(binding!!.tvBirthdate.text) && !TextUtils.isEmpty(
                binding!!.etPostCode.text) && (TextUtils.isEmpty(binding!!.etPhoneNumber.text) ||
                    LoyaltyUtils.isPhoneValid(binding!!.etPhoneNumber.text.toString())
                    != 1) && !TextUtils.isEmpty(binding!!.etCountryPicker.selectedCountryCode)) else (!TextUtils.isEmpty(
                binding!!.etFirstName.text) && !TextUtils.isEmpty(binding!!.etLastName.text) && !TextUtils.isEmpty(
                binding!!.tvBirthdate.text) && !TextUtils.isEmpty(binding!!.etPostCode.text))
    }

    /**
     * Flags an empty first name when the field loses focus. The view check skips the update once
     * the fragment no longer has a view; last name and post code follow the same pattern.
     */
    private fun checkFirstName(value: String) {
        mIsValid = !TextUtils.isEmpty(value)
        view?.also {
            if (!mIsValid) {
                binding!!.tlFirstName.setErrorLocal(getString("personal.information.firstname.empty"))
            } else {
                binding!!.tlFirstName.setErrorLocal(null)
            }
        }
    }

    private fun checkLastName(value: String) {
        mIsValid = !TextUtils.isEmpty(value)
        view?.also {
            if (!mIsValid) {
                binding!!.tlLastName.setErrorLocal(getString("personal.information.lastname.empty"))
            } else {
                binding!!.tlLastName.setErrorLocal(null)
            }
        }
    }

    private fun checkPostCode(value: String) {
        mIsValid = !TextUtils.isEmpty(value)
        view?.also {
            if (!mIsValid) {
                binding!!.tlPostCode.setErrorLocal(getString("personal.information.postalcode.empty"))
            } else {
                binding!!.tlPostCode.setErrorLocal(null)
            }
        }
    }

    /**
     * An empty phone is accepted because the phone is optional; a non-empty one is flagged only
     * when isPhoneValid returns 1.
     */
    private fun checkPhoneNumber(value: String) {

        view?.also {

            if (!TextUtils.isEmpty(value)) {

                if (LoyaltyUtils.isPhoneValid(value) == 1) {
                    mIsValid = false
                    binding!!.tlPhoneNumber.setErrorLocal(getString("prehome_form_account_phone_error"))
                } else {
                    mIsValid = true
                    binding!!.tlPhoneNumber.setErrorLocal(null)
                }
            } else {
                mIsValid = true
                binding!!.tlPhoneNumber.setErrorLocal(null)
            }

        }
    }

    // ========= TEXT WATCHERS ===================================== //

    fun TextInputLayout.setErrorLocal(errorText: CharSequence?) {
        // A null or empty text also turns error display off, so the layout removes its error area
        // instead of leaving it blank.
        setError(errorText)
        val error = errorText?.toString()
        if (error.isNullOrEmpty()) {
            editText!!.setBackgroundResource(R.drawable.bg_personal_info_border_round)
            isErrorEnabled = false
        } else {
            editText!!.setBackgroundResource(R.drawable.bg_personal_info_border_round)
        }
    }

    /**
     * Each watcher works only in onTextChanged: it clears its field's error, mirrors the text into
     * updatedUser and re-checks submit, on user input and on setText alike.
     */
    private val mFirstNameTextChanged = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding!!.tlFirstName.setErrorLocal(null)
            updatedUser.firstName = s.toString()
            onAllFieldsFilled()
        }
    }

    private val mLastNameTextChanged = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding!!.tlLastName.setErrorLocal(null)
            updatedUser.lastName = s.toString()
            onAllFieldsFilled()
        }
    }

    private val mPostCodeTextChanged = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding!!.tlPostCode.setErrorLocal(null)
            // Post code text is stored in addressZipCode, while the form is filled from the user's
            // zipCode.
            updatedUser.addressZipCode = s.toString()
            onAllFieldsFilled()
        }
    }

    private val mPhoneNumberTextChanged = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding!!.tlPhoneNumber.setErrorLocal(null)
            // Uses the same code-plus-digits format as the country listener, so the phone stays in
            // step whichever of the two changes last.
            updatedUser.phone = binding!!.etCountryPicker.selectedCountryCode + s.toString()

            onAllFieldsFilled()
        }
    }

}
