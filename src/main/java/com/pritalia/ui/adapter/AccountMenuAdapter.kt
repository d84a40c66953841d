/*
 * Shows account menu entries in a RecyclerView, one inflated cell per item and a single view type.
 * Tapping a cell logs the item's genericName to Analytics and asks the hosting activity to open
 * the item's url. The activity passed in must therefore be a ContainerActivity, or the cast in the
 * click handler throws. The list is kept by reference and is never replaced, so the adapter has no
 * refresh path of its own.
 */
package com.pritalia.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.pritalia.R
import com.pritalia.analytics.Analytics
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.activity.common.URActivity
import com.pritalia.ui.model.AccountMenuItem

class AccountMenuAdapter(context: Context, activity: URActivity, data: MutableList<AccountMenuItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mData: List<AccountMenuItem> = data
    private val mContext: Context = context
    private val mActivity: URActivity = activity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.cell_menu_account, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MenuViewHolder.
        val menu: AccountMenuItem = mData[position]
        (holder as MenuViewHolder).bind(menu)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.name_menu)
        lateinit var nameMenu: TextView

        @BindView(R.id.icon_menu)
        lateinit var iconMenu: ImageView

        /**
         * The whole cell is the click target, not just the text or icon.
         */
        var container: View = itemView

        fun bind(menu: AccountMenuItem) {
            nameMenu.text = menu.name
            iconMenu.setImageResource(menu.resId)

            // The listener is reset on each bind, so a recycled view acts on its current item.
            container.setOnClickListener {
                Analytics.getInstance(mContext).accountClick(menu.genericName)
                (mActivity as ContainerActivity).goToURL(menu.url)
            }
        }

        init {
            // Fills nameMenu and iconMenu from the cell at construction, before any bind reads
            // these lateinit views.
            ButterKnife.bind(this, itemView)
        }
    }
}
