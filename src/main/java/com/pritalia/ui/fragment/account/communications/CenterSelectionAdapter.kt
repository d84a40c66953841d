/*
 * Shows a list of center configurations in a RecyclerView, with each row giving the center's name
 * and an underlined add link. Tapping the link passes that row's item to the listener given at
 * construction. The first list and any later ones go through the private list property, which
 * hands them to ListAdapter.submitList. DiffUtil then works out row changes with the companion
 * callback: rows match by name and are rebound when the items are not equal.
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
import com.pritalia.databinding.CellPreferredShoppingCenterNameBinding
import com.prinedor.proxyclient.model.remote.CenterConfiguration

class CenterSelectionAdapter(
    var context: Context,
    _list: List<CenterConfiguration> = listOf(),
    _onSelectCenterListener: OnSelectCenterListener,
) : ListAdapter<CenterConfiguration, CenterSelectionAdapter.ViewHolder>(
    callback
) {

    /**
     * Has no backing field: setting it submits the value to ListAdapter for diffing, and reading
     * it returns the adapter's currentList.
     */
    private var list: List<CenterConfiguration>
        set(value) {
            submitList(value)
        }
        get() {
            return currentList
        }

    private var onSelectCenterListener: OnSelectCenterListener? = null

    companion object {
        val callback = object : DiffUtil.ItemCallback<CenterConfiguration>() {
            override fun areItemsTheSame(
                oldItem: CenterConfiguration,
                newItem: CenterConfiguration
            ): Boolean {
                // Rows match on name alone, so two configurations with the same name count as one
                // row when DiffUtil computes moves and changes.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: CenterConfiguration,
                newItem: CenterConfiguration
            ): Boolean {
                // A matched row is rebound only when CenterConfiguration's equals says the old and
                // new items differ.
                return oldItem == newItem
            }
        }
    }

    init {
        // The listener is assigned before the list is submitted, so it is in place before any row
        // can be bound.
        onSelectCenterListener = _onSelectCenterListener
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
        fun bind(item: CenterConfiguration) {
            binding.apply {
                tvMyPreferredShoppingCenterName.text = item.name
                // OR-ing the flag keeps the view's other paint flags, and setting it again on a
                // recycled view leaves them as they are.
                tvAdd.paintFlags = tvAdd.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                // Both visibilities are set on every bind because this cell layout is shared with
                // the preferred-center list, which hides the add link and shows the close icon
                // instead.
                tvAdd.isVisible = true
                ivClose.isVisible = false
                // Each bind replaces the click listener, so a recycled row reports the item it now
                // shows and not an earlier one.
                tvAdd.setOnClickListener {
                    onSelectCenterListener?.onAddCenterListener(item)
                }
            }
        }
    }

    interface OnSelectCenterListener {
        fun onAddCenterListener(centerConfiguration: CenterConfiguration)
    }

}
