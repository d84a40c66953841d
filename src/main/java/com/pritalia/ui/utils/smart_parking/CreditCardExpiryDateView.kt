/*
 * A LinearLayout that inflates an expiry-date field and reformats typing into MM/yy. init fills
 * the title and hint from the URApplication strings and attaches the watcher and click listener,
 * all skipped in edit mode. The watcher appends the slash after a valid month, pads a single digit
 * of 2 to 9 with a leading zero, and clears months out of range. It uses mLastInput to tell a
 * typed second digit from a backspace over the slash. The getters parse the text through
 * CreditCardHelper, and isValidExpiryDate delegates to SmartParkingValidationUtil with the layout
 * and field.
 */
package com.pritalia.ui.utils.smart_parking

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.URApplication
import com.google.android.material.textfield.TextInputLayout
import com.pritalia.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CreditCardExpiryDateView : LinearLayout {
    private var expiryLayout: TextInputLayout? = null

    constructor(context: Context?) : super(context) {init() }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {init() }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {init() }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) { init() }

    private fun init() {
        val view = inflate(context, R.layout.view_wallet_expiry_date_layout, this)
        expiryLayout = view.findViewById(R.id.add_card_expiry_input_layout)
        expiryEditText = view.findViewById(R.id.add_card_expiry_edit_text)

        if (!isInEditMode ) {
            val stringHelper = (context.applicationContext as URApplication)

            val expiryTitle: TextView = view.findViewById(R.id.add_card_expiry_title)
            expiryTitle.text = stringHelper.getString("smart.parking.add.card.expiry_date")
            expiryEditText!!.hint = stringHelper.getString("smart.parking.add.card.expiry_date_hint")

            expiryEditText!!.addTextChangedListener(mExpiryDateTextChangedListener)
            expiryEditText!!.setOnClickListener(mExpiryEditTextClickListener)
        }
    }

    /**
     * Moves the caret to the end on tap, so edits continue after the auto-inserted slash.
     */
    private val mExpiryEditTextClickListener = View.OnClickListener { expiryEditText!!.setSelection(expiryEditText!!.text.length) }

    /**
     * Property initializers run before any constructor body, so the null here is assigned before
     * init() sets the field and does not overwrite it.
     */
    var expiryEditText: EditText? = null
        private set

    private val mExpiryDateTextChangedListener: TextWatcher = object : TextWatcher {
        private var mLastInput = EMPTY_STRING
        override fun afterTextChanged(s: Editable) {
            clearErrors()
            val input = s.toString()
            if (input == FORWARD_SLASH) return
            // Returns early on text with a leading or trailing slash, such as the "12/" that this
            // watcher writes itself; this stops the nested call that setText triggers from
            // reformatting again.
            if (input.startsWith(FORWARD_SLASH) || input.endsWith(FORWARD_SLASH)) return
            if (input.length == EXPIRY_DATE_FINAL_LENGTH) {
                isValidExpiryDate
            }
            val format = SimpleDateFormat(EXPIRY_DATE_FORMAT, Locale.US)
            val expiry = Calendar.getInstance()
            try {
                // Text that parses as MM/yy is left unchanged and mLastInput is not updated; the
                // branches below run only on ParseException, which covers one- or two-digit input.
                expiry.time = format.parse(input)
            } catch (e: ParseException) {
                when {
                    // Second digit typed: "13" or "00" falls outside 1..12 and clears the field,
                    // while "12" becomes "12/".
                    s.length == 2 && !mLastInput.endsWith(FORWARD_SLASH) -> {
                        val month = input.toInt()
                        if (month in 1..MONTH_MAX_NUMBER) {
                            expiryEditText!!.setText(expiryEditText!!.text.toString() + FORWARD_SLASH)
                            expiryEditText!!.setSelection(expiryEditText!!.text.toString().length)
                        } else {
                            expiryEditText!!.setText(EMPTY_STRING)
                            expiryEditText!!.setSelection(expiryEditText!!.text.toString().length)
                        }
                    }
                    // Backspace over the slash: "12/" becomes "12", and because mLastInput ends
                    // with a slash, the text is cut to "1". So one backspace removes both the
                    // slash and the month's last digit.
                    s.length == 2 && mLastInput.endsWith(FORWARD_SLASH) -> {
                        val month = input.toInt()
                        if (month <= MONTH_MAX_NUMBER) {
                            expiryEditText!!.setText(expiryEditText!!.text.toString().substring(0, 1))
                        } else {
                            expiryEditText!!.setText(EMPTY_STRING)
                        }
                        expiryEditText!!.setSelection(expiryEditText!!.text.toString().length)
                    }
                    // A first digit of 2 to 9 cannot start a two-digit month, so "5" becomes
                    // "05/"; a 0 or 1 waits for a second digit.
                    s.length == 1 -> {
                        val firstDigit = input.toInt()
                        if (firstDigit > 1) {
                            expiryEditText!!.setText("0${expiryEditText!!.text}$FORWARD_SLASH")
                            expiryEditText!!.setSelection(expiryEditText!!.text.toString().length)
                        }
                    }
                }
                // Records the text after any reformatting, so the next call can see whether the
                // previous state ended with a slash.
                mLastInput = expiryEditText!!.text.toString()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    fun getExpiryLayout(): TextInputLayout? {
        return expiryLayout
    }

    fun setExpiryDateText(expiryDateText: String?) {
        expiryEditText!!.setText(expiryDateText)
    }

    /**
     * Both getters hand the whole field text to CreditCardHelper, which does the splitting; the
     * result is nullable.
     */
    fun getExpiryMonth(): Int? {
        val month = expiryEditText!!.text.toString()
        return CreditCardHelper.getMonthFromCardExpiryString(month)
    }

    fun getExpiryYear(): Int? {
        val year = expiryEditText!!.text.toString()
        return CreditCardHelper.getYearFromCardExpiryString(year)
    }

    fun addTextChangedListener(watcher: TextWatcher?) {
        expiryEditText!!.addTextChangedListener(watcher)
    }

    val isValidExpiryDate: Boolean
        get() = SmartParkingValidationUtil.isValidExpiryDate(
            context.applicationContext as URApplication,
            expiryLayout,
            expiryEditText
        )

    /**
     * Runs at the start of every text change, so any error shown on the layout disappears as soon
     * as the user edits.
     */
    fun clearErrors() {
        setErrorLocal(expiryLayout!!, null)
    }

    companion object {
        private const val EMPTY_STRING = ""
        private const val FORWARD_SLASH = "/"
        private const val EXPIRY_DATE_FORMAT = "MM/yy"
        private const val MONTH_MAX_NUMBER = 12
        /**
         * Five characters is the full length of "MM/yy", for example "08/27".
         */
        private const val EXPIRY_DATE_FINAL_LENGTH = 5
    }
}
