/*
 * Fills one service-category row: it sets the title and its colours, then rebuilds one cell for
 * each child service of the category. The three container views are injected by ButterKnife in
 * init, so bind() can be called any number of times afterwards. A category counts as the loyalty
 * one when its name equals a string resource, and that choice drives the colours of the row, the
 * title and each name. Both containers are cleared on every bind, and new cells are inflated for
 * each service.
 */
package com.pritalia.ui.common.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.pritalia.datas.Centre
import com.pritalia.datas.bean.Category
import com.pritalia.datas.bean.Service
import com.pritalia.riemarcaden.R
import com.pritalia.ui.utils.ImageUtils
import com.pritalia.ui.utils.StringUtils
import com.prinedor.proxyclient.ProxyClient

class ServiceCategoryHeaderViewHolder(
      var viewHolder: View
) : RecyclerView.ViewHolder(viewHolder) {
   @BindView(R.id.classic_services_container) lateinit var classicServices: LinearLayout
   @BindView(R.id.tiny_services_container) lateinit var tinyServices: GridLayout
   @BindView(R.id.services_category_title) lateinit var title: TextView
   /**
    * Index threshold for the layouts: with five children, indices 0 to 2 use the classic cell and
    * 3 to 4 use the tiny grid cell.
    */
   private val NUMBER_OF_CLASSIC_OFFERS = 3

    init {
        // Populates the three lateinit @BindView fields from the row view; bind() reads them, so
        // this must run first.
        ButterKnife.bind(this, viewHolder)

    }

    fun bind(category: Category) {
        // Loyalty is recognised only by an exact match with the localised label, so a name that
        // differs from the current locale's string is not treated as loyalty.
        val isLoyalty = category.name != null && category.name == viewHolder.context.getString(com.pritalia.R.string.label_top_loyalty_services)
        // In the loyalty case the row gets the centre colour with a white title, and the
        // isWestfield branch below then overrides both with squirrel_light and black.
        if (isLoyalty) {
            viewHolder.setBackgroundColor(Centre.getInstance().getCenterColor(viewHolder.context))
            title.setTextColor(viewHolder.context.resources.getColor(com.pritalia.R.color.WHITE))
            if (ProxyClient.getAppConfiguration()?.details?.isWestfield!!) {
                viewHolder.setBackgroundColor(viewHolder.context.resources.getColor(com.pritalia.R.color.squirrel_light))
                title.setTextColor(viewHolder.context.resources.getColor(com.pritalia.R.color.BLACK))
            }
        }
        // Shows genericName whenever StringUtils.isEmpty reports the name empty, for example null
        // or "".
        title.text = if (StringUtils.isEmpty(category.name))
             category.genericName
         else
             category.name

        // A recycled holder still holds cells from its previous category; without clearing, new
        // cells would be appended after them.
        classicServices.removeAllViews()
        tinyServices.removeAllViews()

        for ((index, bean) in category.children.withIndex()) {
            // Children are cast straight to Service, so any other bean type throws
            // ClassCastException here.
            val service = bean as Service
            val view: View
            if (index < NUMBER_OF_CLASSIC_OFFERS) {
                // Inflated with attachToRoot false so the container's layout params apply, then
                // added explicitly below.
                view = LayoutInflater.from(classicServices.context)
                        .inflate(com.pritalia.R.layout.cell_classic_service, classicServices, false)
                classicServices.addView(view)
            } else {
                view = LayoutInflater.from(tinyServices.context).inflate(com.pritalia.R.layout.cell_tiny_service, tinyServices, false)
                tinyServices.addView(view)
            }


            var serviceLogo = view.findViewById<View>(com.pritalia.R.id.service_logo) as ImageView
            var serviceVip = view.findViewById<View>(com.pritalia.R.id.service_vip) as TextView
            var serviceName = view.findViewById<View>(com.pritalia.R.id.service_name) as TextView


            // VIP Tag
            serviceVip.setBackgroundColor(Centre.getInstance().getCenterColor(viewHolder.context))
            if( ProxyClient.getAppConfiguration()?.details?.isWestfield!! ) {
                serviceVip!!.setBackground(viewHolder.context.resources.getDrawable(com.pritalia.R.drawable.badge_services_item_vip))
            }
            serviceVip.text = viewHolder.context.getString(com.pritalia.R.string.vip_label)

             // Prefers visualOff and falls back to visualOn; if both are empty, no load is started
             // and the logo keeps its layout default.
             var imageURL: String? = null
             if (StringUtils.isNotEmpty(service.visualOff)) {
                 imageURL = service.visualOff
             } else {
                 imageURL = service.visualOn
             }
            if (StringUtils.isNotEmpty(imageURL)) {
                ImageUtils.loadImageIntoView(viewHolder.context, serviceLogo, imageURL)
            }
            // The badge is shown only for isFid services outside the loyalty row; otherwise it
            // keeps the visibility from the freshly inflated cell layout.
            if (service.isFid) {
                if (!isLoyalty) {
                    serviceVip!!.visibility = View.VISIBLE
                }
            }
            serviceName!!.text = service.name

            // Names follow the same colour rule as the title: white in the loyalty row, black when
            // isWestfield.
            if (isLoyalty) {
                serviceName!!.setTextColor(viewHolder.context.resources.getColor(com.pritalia.R.color.WHITE))
                if (ProxyClient.getAppConfiguration()?.details!!.isWestfield) {
                    serviceName!!.setTextColor(viewHolder.context.resources.getColor(com.pritalia.R.color.BLACK))
                }
            }
        }
    }
}
