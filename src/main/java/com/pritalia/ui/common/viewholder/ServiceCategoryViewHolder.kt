/*
 * Renders a service-category row from a ServiceCategory model using data binding, with a VIP flag
 * on the model choosing the row colours. The default background and title colours are captured at
 * construction, so a non-VIP bind can undo colours left by an earlier VIP bind on this recycled
 * holder. Each nested service becomes a classic cell for the first three and a tiny grid cell for
 * the rest. A cell whose service has a hex code in visualUnicodeOn shows that character in an icon
 * font. Tapping a cell posts a navigation event with the service id on the default EventBus.
 * create() inflates the section layout and wraps it.
 */
package com.pritalia.ui.common.viewholder

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView

import com.pritalia.R
import com.pritalia.databinding.CellClassicServiceBinding
import com.pritalia.databinding.CellTinyServiceBinding
import com.pritalia.databinding.SectionServicesCategoryBinding
import com.pritalia.datas.Centre
import com.pritalia.event.NavEvent
import com.pritalia.ui.utils.StringUtils
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.ServiceCategory

import org.greenrobot.eventbus.EventBus

/**
 * ServiceCategoryViewHolder
 *
 *
 * Handle the a category row
 *
 */
class ServiceCategoryViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

    private val NUMBER_OF_CLASSIC_OFFERS = 3

    private val defaultBackgroundState = view.background?.constantState
    /**
     * Keeps the full ColorStateList of the title, so restoring it brings back every state colour
     * and not a single colour.
     */
    private val defaultTitleColors = view.findViewById<TextView>(R.id.services_category_title).textColors

    fun bind(serviceCategory: ServiceCategory?) {
        // VIP rows use squirrel_light with a black title when isWestfield is true, and the centre
        // colour with a white title otherwise.
        if (serviceCategory!!.vip) {
            if( ProxyClient.getAppConfiguration()?.details?.isWestfield!! ) {
                view.setBackgroundColor( itemView.context.resources.getColor(R.color.squirrel_light) )
                itemView.findViewById<TextView>(R.id.services_category_title).setTextColor(itemView.context.resources.getColor(R.color.BLACK))
            }
            else {
                view.setBackgroundColor( Centre.getInstance().getCenterColor(itemView.context) )
                itemView.findViewById<TextView>(R.id.services_category_title).setTextColor(itemView.context.resources.getColor(R.color.WHITE))
            }
        } else {
            view.background = defaultBackgroundState?.newDrawable()
            itemView.findViewById<TextView>(R.id.services_category_title).setTextColor(defaultTitleColors)
        }
        // An empty name ("") falls back to genericName.
        itemView.findViewById<TextView>(R.id.services_category_title).text = if (serviceCategory.name.length == 0)
            serviceCategory.genericName
        else
            serviceCategory.name

        itemView.findViewById<LinearLayout>(R.id.classic_services_container).removeAllViews()
        itemView.findViewById<GridLayout>(R.id.tiny_services_container).removeAllViews()

        // The index decides the cell type: indices 0, 1 and 2 go to the classic LinearLayout and
        // every later index goes to the tiny GridLayout.
        serviceCategory.nestedServices.forEachIndexed { index, service ->
            lateinit var view : View
            if (index < NUMBER_OF_CLASSIC_OFFERS) {
                val binding = CellClassicServiceBinding
                        .inflate(LayoutInflater.from(itemView.context), itemView.findViewById<LinearLayout>(R.id.classic_services_container), false)
                binding.service = service
                // isWestfield comes through a safe-call chain, so the binding variable may receive
                // null.
                binding.isWestfield = ProxyClient.getAppConfiguration()?.details?.isWestfield
                // Only classic cells receive the VIP-category flag; tiny cells are bound without
                // it.
                binding.isVIPcategory = serviceCategory.vip
                view = binding.root

                if( StringUtils.isNotEmpty(service.visualUnicodeOn) ) {
                    try{
                        // The icon font is picked by the isWestfield flag; false and null both
                        // select the no_westfield font.
                        val currentTypeface = if (ProxyClient.getAppConfiguration()?.details?.isWestfield == true)
                            ResourcesCompat.getFont(itemView.context, R.font.icon_services_westfield)
                        else
                            ResourcesCompat.getFont(itemView.context, R.font.icon_services_no_westfield)

                        view.findViewById<TextView>(R.id.textview_icon_service).typeface = currentTypeface
                        // Parses the string as hexadecimal, so "41" gives 65 and is shown as 'A'.
                        // A non-hex string throws NumberFormatException, which is caught below
                        // after the typeface has already been switched.
                        val unicode = Integer.parseInt(service.visualUnicodeOn, 16)
                        view.findViewById<TextView>(R.id.textview_icon_service).text = unicode.toChar().toString()
                        // Set only after the glyph text is in place, so a failed parse leaves
                        // isUnicode unset on the binding.
                        binding.isUnicode = true
                    }
                    catch (e : Exception) {
                        // Parse or font failures are only logged, and the cell is still added to
                        // its container.
                        Log.d("ERROR UNICODE", e.toString())
                    }
                }

                itemView.findViewById<LinearLayout>(R.id.classic_services_container).addView(view)
            } else {
                val binding = CellTinyServiceBinding
                        .inflate(LayoutInflater.from(itemView.context), itemView.findViewById<GridLayout>(R.id.tiny_services_container), false)
                binding.service = service
                binding.isWestfield = ProxyClient.getAppConfiguration()?.details?.isWestfield
                view = binding.root

                if( StringUtils.isNotEmpty(service.visualUnicodeOn) ) {
                    try{
                        val currentTypeface = if (ProxyClient.getAppConfiguration()?.details?.isWestfield == true)
                            ResourcesCompat.getFont(itemView.context, R.font.icon_services_westfield)
                        else
                            ResourcesCompat.getFont(itemView.context, R.font.icon_services_no_westfield)
                        view.findViewById<TextView>(R.id.textview_icon_service).typeface = currentTypeface
                        val unicode = Integer.parseInt(service.visualUnicodeOn, 16)
                        view.findViewById<TextView>(R.id.textview_icon_service).text = unicode.toChar().toString()
                        binding.isUnicode = true
                    }
                    catch (e : Exception) {
                        Log.d("ERROR UNICODE", e.toString())
                    }
                }

                itemView.findViewById<GridLayout>(R.id.tiny_services_container).addView(view)
            }

            // Each cell root gets its own listener that captures its service and sends its id
            // under the "id" key.
            view.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("id", service.id)
                EventBus.getDefault().post(NavEvent.GoServiceDetailsEvent(bundle))
            }
        }
    }

    companion object {

        /**
         * Inflates the section layout without attaching it, as RecyclerView requires for item
         * views.
         */
        fun create(parent: ViewGroup): ServiceCategoryViewHolder {

            val view = SectionServicesCategoryBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false).root

            return ServiceCategoryViewHolder(view)
        }
    }
}
