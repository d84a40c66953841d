/*
 * Masks the leading characters of a card number only on display; the field's own text keeps every
 * digit.
 */
package com.pritalia.ui.utils.smart_parking

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View

/**
 * Shows a card number with its first [maskedLength] characters masked ("•"), spaces kept: with
 * 15 on "4242 4242 4242 4242" only the last four digits show.
 */
class CreditCardNumberTransformationMethod(private val maskedLength: Int) : TransformationMethod {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence {
        // Wraps the source without copying it, so each read reflects the field's current text.
        return MaskedCharSequence(source, maskedLength)
    }

    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    }

    private class MaskedCharSequence(private val source: CharSequence, private val maskedLength: Int) : CharSequence {
        override val length: Int
            get() = source.length

        override fun get(index: Int): Char {
            val c = source[index]
            // Spaces keep the grouping: with 15 on "4242 4242 4242 4242", index 14 is a space and
            // stays, and indices 15 to 18 show their digits.
            return if (index < maskedLength && c != ' ') '•' else c
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            // Built through get, so slices and toString show the same masking as single
            // characters.
            return (startIndex until endIndex).map { get(it) }.joinToString("")
        }

        override fun toString(): String = subSequence(0, length).toString()
    }
}
