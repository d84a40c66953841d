/*
 * Validates and formats the text that parking-payment and vehicle forms collect: card brand, card
 * number, holder name, expiry date, plate and nickname. Most checks are stateless string tests
 * built on regex or character classes. Card numbers are handled in two directions.
 * formatCardNumber strips spaces and regroups the digits with a divider, while
 * isCreditCardInputCorrect checks typed text against the same grouping as it grows.
 * isValidExpiryDate reads an EditText, reports failures on its TextInputLayout and leaves the date
 * check itself to the payment library's Card.
 */
package com.pritalia.ui.utils.smart_parking

import android.text.Editable
import android.text.TextUtils
import android.widget.EditText
import com.URApplication
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.model.Card
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object SmartParkingValidationUtil {
    private const val NUMERIC_CHARS = "0123456789"
    private const val EXPIRY_DATE_FINAL_LENGTH = 5
    private const val VEHICLE_NICKNAME_LENGTH = 25
    const val VEHICLE_PLATE_MIN_LENGTH = 2
    const val VEHICLE_PLATE_MAX_LENGTH = 9

    /**
     * These are absolute positions where a divider must sit in formatted text. The values 4, 9 and
     * 14 give 4-4-4-4 grouping, and the set used when isAmericanExpress is true, 4 and 11, gives
     * 4-6-5 grouping.
     */
    private val DIVIDER_INDEXES_IN_STANDARD_CARD_NUMBER = intArrayOf(4, 9, 14)
    private val DIVIDER_INDEXES_IN_AMER_CARD_NUMBER = intArrayOf(4, 11)
    /**
     * These are counts of digits after which a divider is inserted. They are used as modulo
     * divisors over the digit index, which is why they differ from the position sets above.
     */
    private val DIVIDER_INDEXES_TO_INSERT_IN_STANDARD_CARD_NUMBER = intArrayOf(4, 8, 12)
    private val DIVIDER_INDEXES_TO_INSERT_IN_AMER_CARD_NUMBER = intArrayOf(4, 10)

    @JvmStatic
    fun isDiscoverCard(card: Card): Boolean {
        return !TextUtils.isEmpty(card.type) && card.type == Card.CardBrand.DISCOVER
    }

    @JvmStatic
    fun isCardNumberAndTypeValid(card: Card?): Boolean {
        return (null != card && !TextUtils.isEmpty(card.type)
                && (card.type == Card.CardBrand.AMERICAN_EXPRESS
                || card.type == Card.CardBrand.VISA
                || card.type == Card.CardBrand.MASTERCARD
                || isDiscoverCard(card)))
    }

    /**
     * Any character other than an ASCII letter or a space counts as special, so digits and
     * accented letters both return true.
     */
    fun hasSpecialCharacters(string: String): Boolean {
        val p = Pattern.compile("[^a-zA-Z ]")
        val m = p.matcher(string)
        return m.find()
    }

    /**
     * An empty string has nothing to match, so it returns true.
     */
    fun containsOnlyLetterOrDigits(string: String): Boolean {
        val p = Pattern.compile("[^a-zA-Z0-9]")
        val m = p.matcher(string)
        return !m.find()
    }

    private fun containsDigits(string: String): Boolean {
        val p = Pattern.compile("[0-9]")
        val m = p.matcher(string)
        return m.find()
    }

    @JvmStatic
    fun formatCardNumber(digitsInput: String, size: Int, divider: Char, isAmericanExpress: Boolean): String {
        val digitArray = getDigitArray(digitsInput, size)
        val dividerIndexes: IntArray = if (isAmericanExpress) {
            DIVIDER_INDEXES_TO_INSERT_IN_AMER_CARD_NUMBER
        } else {
            DIVIDER_INDEXES_TO_INSERT_IN_STANDARD_CARD_NUMBER
        }
        val sb = StringBuilder()
        var indexTo = 0

        for (i in digitArray.indices) {
            if (digitArray[i] == 0.toChar()) {
                continue
            }
            sb.append(digitArray[i])
            // With the standard set and 16 digits, i=3 matches 4%4, i=7 matches 8%8 and i=11
            // matches 12%12, giving 1234 5678 9012 3456. No divider follows the last digit. With
            // the American Express set, 15 digits split after i=3 and i=9, giving 1234 567890
            // 12345.
            if (i > 0 && i < digitArray.size - 1 && (i + 1) % dividerIndexes[indexTo] == 0) {
                sb.append(divider)
                if (indexTo < dividerIndexes.size - 1) {indexTo++}
            }
        }

        return sb.toString()
    }

    fun isValidCardHolderName(holderName: String): Boolean {
        // The name must contain no digit and at least two words, so a space has to survive
        // trimming.
        return (!containsDigits(holderName) && holderName.trim().contains(" "))
    }

    fun removeSpacesFromString(string: String): String {
        // Runs of whitespace collapse to one space, and trimming also drops control characters at
        // either end.
        return if (!TextUtils.isEmpty(string)) string.replace("\\s+".toRegex(), " ").trim { it <= ' ' }
        else ""
    }

    @JvmStatic
    fun isCreditCardInputCorrect(cardNumberInput: Editable, requiredSize: Int, divider: Char,
                                 isAmericanExpress: Boolean): Boolean {
        // Shorter text passes so the check can run while the user is still typing, and empty input
        // returns true.
        if (cardNumberInput.length > requiredSize) {
            return false
        }
        val dividerIndexes: IntArray = if (isAmericanExpress) {
            DIVIDER_INDEXES_IN_AMER_CARD_NUMBER
        } else {
            DIVIDER_INDEXES_IN_STANDARD_CARD_NUMBER
        }
        var indexTo = 0

        for (i in cardNumberInput.indices) {
            // With the standard set, indexes 4, 9 and 14 must hold the divider and every other
            // index a digit. indexTo advances only after a divider matches, so index 8 is not
            // treated as a multiple of 4.
            if (i > 0 && i % dividerIndexes[indexTo] == 0) {
                if (divider != cardNumberInput[i]) {
                    return false
                }
                if (indexTo < dividerIndexes.size - 1) {indexTo++}
            } else if (!Character.isDigit(cardNumberInput[i])) {
                return false
            }
        }

        return true
    }

    fun isValidVehiclePlateNumber(plateNumber: String): Boolean {
        return if (TextUtils.isEmpty(plateNumber)) {
            false
        } else {
            val pattern = Pattern.compile("[^A-Z0-9]")
            // The plate may contain only uppercase ASCII letters and digits, from 2 to 9
            // characters long.
            plateNumber.length >= VEHICLE_PLATE_MIN_LENGTH
                    && plateNumber.length <= VEHICLE_PLATE_MAX_LENGTH
                    && !pattern.matcher(plateNumber).find()
        }
    }

    fun isValidVehicleNickname(nickname: String): Boolean {
        if (TextUtils.isEmpty(nickname)) {
            return false
        }
        if (nickname.length > VEHICLE_NICKNAME_LENGTH) {
            return false
        }
        for (character in nickname) {
            val type = Character.getType(character)
            // The length limit counts UTF-16 units. Characters outside the Basic Multilingual
            // Plane, such as most emoji, arrive as surrogate halves and are rejected here along
            // with other symbols.
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                return false
            }
        }
        return true
    }

    private fun getDigitArray(cardNumber: String, size: Int): List<Char> {
        // The size argument only sets the initial capacity. Spaces are dropped and any other
        // non-digit throws, so callers must pass only digits and spaces.
        val digitArray = ArrayList<Char>(size)
        for (i in 0 until cardNumber.length) {
            val ch = cardNumber[i]
            if (Character.isDigit(ch)) {
                digitArray.add(ch)
            } else if (!Character.isSpaceChar(ch)) {
                throw RuntimeException("Passed credit card number contains special characters")
            }
        }
        return digitArray
    }

    @JvmStatic
    fun isValidExpiryDate(urApplication: URApplication?, cardExpiryInputLayout: TextInputLayout?,
                          cardExpiryEditText: EditText?): Boolean {
        // A missing application or view gives false without setting any error.
        if (null == urApplication || null == cardExpiryEditText || null == cardExpiryInputLayout) {
            return false
        }
        val cardExpiryRawText = cardExpiryEditText.text.toString()
        if (TextUtils.isEmpty(cardExpiryRawText)) {
            setErrorLocal(cardExpiryInputLayout, urApplication.getString("smart.parking.error.this_field_is_required"))
            return false
        }
        // Month and year are parsed before the length check, so the helpers receive any non-empty
        // text.
        val card = Card(
                /* number = */ null,
                /* expMonth = */ CreditCardHelper.getMonthFromCardExpiryString(cardExpiryRawText),
                /* expYear = */ CreditCardHelper.getYearFromCardExpiryString(cardExpiryRawText),
                /* cvc = */ null
        )
        if (cardExpiryRawText.length != EXPIRY_DATE_FINAL_LENGTH) {
            setErrorLocal(cardExpiryInputLayout, urApplication.getString("smart.parking.error.card.please_check_your_card_expiry_date"))
            return false
        }
        // Passing the length check is not enough; the parsed month and year must also pass Card's
        // own expiry check.
        if (!card.validateExpiryDate()) {
            setErrorLocal(cardExpiryInputLayout, urApplication.getString("smart.parking.error.card.please_check_your_card_expiry_date"))
            return false
        }
        return true
    }

}
