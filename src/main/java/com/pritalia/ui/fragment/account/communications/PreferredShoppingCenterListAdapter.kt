/*
 * Shows the visitor's preferred centers in a RecyclerView. It reuses the center-name cell, hiding
 * the add link and showing the close icon. Lists go through the private list property into
 * ListAdapter.submitList, and the companion callback matches rows by pcCode. The current list size
 * decides both the icon and the tap action. With one center, the icon is a right arrow and a tap
 * asks the listener to edit that center. With more, the icon is a close button and a tap asks the
 * listener to remove the center.
 */
package com.pritalia.ui.fragment.account.communications

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pritalia.R
import com.pritalia.databinding.CellPreferredShoppingCenterNameBinding
import com.pritalia.datas.bean.VisitorCenter

class PreferredShoppingCenterListAdapter(
    var context: Context,
    _list: List<VisitorCenter> = listOf(),
    _onPreferredCenterCloseListener: OnPreferredCenterCloseListener,
) : ListAdapter<VisitorCenter, PreferredShoppingCenterListAdapter.ViewHolder>(
    callback
) {

    /**
     * Has no backing field: setting it submits the value for diffing, and reading it returns
     * currentList, which the bind and click code use for the size checks.
     */
    private var list: List<VisitorCenter>
        set(value) {
            submitList(value)
        }
        get() {
            return currentList
        }

    private var onPreferredCenterCloseListener: OnPreferredCenterCloseListener? = null

    companion object {
        val callback = object : DiffUtil.ItemCallback<VisitorCenter>() {
            override fun areItemsTheSame(
                oldItem: VisitorCenter,
                newItem: VisitorCenter
            ): Boolean {
                // Rows match on pcCode, so a center that keeps its code but changes other fields
                // is updated in place rather than removed and inserted.
                return oldItem.pcCode == newItem.pcCode
            }

            override fun areContentsTheSame(
                oldItem: VisitorCenter,
                newItem: VisitorCenter
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    init {
        onPreferredCenterCloseListener = _onPreferredCenterCloseListener
        list = _list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CellPreferredShoppingCenterNameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menu = getItem(position)
        holder.bind(menu)
    }

    inner class ViewHolder(val binding: CellPreferredShoppingCenterNameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VisitorCenter) {
            binding.apply {
                // The visible name comes from the nested center's label.
                tvMyPreferredShoppingCenterName.text = item.center.label
                tvAdd.paintFlags = tvAdd.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                tvAdd.isVisible = false
                ivClose.isVisible = true
                // Example: with one center the row shows a right arrow, and with two or more every
                // row shows a close button. So this adapter never offers removal of the last
                // remaining center.
                if (list.size == 1)
                    ivClose.setImageResource(R.drawable.ic_arrow_thin_right)
                else
                    ivClose.setImageResource(R.drawable.btn_close)

                ivClose.setOnClickListener {
                    // The size is read again when the icon is tapped, so the edit-or-remove choice
                    // follows the list as it is at click time.
                    onPreferredCenterCloseListener?.let {
                        if (list.size == 1) it.onEditCenterListener(item)
                        else it.onRemoveCenterListener(item)
                    }
                }
            }
        }
    }

    /**
     * Callers must implement both methods. Edit is called only when a single center is listed, and
     * remove is called for any center when there are several.
     */
    interface OnPreferredCenterCloseListener {
        fun onEditCenterListener(centerModel: VisitorCenter)
        fun onRemoveCenterListener(centerModel: VisitorCenter)
    }

}
