/*
 * Provides helpers for views, bitmaps and text views: showing and hiding the soft keyboard,
 * looking up display text, rounding bitmap corners and styling text. Text lookup prefers
 * ProxyClient's center lexical map, then its one lexical map, and falls back to the Android string
 * resource with the same name. applyNewTag uses that lookup and adds an extra style when the app
 * configuration's isWestfield flag is true.
 */
package com.pritalia.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.pritalia.R
import com.prinedor.proxyclient.ProxyClient
import kotlin.text.capitalize

fun View.showKeyboard() {
    val manager: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus comes first so the input method has a view to send input to.
    requestFocus()
    manager.showSoftInput(this, 0)
}

/**
 * Returns whether the keyboard was hidden; any RuntimeException, including a missing input
 * service, gives false.
 */
fun View.hideKeyboard(): Boolean {
    return try {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)!! as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    } catch (e: RuntimeException) {
        false
    }
}

/**
 * Only the first non-null map is consulted: if the center lexical exists but lacks the key, the
 * one lexical map is skipped and the resource is used.
 */
fun View.getString(key: String, vararg formatArgs: Any): String {
    val centerLexical = ProxyClient.getCenterLexical()
    val oneLexical = ProxyClient.getOneLexical()

    if (centerLexical != null) {
        return if(centerLexical[key] != null) {
            // Escapes each % not followed by a digit so String.format prints it literally, while
            // positional specifiers stay; "50% off %1$s" becomes "50%% off %1$s".
            val s = "%([^\\d]|$)".toRegex().replace(centerLexical[key]!!, "%%$1")
            return String.format(s, *formatArgs)
        } else {
            getResourceString(key)
        }
    } else if (oneLexical != null) {
        return if(oneLexical[key] != null) {
            val s = "%([^\\d]|$)".toRegex().replace(oneLexical[key]!!, "%%$1")
            return String.format(s, *formatArgs)
        } else {
            getResourceString(key)
        }
    }

    return getResourceString(key)
}

fun View.getResourceString(stringResId: String): String =
    try {
        // getIdentifier returns 0 for an unknown name, so getString throws NotFoundException and
        // the result is an empty string.
        val id: Int = this.resources.getIdentifier(stringResId, "string", context.packageName)
        this.resources.getString(id)
    } catch (e: Resources.NotFoundException) {
        Log.e("Null resources", e.localizedMessage ?: "No error message found.")
        ""
    }

/**
 * Draws a rounded-rectangle mask, then draws the bitmap with SRC_IN so only pixels inside the mask
 * remain and the corners become transparent; the result is a new ARGB_8888 bitmap.
 */
fun Bitmap.addRoundedCorners(cornerRadius: Int): Bitmap {
    val output = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    paint.isAntiAlias = true
    val rectF = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())
    canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, 0f, 0f, paint)
    return output
}

fun TextView.applyUnderline() {
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Lowercases, then capitalizes the first letter, so "hELLO" gives "Hello"; null stays null.
 */
fun String?.capitalize() = this?.toLowerCase()?.capitalize()

fun TextView.applyNewTag() {
    // Keeps the current text when the lookup returns an empty string.
    this.text = this.getString("stores.list.new").takeIf { it.isNotEmpty() } ?: this.text
    if (ProxyClient.getAppConfiguration()?.details?.isWestfield == true) {
        TextViewCompat.setTextAppearance(this, R.style.WFFlama)
        this.background.setTint(resources.getColor(R.color.westfield_secondary_dark))
    }
}
