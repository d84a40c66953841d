/*
 * Shows one row per visitor center with a switch for working near that center and an autocomplete
 * field for picking one of the center's companies, and reports every pick or clear through
 * OnPreferredCompanySelectListener. Rows are diffed by pcCode through the companion callback.
 * Because view holders are recycled across centers, each bind rebuilds the row's listeners and
 * detaches the previous text watcher first. The adapter keeps no selection of its own: the switch
 * and field start from the center's centerCompanyId and the matching company, and changes go only
 * to the listener.
 */
package com.pritalia.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pritalia.databinding.CellProfessionalPreferredCenterBinding
import com.pritalia.datas.bean.VACenterCompanyModel
import com.pritalia.datas.bean.VisitorCenter
import com.pritalia.ui.activity.common.URActivity
import java.util.ArrayList

class ProfessionalPreferredCenterListAdapter(
    val context: URActivity,
    _list: List<VisitorCenter> = listOf(),
    _onPreferredCompanySelectListener: OnPreferredCompanySelectListener
) : ListAdapter<VisitorCenter, ProfessionalPreferredCenterListAdapter.ViewHolder>(callback) {

    private var onPreferredCompanySelectListener: OnPreferredCompanySelectListener? = null

    init {
        submitList(_list)
        onPreferredCompanySelectListener = _onPreferredCompanySelectListener
    }

    /**
     * Reads and writes go through ListAdapter: setting submits a new list for diffing, and reading
     * returns the list currently shown.
     */
    private var list: List<VisitorCenter>
        set(value) {
            submitList(value)
        }
        get() {
            return currentList
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CellProfessionalPreferredCenterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class ViewHolder(
        val binding: CellProfessionalPreferredCenterBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var companyTextWatcher: TextWatcher? = null

        fun bind(vaCenter: VisitorCenter, position: Int) {
            binding.apply {
                // center is asserted non-null, so binding a VisitorCenter without a center throws.
                tvPreferredCenterName.text = vaCenter.center!!.label
                tvWorkingNearCenterName.text = "${context.getString("personal.information.working.near")} ${vaCenter.center!!.label}"

                // Cleared before isChecked is set, so that restoring the state of a recycled row
                // does not fire the listener left from the previous row.
                swWorkingNearCenter.setOnCheckedChangeListener(null)
                vaCenter.centerCompanyId.let {
                    // Checked only when centerCompanyId is above zero, with null counted as 0: a
                    // center with id 7 starts checked and shows its company list, and one with
                    // null starts unchecked with the list hidden.
                    swWorkingNearCenter.isChecked = (vaCenter.centerCompanyId?: 0 > 0)
                    llCompanyList.visible = swWorkingNearCenter.isChecked
                }

                swWorkingNearCenter.setOnCheckedChangeListener { buttonView, isChecked ->
                    llCompanyList.visible = isChecked

                    // Turning the switch off reports a null company for this center; if pcCode is
                    // null, nothing is reported.
                    if (!isChecked) {
                        onPreferredCompanySelectListener?.onPreferredCompanySelectListener(null, vaCenter.pcCode?: return@setOnCheckedChangeListener)
                    }
                }

                // Removing the watcher left from the previous bind keeps edits in this field from
                // clearing another center's selection.
                companyTextWatcher?.let { autoCompleteCompanyList.removeTextChangedListener(it) }
                companyTextWatcher = null

                if (vaCenter.center.companies != null) {
                    val companies = vaCenter.center.companies

                    if (companies != null && companies.isNotEmpty()) {
                        val adapter = VisitorCompanyAdapter(context, companies as ArrayList<VACenterCompanyModel>)

                        autoCompleteCompanyList.setAdapter(adapter)
                        // Suggestions appear only after two characters are typed.
                        autoCompleteCompanyList.threshold = 2


                        // Restores the field with the first company whose centerCompanyId equals
                        // the center's. This runs before the new watcher is attached, so it does
                        // not trigger the clearing in beforeTextChanged.
                        val selectedCompanies = companies.filter { it.centerCompanyId == vaCenter.centerCompanyId}
                        if (selectedCompanies.isNotEmpty()) {
                            autoCompleteCompanyList.setText(selectedCompanies[0].companyName)
                        }

                        // A pick marks the center as favorite. It then reports the centerCompanyId
                        // and pcCode of the entry at the click position in companies, the full
                        // list given to the dropdown adapter.
                        autoCompleteCompanyList.setOnItemClickListener { parent, view, position, id ->
                            vaCenter.setFavorite(true)
                            onPreferredCompanySelectListener?.let { listener ->
                                companies[position].let { model ->
                                    listener.onPreferredCompanySelectListener(model.centerCompanyId, model.pcCode)
                                }
                            }
                        }
                        val watcher = object: TextWatcher{
                            // Any edit clears the previously selected company
                            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                                vaCenter.setFavorite(false)
                                // Any later change to the field's text reports a null company for
                                // this center, and a null pcCode skips the report.
                                onPreferredCompanySelectListener?.onPreferredCompanySelectListener(null, vaCenter.pcCode?: return@beforeTextChanged)
                            }
                            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                            override fun afterTextChanged(s: Editable) {}
                        }
                        companyTextWatcher = watcher
                        autoCompleteCompanyList.addTextChangedListener(watcher)
                    }
                }

                // The divider is hidden only on the first row.
                vDivider.visible = position != 0
            }
        }
    }

    companion object {
        val callback: DiffUtil.ItemCallback<VisitorCenter> =
            object : DiffUtil.ItemCallback<VisitorCenter>() {
                // Rows are matched by pcCode, so two centers with equal pcCode count as the same
                // row; content changes rely on VisitorCenter equality.
                override fun areItemsTheSame(oldItem: VisitorCenter, newItem: VisitorCenter): Boolean {
                    return (oldItem.pcCode) == (newItem.pcCode)
                }

                override fun areContentsTheSame(oldItem: VisitorCenter, newItem: VisitorCenter): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * companyId is null when a selection is cleared. pcCode comes from the center, or from the
     * company model when a company is picked.
     */
    interface OnPreferredCompanySelectListener {
        fun onPreferredCompanySelectListener(companyId: Int?, pcCode: String)
    }
}
