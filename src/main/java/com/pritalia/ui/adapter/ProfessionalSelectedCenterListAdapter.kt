/*
 * Lists a professional's chosen companies, one row per VACenterCompanyModel, showing the company
 * name next to the label of the center it belongs to. The center label is not stored on the item.
 * Each bind looks it up by pcCode among the visitor centers of the user returned by
 * ContainerActivity.getConnectedUser(). Rows are matched across list updates by centerCompanyId.
 */
package com.pritalia.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pritalia.databinding.CellProfessionalBinding
import com.pritalia.datas.bean.VACenterCompanyModel
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.activity.common.URActivity

class ProfessionalSelectedCenterListAdapter(
    val context: URActivity,
    _list: List<VACenterCompanyModel> = listOf()
) : ListAdapter<VACenterCompanyModel, ProfessionalSelectedCenterListAdapter.ViewHolder>(callback) {

    init {
        submitList(_list)
    }

    /**
     * Setting submits a new list for diffing; reading returns currentList.
     */
    private var list: List<VACenterCompanyModel>
        set(value) {
            submitList(value)
        }
        get() {
            return currentList
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CellProfessionalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        val binding: CellProfessionalBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VACenterCompanyModel) {
            binding.apply {
                // Takes the first of the connected user's centers whose pcCode equals the item's.
                // With no match, the [0] access throws, and a match without a center fails the
                // non-null assertion.
                tvProfessionalCenterName.text = ContainerActivity.getConnectedUser().visitorCenters.filter { it.pcCode == item.pcCode }[0].center!!.label
                tvProfessionalCompanyName.text = item.companyName
            }
        }
    }

    companion object {
        val callback: DiffUtil.ItemCallback<VACenterCompanyModel> =
            object : DiffUtil.ItemCallback<VACenterCompanyModel>() {
                override fun areItemsTheSame(oldItem: VACenterCompanyModel, newItem: VACenterCompanyModel): Boolean {
                    // Identity is centerCompanyId, and contents are compared with the model's
                    // equals.
                    return (oldItem.centerCompanyId) == (newItem.centerCompanyId)
                }

                override fun areContentsTheSame(oldItem: VACenterCompanyModel, newItem: VACenterCompanyModel): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
