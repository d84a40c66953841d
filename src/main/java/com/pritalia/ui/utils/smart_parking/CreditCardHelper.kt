package com.pritalia.ui.utils.smart_parking

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.pritalia.R
import com.pritalia.datas.bean.smart_parking.CreditCardModel
import java.util.Calendar

/**
 * Payment-card helpers of smart parking: brand icon, expiry, "MM/YY" parsing, amounts in cents.
 */
object CreditCardHelper {

    fun getCreditCardDrawable(context: Context, creditCardModel: CreditCardModel): Drawable? {
        return getCreditCardDrawableByCardType(context, creditCardModel.cardType)
    }

    /**
     * The brand is read from the card type ignoring case ("visa", "master", "american_express",
     * "discover"); any other type gets the generic card icon.
     */
    fun getCreditCardDrawableByCardType(context: Context, cardType: String?): Drawable? {
        // A null type gives the generic icon.
        val type = cardType?.lowercase() ?: ""
        // Matching is by substring and the first match wins, so "VISA_DEBIT" gets the Visa icon.
        val drawable = when {
            type.contains("visa") -> R.drawable.icn_card_visa
            type.contains("master") -> R.drawable.icn_card_mastercard
            type.contains("american") || type.contains("amex") -> R.drawable.icn_card_amex
            type.contains("discover") -> R.drawable.icn_card_discover
            else -> R.drawable.icn_card_generic
        }
        return ContextCompat.getDrawable(context, drawable)
    }

    /**
     * A card is valid until the end of its expiry month: 03/2031 expires on 1 April 2031. A
     * two-digit year counts from 2000.
     */
    fun isCardExpired(creditCardModel: CreditCardModel): Boolean {
        // A two-digit year counts from 2000: 31 gives 2031.
        val year = if (creditCardModel.year < 100) 2000 + creditCardModel.year else creditCardModel.year
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to compare with the card's 1 to 12.
        val currentMonth = now.get(Calendar.MONTH) + 1
        // The current month still counts as valid.
        return year < currentYear || (year == currentYear && creditCardModel.month < currentMonth)
    }

    /**
     * "03/31" gives 3; null when the text has no number before the slash.
     */
    fun getMonthFromCardExpiryString(expiry: String): Int? {
        // "3/31" also gives 3, and "ab/31" gives null.
        return expiry.split("/").getOrNull(0)?.trim()?.toIntOrNull()
    }

    /**
     * "03/31" gives 2031; null when the text has no number after the slash.
     */
    fun getYearFromCardExpiryString(expiry: String): Int? {
        val year = expiry.split("/").getOrNull(1)?.trim()?.toIntOrNull() ?: return null
        // Any year from 0 to 99 gets 2000 added; 2031 stays as it is.
        return if (year < 100) 2000 + year else year
    }

    /**
     * Amounts come in cents: 1250 gives 12.5.
     */
    fun roundParkingHistoryCharge(amount: Int): Double {
        // Dividing by 100.0 keeps the cents, where integer division by 100 would drop them.
        return amount / 100.0
    }
}
