/*
 * Shows monthly parking summaries, one row per ParkingHistoryModel with the abbreviated month,
 * year, total amount and session count. A year header appears on the first row and wherever the
 * year differs from the row before. mList starts as the very list passed as mArrayList, so
 * setDatas' clear and addAll also change that caller list. maxSize acts only as a flag: left at
 * Integer.MIN_VALUE the adapter shows at most three rows, while any other value shows them all.
 */
package com.pritalia.ui.adapter.smartParking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.pritalia.R
import com.pritalia.databinding.CellSmartParkingParkingHistoryBinding
import com.pritalia.datas.bean.smart_parking.ParkingHistoryModel
import com.pritalia.helper.Logger
import com.pritalia.ui.activity.common.URActivity
import com.pritalia.ui.adapter.bookmark.BookmarkOffersAdapter
import com.pritalia.ui.utils.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SmartParkingParkingHistoryListAdapter(private var mActivity: URActivity, var mArrayList: ArrayList<ParkingHistoryModel> = ArrayList(),
                                            private val onItemClickListener: HistoryItemClickListener, private val maxSize: Int = Integer.MIN_VALUE) :
        RecyclerView.Adapter<SmartParkingParkingHistoryListAdapter.ParkingHistoryViewHolder>() {
    private val LOGGER = Logger.getLogger(BookmarkOffersAdapter::class.java)
    private val mContext: URActivity = mActivity
    private var mList: MutableList<ParkingHistoryModel>? = mArrayList


    override fun getItemCount(): Int {
        // With 5 items and the default maxSize this returns 3; with maxSize 10, or any value other
        // than Integer.MIN_VALUE, it returns 5.
        return if (maxSize != Integer.MIN_VALUE) mList!!.size else if (mList!!.size > 3) 3 else mList!!.size
    }

    interface HistoryItemClickListener {
        fun onClick(adapterPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemUserType: Int): ParkingHistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_smart_parking_parking_history, parent, false)
        return ParkingHistoryViewHolder(view)
    }


    inner class ParkingHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellSmartParkingParkingHistoryBinding


        init {
            binding = DataBindingUtil.bind<CellSmartParkingParkingHistoryBinding>(itemView)!!
        }

        fun bind(model: ParkingHistoryModel, position: Int) {
            val myCalendar = Calendar.getInstance()
            // Model months are 1-based while Calendar months are 0-based. Day 1 replaces today's
            // day, so on the 31st February does not roll into March.
            myCalendar.set(model.year, model.month - 1, 1)
            val month_date = SimpleDateFormat("MMM", Locale.getDefault())
            binding.tvDate1.text = DateUtils.getReadableTime(myCalendar.time.time, month_date)
            binding.tvDate2.text = model.year.toString()
            binding.tvPrice.text = model.getCurrencySymbolWithAmount()
            // A count above 1 takes the plural string; 1 and 0 both take the singular.
            binding.tvSession.text = if (model.totalHistories > 1) model.totalHistories.toString() + " " + mContext.getString("smart.parking.parking.history.sessions") else model.totalHistories.toString() + " " + mContext.getString("smart.parking.parking.history.session")
            // The bind-time position is captured here, not adapterPosition.
            itemView.setOnClickListener { onItemClickListener.onClick(position) }
            // The header is reset before the checks below, since a recycled row may still show one
            // from an earlier bind.
            binding.tvSection.visibility = View.GONE
            // Headers rely on the list being grouped by year: years 2024, 2024, 2023 give headers
            // at rows 0 and 2 only.
            if (position != 0) {
                val curyear: Int = mList!![position - 1].year
                if (model.year != curyear) {
                    binding.tvSection.text = model.year.toString()
                    binding.tvSection.visibility = View.VISIBLE
                }
            } else {
                binding.tvSection.text = model.year.toString()
                binding.tvSection.visibility = View.VISIBLE
            }
        }
    }

    override fun onBindViewHolder(viewHolder: ParkingHistoryViewHolder, position: Int) {
        viewHolder.bind(mList!![position], position)
    }

    fun setDatas(list: List<ParkingHistoryModel>?) {
        // Recreates the list if it is null, then replaces its contents and redraws every row.
        if (mList == null) mList = java.util.ArrayList()
        mList!!.clear()
        mList!!.addAll(list!!)
        notifyDataSetChanged()
    }
}
