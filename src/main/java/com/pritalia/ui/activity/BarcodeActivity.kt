/*
 * Hosts BarcodeFragment on a black status bar. It reads an optional barcode value from the launch
 * extras and forwards it unchanged in the fragment's arguments under the same key. The close icon
 * and the back key both finish the activity with a custom exit animation rather than popping the
 * fragment.
 */
package com.pritalia.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.pritalia.R
import com.pritalia.ui.activity.common.URActivity
import com.pritalia.ui.fragment.account.BarcodeFragment

class BarcodeActivity : URActivity() {

    /**
     * Stays empty when the extra is absent, so the fragment always receives a string.
     */
    var barcodeValueForSmartParking = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.BLACK
        setContentView(R.layout.activity_barcode)

        if (intent.extras != null) {
            if (intent.extras!!.containsKey(BUNDLE_KEY_BARCODE_FOR_SMART_PARKING)) {
                // The key must map to a non-null string, otherwise !! throws.
                barcodeValueForSmartParking = intent.extras!!.getString(BUNDLE_KEY_BARCODE_FOR_SMART_PARKING)!!
            }
        }

        val ivClose = findViewById<AppCompatImageView>(R.id.ivClose)
        ivClose.setOnClickListener { v -> onBackPressed() }

        val fragment = BarcodeFragment()
        val bundle = Bundle()
        bundle.putString(BUNDLE_KEY_BARCODE_FOR_SMART_PARKING, barcodeValueForSmartParking)
        fragment.arguments = bundle

        // The transaction goes on the back stack, but back presses finish the activity instead of
        // popping it.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in,
                R.anim.slide_out,
                R.anim.back_slide_in,
                R.anim.back_slide_out
            )
            .replace(
                R.id.container_content, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.push_in_left, R.anim.back_slide_out)
    }

    /**
     * Intentionally empty; this activity shows a single fragment.
     */
    override fun onChangeMainFragment(addToBackStack: Boolean) {

    }

    companion object {
        @JvmField
        var BUNDLE_KEY_BARCODE_FOR_SMART_PARKING = "BUNDLE_KEY_BARCODE_FOR_SMART_PARKING"
    }
}
