package com.pritalia.ui.utils.smart_parking

import com.google.android.material.textfield.TextInputLayout

/**
 * The form the smart-parking screens call: setErrorLocal(layout, text), the same as
 * layout.setErrorLocal(text).
 */
fun setErrorLocal(textInputLayout: TextInputLayout, errorText: CharSequence?) {
    // A call in receiver form cannot reach this two-argument top-level function, so it never calls
    // itself.
    textInputLayout.setErrorLocal(errorText)
}
