package com.pritalia.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.pritalia.extensions.applyUnderline
import com.pritalia.extensions.getString
import com.pritalia.helper.Utils

/**
 * Static binding adapters that the layouts' binding classes call: texts and hints from the
 * centre's lexical by key, styles and backgrounds by name, the "new" / "coming soon" label.
 */

/** The text of the lexical key. */
@BindingAdapter("textAttr")
fun setTextAttr(view: View, key: String?) {
    // A view that is not a TextView, or a null key, is left untouched, so a reused view keeps its
    // earlier text.
    if (view is TextView && key != null) {
        view.text = view.getString(key)
    }
}

/** The hint of the lexical key. */
@BindingAdapter("hintAttr")
fun setHintAttr(view: EditText, key: String?) {
    if (key != null) {
        view.hint = view.getString(key)
    }
}

/** Applies the text appearance style of that name, when the app defines one. */
@BindingAdapter("dynamicStyle")
fun setDynamicStyle(view: View, styleName: String?) {
    if (view !is TextView || styleName == null) return
    // getIdentifier returns 0 when no style has this name. That case is skipped and the current
    // appearance stays.
    val id = view.resources.getIdentifier(styleName, "style", view.context.packageName)
    if (id != 0) {
        TextViewCompat.setTextAppearance(view, id)
    }
}

/** Sets the background (drawable or colour) of that name, when the app defines one. */
@BindingAdapter("dynamicBackground")
fun setDynamicBackground(view: View, backgroundName: String?) {
    if (backgroundName == null) return
    val packageName = view.context.packageName
    // The drawable is tried before the colour, so a name that exists as both uses the drawable. If
    // it is neither, the background is left as it was.
    val drawable = view.resources.getIdentifier(backgroundName, "drawable", packageName)
    val color = view.resources.getIdentifier(backgroundName, "color", packageName)
    when {
        drawable != 0 -> view.setBackgroundResource(drawable)
        color != 0 -> view.setBackgroundColor(ResourcesCompat.getColor(view.resources, color, null))
    }
}

/** "underline" underlines the text. */
@BindingAdapter("textFormat")
fun applyTextFormat(view: View, format: String?) {
    if (view is TextView && format == "underline") {
        view.applyUnderline()
    }
}

/**
 * A view named "..._westfield" shows only for a Westfield centre; any other view stays visible.
 */
@BindingAdapter("visibilityAttr")
fun setVisibility(view: View, name: String?) {
    // Only the suffix is checked. Names without it never change visibility, so anything set
    // elsewhere stays.
    if (name != null && name.endsWith("westfield")) {
        view.visibility = if (Utils.isWestfield()) View.VISIBLE else View.GONE
    }
}

/** The home page's logo. */
@BindingAdapter("homePageLogo")
fun setHomePageLogo(view: ImageView, logo: Drawable?) {
    view.setImageDrawable(logo)
}

/**
 * The store's status label: "new" shows the "new" text, "coming_soon" the "coming soon" text, no
 * status hides the label.
 */
@BindingAdapter("newLabelLanguage")
fun setNewLabelLanguage(view: TextView, status: String?) {
    when (status) {
        "new" -> view.text = view.getString("stores.list.new")
        "coming_soon" -> view.text = view.getString("stores.list.comingsoon")
        else -> {
            // Returning here skips the VISIBLE below. A reused label hidden for one item shows
            // again once a later item has a status.
            view.visibility = View.GONE
            return
        }
    }
    view.visibility = View.VISIBLE
}
