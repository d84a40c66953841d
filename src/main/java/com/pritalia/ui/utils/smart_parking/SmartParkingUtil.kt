/*
 * Kotlin extension that shows or clears a TextInputLayout error and swaps its field's rounded
 * background to match.
 */
package com.pritalia.ui.utils.smart_parking

import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout
import com.pritalia.R

fun TextInputLayout.setErrorLocal(errorText: CharSequence?) {
    this.error = errorText
    // Null or empty text clears the error; the layout must contain an EditText or the !! throws.
    if(errorText?.toString().isNullOrEmpty()){
         this.editText!!.setBackgroundResource(R.drawable.btn_rounded_smart_parking)
        setErrorEnabled(false)
    }
    else{
        this.editText!!.setBackgroundResource(R.drawable.btn_rounded_smart_parking_error)
    }

}
