/*
 * Formats a card number as it is typed, inserting space dividers and keeping the cursor beside the
 * digit it follows. It reacts to the detected card type by swapping the card icon and setting
 * length filters on both the number field and the CVV field. Each afterTextChanged pass strips
 * spaces and builds a Stripe Card from the digits. It then rewrites the Editable when its spacing
 * is wrong, adjusts the selection, and runs type detection and validation. A valid number fires
 * CreditCardValidateListener, a full-length invalid one shows an error after a short delay, and
 * mTextBeforeChange carries the previous digits between passes so the cursor logic knows whether
 * the user is deleting.
 */
package com.pritalia.ui.utils.smart_parking

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.URApplication
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.model.Card
import com.pritalia.R

/**
 * Listen to credit card number and formats it, looks for error, detects credit card type
 */
class CreditCardTextWatcher(
  private val mContext: Context,
  private val mCardNumberEditText: AppCompatEditText,
  private val mCvvEditText: AppCompatEditText,
  private val mCardNumberInputLayout: TextInputLayout,
  private val mCardValidateListener: CreditCardValidateListener?
) : TextWatcher {

  interface CreditCardValidateListener {
    fun creditCardValidated()
}

  /**
   * Set on each pass by comparing digit counts with mTextBeforeChange; decides which way the
   * cursor skips a divider.
   */
  private var mCharactersRemoved = false
  /**
   * Set when formatting shortened the text, and cleared only once the cursor has actually been
   * moved forward.
   */
  private var mRequiresCursorPositionChange = false
  private var mTextBeforeChange: String? = ""
  /**
   * Changes made to s here fire this method again while the watcher is attached, so each rewrite
   * below leads to another pass over the new text.
   */
  override fun afterTextChanged(s: Editable) {
    // A trailing divider is dropped and the pass ends; the deletion itself triggers the next pass,
    // so "4242 " becomes "4242".
    if (s.length > 0 && s[s.length - 1] == DIGIT_DIVIDER) {
      s.delete(s.length - 1, s.length)
      return
    }
    //Remove spaces and find credit card type
    val numberWithoutSpaces = s.toString().replace(
      SPACE_STRING,
      ""
    )
    // Built without expiry or CVV, only to read the type and run the number checks.
    val card = Card(
      numberWithoutSpaces,
      null,
      null,
      null
    )
    //isDiscoverCard() should go first and not merged with isCardNumberAndTypeValid()
    if (isDiscoverCard(card)) {
      mCardNumberInputLayout.setError((mContext.applicationContext as URApplication).getString("smart.parking.error.card.oops_card_type_not_accepted"))
      mCardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(mContext, R.drawable.icn_card_generic), null, null, null
      )
    }
    if (isAmericanExpressCard(numberWithoutSpaces)) {
      // American Express allows 15 digits, so a 16th is removed from the end of s and the cursor
      // moved to the end; numberWithoutSpaces is not recomputed, so the checks below still see 16
      // digits.
      if (numberWithoutSpaces.length > AMER_CREDIT_CARD_TOTAL_DIGITS) {
        s.delete(s.length - 1, s.length)
        mCardNumberEditText.setSelection(s.length)
      }
      // Expected lengths include dividers: 17 symbols is 15 digits plus 2 spaces, and the standard
      // 19 is 16 digits plus 3. The boolean argument is true here and false in the standard
      // branch.
      if (!SmartParkingValidationUtil.isCreditCardInputCorrect(
          s,
          AMER_CREDIT_CARD_TOTAL_SYMBOLS, DIGIT_DIVIDER, true
        )) {
        val dividedNumber: String = SmartParkingValidationUtil.formatCardNumber(
          s.toString(),
          AMER_CREDIT_CARD_TOTAL_DIGITS, DIGIT_DIVIDER, true
        )!!
        // A formatted string shorter than the current text marks the cursor for a one-step forward
        // move below.
        if (dividedNumber.length < s.length) {
          mRequiresCursorPositionChange = true
        }
        // Replacing the whole Editable fires another pass over the formatted text.
        s.replace(0, s.length, dividedNumber)
      }
    } else {
      if (!SmartParkingValidationUtil.isCreditCardInputCorrect(
          s,
          STANDARD_CREDIT_CARD_TOTAL_SYMBOLS, DIGIT_DIVIDER, false
        )) {
        val dividedNumber: String = SmartParkingValidationUtil.formatCardNumber(
          s.toString(),
          STANDARD_CREDIT_CARD_TOTAL_DIGITS, DIGIT_DIVIDER, false
        )!!
        if (dividedNumber.length < s.length) {
          mRequiresCursorPositionChange = true
        }
        s.replace(0, s.length, dividedNumber)
      }
    }

    //Remember whether characters were removed since the last change
    mCharactersRemoved = isRemovingCharacters(mTextBeforeChange, numberWithoutSpaces)
    // change EditText text before next change
    mTextBeforeChange = numberWithoutSpaces
    // The cursor moves forward by one only when a shortening reformat was flagged and the
    // incremented position is still inside the text; otherwise the flag stays set for a later
    // pass.
    var selection = mCardNumberEditText.selectionStart
    //Move cursor past an inserted space
    selection++
    if (mRequiresCursorPositionChange && selection < mCardNumberEditText.length()) {
      mCardNumberEditText.setSelection(selection)
      mRequiresCursorPositionChange = false
    }
    //Move cursor on edit text if cursor inside spaces
    selection = mCardNumberEditText.selectionStart
    // Positions 0 and 1 are skipped, so selection - 1 indexes a real character. For example, in
    // "4242 4242" with the cursor at 5, just after the space, typing moves it to 6 and deleting
    // moves it back to 4.
    if (selection > 1) {
      if (mCharactersRemoved) {
        //if we are removing characters selection should go back
        if (s[selection - 1] == DIGIT_DIVIDER) {
          mCardNumberEditText.setSelection(selection - 1)
        }
      } else {
        //if we are typing text selection should go forward
        if (s[selection - 1] == DIGIT_DIVIDER) {
          mCardNumberEditText.setSelection(selection + 1)
        }
      }
    }
    // determineCardType clears the layout error first, so an error shown for the previous text is
    // removed on every pass.
    determineCardType(numberWithoutSpaces)
    val cardTypeValid = SmartParkingValidationUtil.isCardNumberAndTypeValid(card)
    // Input counts as correct only if the helper accepts the type and Card.validateNumber also
    // passes.
    val inputCorrect = cardTypeValid && isValidCardNumber(card)
    if (inputCorrect) {
      //call callback when info is filled correctly
      mCardValidateListener?.creditCardValidated()
    } else {
      // Errors appear only once the digit count reaches the full length for the type, 15 for
      // American Express and 16 otherwise, so a partly typed number shows none.
      var creditCardFilled = false
      if (isAmericanExpressCard(numberWithoutSpaces)) {
        if (numberWithoutSpaces.trim { it <= ' ' }.length >= AMER_CREDIT_CARD_TOTAL_DIGITS) {
          creditCardFilled = true
        }
      } else {
        if (numberWithoutSpaces.length >= STANDARD_CREDIT_CARD_TOTAL_DIGITS) {
          creditCardFilled = true
        }
      }
      if (creditCardFilled) {
        // A full number with an accepted type has failed only the number check and gets the
        // problem message; an unaccepted type gets the not-accepted message and the generic icon.
        if (cardTypeValid) {
          setErrorWithDelay((mContext.applicationContext as URApplication).getString("smart.parking.error.card.oops_there_is_problem_with_credit_card"))
        } else {
          setErrorWithDelay((mContext.applicationContext as URApplication).getString("smart.parking.error.card.oops_card_type_not_accepted"))
          mCardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(mContext, R.drawable.icn_card_generic), null, null, null
          )
        }
      }
    }
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    //Stub
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    //Stub
  }

  /**
   * According to Luhn algorithm
   */
  private fun isValidCardNumber(card: Card): Boolean {
    return card.validateNumber()
  }

  /**
   * Determine what type of card user has typed
   */
  private fun determineCardType(numberWithoutSpaces: String) {
    mCardNumberInputLayout.setErrorLocal(null)
    val card = Card(
      numberWithoutSpaces,
      null, null, null
    )
    val type = card.type
    // When Card reports no type, the number field's length filter is left as it was, while the
    // icon and CVV limit fall back to generic and 4.
    if (type != null) {
      if (type == Card.AMERICAN_EXPRESS) {
        // The number field's maximum length follows the type: 17 symbols for American Express and
        // 19 for any other recognized type.
        mCardNumberEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(AMER_CREDIT_CARD_TOTAL_SYMBOLS))
      } else {
        mCardNumberEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(STANDARD_CREDIT_CARD_TOTAL_SYMBOLS))
      }
      // CVV limits are 4 for American Express and unlisted types, and 3 for MasterCard, Visa and
      // Discover.
      when (type) {
        Card.AMERICAN_EXPRESS -> {
          mCardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(mContext, R.drawable.icn_card_amex), null, null, null
          )
          mCvvEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_CVV_LENGTH_FOUR))
        }
        Card.MASTERCARD -> {
          mCardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(mContext, R.drawable.icn_card_mastercard), null, null, null
          )
          mCvvEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_CVV_LENGTH_THREE))
        }
        Card.VISA -> {
          mCardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(mContext, R.drawable.icn_card_visa), null, null, null
          )
          mCvvEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_CVV_LENGTH_THREE))
        }
        Card.DISCOVER -> {
          mCardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(mContext, R.drawable.icn_card_discover), null, null, null
          )
          mCvvEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_CVV_LENGTH_THREE))
        }
        else -> {
          mCardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(mContext, R.drawable.icn_card_generic),
            null, null, null
          )
          mCvvEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_CVV_LENGTH_FOUR))
        }
      }
    } else {
      mCardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(mContext, R.drawable.icn_card_generic),
        null, null, null
      )
      mCvvEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_CVV_LENGTH_FOUR))
    }
  }

  //Display error with small delay
  private fun setErrorWithDelay(error: String?) {
    // Handler() binds to the Looper of the thread calling afterTextChanged. The 200 ms post runs
    // after this pass's determineCardType has cleared the error, so that clear does not wipe the
    // message.
    Handler().postDelayed(
      { mCardNumberInputLayout.setErrorLocal(error) },
      DELAY.toLong()
    )
  }

  private fun isRemovingCharacters(previousText: String?, currentText: String?): Boolean {
    // Equal lengths count as removal, and a null on either side gives false. mTextBeforeChange
    // starts empty, so "" to "4" counts as typing, while "4242" to "424" gives true.
    return previousText != null && currentText != null && previousText.length >= currentText.length
  }

  /**
   * Detect discover type to show error that we do not support it
   */
  private fun isDiscoverCard(card: Card): Boolean {
    return if (card.type != null) {
      card.type == Card.DISCOVER
    } else false
  }

  /**
   * If is american express card contains valid prefix
   */
  private fun isAmericanExpressCard(numberWithoutSpaces: String?): Boolean {
    // Builds a separate Card just to read the type; a null type gives false, as in isDiscoverCard.
    val card = Card(
      numberWithoutSpaces,
      null, null, null
    )
    return if (card.type != null) {
      card.type == Card.AMERICAN_EXPRESS
    } else false
  }

  companion object {
    /**
     * TOTAL_DIGITS constants count digits only, and TOTAL_SYMBOLS constants count digits plus
     * dividers.
     */
    private const val AMER_CREDIT_CARD_TOTAL_DIGITS = 15
    private const val STANDARD_CREDIT_CARD_TOTAL_DIGITS = 16
    private const val AMER_CREDIT_CARD_TOTAL_SYMBOLS = 17
    private const val STANDARD_CREDIT_CARD_TOTAL_SYMBOLS = 19
    /**
     * Milliseconds that setErrorWithDelay waits before showing an error.
     */
    private const val DELAY = 200
    private const val DIGIT_DIVIDER = ' '
    /**
     * String form of DIGIT_DIVIDER, used when stripping dividers from the text.
     */
    private const val SPACE_STRING = " "
    private const val MAX_CVV_LENGTH_THREE = 3
    private const val MAX_CVV_LENGTH_FOUR = 4
  }
}
