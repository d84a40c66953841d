/*
 * Backs the company autocomplete field. It is an ArrayAdapter whose filter narrows the initial
 * company list by case-insensitive name match, and whose rows show each company name on
 * alternating backgrounds. The filter reads from a private copy made at construction. Publishing
 * results rewrites the adapter's own item list, while that copy keeps the full set available for
 * later queries.
 */
package com.pritalia.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pritalia.R
import com.pritalia.datas.bean.VACenterCompanyModel
import java.util.ArrayList

class VisitorCompanyAdapter(
    context: Context,
    list: ArrayList<VACenterCompanyModel>)
: ArrayAdapter<VACenterCompanyModel>(context, 0, list) {

    private var allCompanyList = ArrayList<VACenterCompanyModel>()
    private var filteredCompanyList = ArrayList<VACenterCompanyModel>()
    private var suggestions = ArrayList<VACenterCompanyModel>()
    private lateinit var nameFilter: Filter

    init {
        // Copied so that clear() and add() in publishResults, which change the adapter's item
        // list, leave the source for filtering intact.
        allCompanyList = ArrayList(list)
        filteredCompanyList = ArrayList(allCompanyList)

        nameFilter = object : Filter() {
            // The text put into the field when a suggestion is chosen is the company name.
            override fun convertResultToString(resultValue: Any): CharSequence {
                val model = resultValue as VACenterCompanyModel
                return model.companyName
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val list = arrayListOf<VACenterCompanyModel>()
                // An empty or null query returns every company. Otherwise, names that contain the
                // query, ignoring case, are kept: the query "ac" against Acme and Beta yields only
                // Acme.
                if (constraint == null || constraint.isEmpty()) {
                    list.addAll(filteredCompanyList)
                } else {
                    filteredCompanyList.forEach { model ->
                        if (model.companyName.contains(constraint.toString(), true)) {
                            list.add(model)
                        }
                    }
                }

                val results = FilterResults()
                results.values = list
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null) {
                    val values = results.values as ArrayList<VACenterCompanyModel>
                    // An empty result leaves the current items in place, so a query that matches
                    // nothing keeps the last suggestions shown.
                    if (values.isNotEmpty()) {
                        clear()
                        values.forEach {
                            add(it)
                            notifyDataSetChanged()
                        }
                    }
                }
            }

        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is given, else inflates cell_professional_company_list.
        val rowView = convertView ?: LayoutInflater.from(context).inflate(R.layout.cell_professional_company_list, parent, false)

        val tvCompanyName = rowView.findViewById<AppCompatTextView>(R.id.tvCompanyName)
        getItem(position)!!.also {
            tvCompanyName.text = it.companyName

            // Odd positions get the WHITE color resource and even positions the fixed color parsed
            // from the hex string, giving striped rows.
            if (position % 2 != 0) {
                tvCompanyName.setBackgroundColor(ContextCompat.getColor(context, R.color.WHITE))
            } else {
                tvCompanyName.setBackgroundColor(Color.parseColor("#F6F6F6"))
            }
        }

        return rowView
    }

    /**
     * Returning the custom filter makes the autocomplete field use the name matching defined in
     * init.
     */
    override fun getFilter(): Filter {
        return nameFilter
    }
}
