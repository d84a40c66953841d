/*
 * Adapter for a drop-down list of countries that fills each row's text with the country's name.
 * getView builds the view for the closed control and getDropDownView builds each open row. Both
 * call getCustomView, whose flag picks the layout and the text view id. Only drop-down rows get
 * extra styling: the row at currentlySelectedCountryPos is bold on a medium grey background, and
 * every other row is normal weight on white.
 */
package com.pritalia.ui.fragment.account.communications

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pritalia.R
import com.prinedor.proxyclient.model.remote.Country

/**
 * currentlySelectedCountryPos defaults to 0, so the first country is highlighted until the caller
 * sets it. The adapter never changes it, so the caller must update it to move the highlight.
 */
class ChangeCountryArrayAdapter(context: Context, textViewResourceId: Int, private val countryArrayList: ArrayList<Country>, var currentlySelectedCountryPos: Int = 0) : ArrayAdapter<Country>(context, textViewResourceId, countryArrayList) {

    var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent, true)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup, isDropDownViewVisible: Boolean): View {
        // The flag picks the layout, and the matching text view id below must come from that same
        // layout, or findViewById would not find the view.
        val row = inflater.inflate(if(isDropDownViewVisible) R.layout.cell_change_country_dropdown else R.layout.cell_change_country_dropdown_view, parent, false)
        val txtViewHead: AppCompatTextView = if(isDropDownViewVisible) {
            row.findViewById(R.id.tvCellChangeCountryDropdown)
        } else {
            row.findViewById(R.id.tvCellChangeCountryDropdownView)
        }

        txtViewHead.text = countryArrayList[position].name

        if(isDropDownViewVisible) {
            // Example: with currentlySelectedCountryPos 2, only the drop-down row at position 2 is
            // bold on grey, and rows 0, 1 and 3 are normal on white.
            if(position == currentlySelectedCountryPos) {
                // Passing the view's current typeface keeps its font family and changes only the
                // style.
                txtViewHead.setTypeface(txtViewHead.typeface, Typeface.BOLD)
                txtViewHead.setBackgroundColor(ContextCompat.getColor(txtViewHead.context,R.color.MEDIUM_GREY));
            } else {
                txtViewHead.setTypeface(txtViewHead.typeface,Typeface.NORMAL)
                txtViewHead.setBackgroundColor(ContextCompat.getColor(txtViewHead.context,R.color.WHITE));
            }
        }

        return row
    }
}
