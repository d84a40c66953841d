/*
 * Wraps a card-number EditText inflated from a layout and hands formatting and card-type detection
 * to a CreditCardTextWatcher built in setCvvEditText. The watcher is attached only while the field
 * has focus. On focus loss it is removed, the number is checked through isValidCardNumber, and a
 * masking transformation is applied when the number is valid. When the watcher reports a valid
 * number, mCreditCardValidateListener forwards it to the MoveToNextFieldListener set by the host.
 * setCvvEditText must run before creditCardNumber is assigned, since the setter dereferences the
 * watcher with !!.
 */
package com.pritalia.ui.utils.smart_parking

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText

import com.URApplication
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.model.Card
import com.pritalia.R

/**
 * Control designed for entering credit card number
 * Has internal [CreditCardTextWatcher] and [android.widget.EditText]
 *
 * [creditCardNumber] gets and sets the credit card number of the input
 */
class CreditCardNumberView : LinearLayout {

    /**
     * Set once in init from the inflated layout; outside code can read it but not replace it.
     */
    lateinit var cardNumberEditText: AppCompatEditText
        private set

    private lateinit var mCardNumberInputLayout: TextInputLayout
    private var mMoveToNextFieldListener: MoveToNextFieldListener? = null


    private var mCreditCardTextWatcher: CreditCardTextWatcher? = null

    /**
     * Relays the watcher's success callback and does nothing when no next-field listener has been
     * set.
     */
    private val mCreditCardValidateListener = object : CreditCardTextWatcher.CreditCardValidateListener {


        override fun creditCardValidated() {
            mMoveToNextFieldListener?.moveFocusToNextField()
        }
    }

    private val mCardNumberFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                onCardNumberFocusChanged(view, hasFocus)
            }

    /**
     * Reads the raw text with the space dividers included.
     */
    var creditCardNumber: String
        get() = cardNumberEditText.text.toString()
        set(cardNumber) {
            cardNumberEditText.setText(cardNumber)
            // Runs the watcher by hand because it is attached only on focus gain, so setText on an
            // unfocused field would format nothing and leave the card icon unchanged.
            mCreditCardTextWatcher!!.afterTextChanged(cardNumberEditText.text!!)
        }

    interface MoveToNextFieldListener {
        fun moveFocusToNextField()
    }

    /**
     * Every constructor calls init, so the layout is inflated however the view is created.
     */
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }




    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        // Inflating with this as the root attaches the layout's children to this LinearLayout and
        // returns it, so the lookups below search the new children.
        val view: View = LinearLayout.inflate(context, R.layout.view_wallet_credit_card_number_view, this)
        mCardNumberInputLayout = view.findViewById(R.id.add_card_number_input_layout)
        cardNumberEditText = view.findViewById(R.id.add_card_number_edit_text)
        // The hint comes from the application's string lookup, so the application context must be
        // a URApplication or the cast throws.
        cardNumberEditText.hint = (context.applicationContext as URApplication).getString("smart.parking.add.card.card_number_hint")
        cardNumberEditText.onFocusChangeListener = mCardNumberFocusChangeListener
    }

    fun setOnMoveToNextFieldListener(listener: MoveToNextFieldListener?) {
        mMoveToNextFieldListener = listener
    }

    fun setCvvEditText(cvvEditText: AppCompatEditText?) {
        // Each call builds a fresh watcher that the focus handler and the creditCardNumber setter
        // then use; the CVV field passed here gets its length filter set per card type, and a null
        // argument throws at the !!.
        mCreditCardTextWatcher = CreditCardTextWatcher(context, cardNumberEditText, cvvEditText!!, mCardNumberInputLayout, mCreditCardValidateListener)
    }

    /**
     * Checks the current text in three steps and sets the layout error as a side effect. A
     * Discover number, or one whose type check fails, shows the not-accepted message. A number
     * passing Card.validateNumber clears the error. Anything else shows the problem message, and
     * only the clearing case returns true.
     */
    val isValidCardNumber: Boolean
        get() {
            val cardNumberFilledCorrectly = false
            val card = Card(cardNumberEditText.text.toString(), null, null, null)
            // Tested first, so a Discover number returns false here whatever
            // isCardNumberAndTypeValid would say.
            if (SmartParkingValidationUtil.isDiscoverCard(card)) {
                mCardNumberInputLayout.setErrorLocal((context.applicationContext as URApplication).getString("smart.parking.error.card.oops_card_type_not_accepted"))
                return false
            }
            return if (!SmartParkingValidationUtil.isCardNumberAndTypeValid(card)) {
                mCardNumberInputLayout.setErrorLocal((context.applicationContext as URApplication).getString("smart.parking.error.card.oops_card_type_not_accepted"))
                cardNumberFilledCorrectly
            } else if (card.validateNumber()) {
                mCardNumberInputLayout.setErrorLocal(null)
                true
            } else {
                mCardNumberInputLayout.setErrorLocal((context.applicationContext as URApplication).getString("smart.parking.error.card.oops_there_is_problem_with_credit_card"))
                cardNumberFilledCorrectly
            }
        }

    /**
     * On focus loss the watcher is detached, so edits while unfocused are not reformatted; an
     * invalid number keeps its plain text and the error set by isValidCardNumber. On focus gain
     * the mask is removed and the watcher reattached.
     */
    private fun onCardNumberFocusChanged(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            cardNumberEditText.removeTextChangedListener(mCreditCardTextWatcher)
            val card = Card(cardNumberEditText.text.toString(), null, null, null)
            if (!isValidCardNumber) {
                return
            }
            // American Express numbers get 12 as the transformation argument, and every other type
            // gets 15.
            if (card.type == Card.AMERICAN_EXPRESS) {
                cardNumberEditText.transformationMethod = CreditCardNumberTransformationMethod(12)
            } else {
                cardNumberEditText.transformationMethod = CreditCardNumberTransformationMethod(15)
            }
        } else {
            cardNumberEditText.transformationMethod = null
            cardNumberEditText.addTextChangedListener(mCreditCardTextWatcher)
        }
    }
}
