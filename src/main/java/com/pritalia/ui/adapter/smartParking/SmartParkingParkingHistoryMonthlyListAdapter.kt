/*
 * Lists the individual parking sessions of one month, each row showing exit and entry date and
 * time, the amount and the card used to pay. The card is found by matching the session's cardId
 * against cardAllDataList, which is fixed at construction. Timestamps go through
 * DateUtils.formatDate with apiDateFormat, and any exception falls back to the raw string in the
 * date field. mList is the very list passed as mArrayList, so setDatas empties and refills that
 * caller list before redrawing.
 */
package com.pritalia.ui.adapter.smartParking

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.pritalia.R
import com.pritalia.databinding.CellSmartParkingParkingMonthlyHistoryBinding
import com.pritalia.datas.bean.smart_parking.CreditCardModel
import com.pritalia.datas.bean.smart_parking.ParkingHistoryDetailModel
import com.pritalia.helper.Logger
import com.pritalia.ui.activity.common.URActivity
import com.pritalia.ui.adapter.bookmark.BookmarkOffersAdapter
import com.pritalia.ui.utils.DateUtils
import com.pritalia.ui.utils.smart_parking.CreditCardHelper

class SmartParkingParkingHistoryMonthlyListAdapter(mActivity: URActivity, mArrayList: ArrayList<ParkingHistoryDetailModel> = ArrayList(), private var cardAllDataList: List<CreditCardModel>,
                                                   private val onItemClickListener: MonthlyHistoryItemClickListener) :
        RecyclerView.Adapter<SmartParkingParkingHistoryMonthlyListAdapter.MonthlyParkingHistoryViewHolder>() {
    private val LOGGER = Logger.getLogger(BookmarkOffersAdapter::class.java)
    /**
     * Passed with every timestamp to DateUtils.formatDate, alongside the output patterns
     * "MM/dd/yy" and "hh:mm a".
     */
    val apiDateFormat = "yyyy-MM-dd'T'HH:mm:SSS"
    private val mContext: URActivity = mActivity
    private var mList: MutableList<ParkingHistoryDetailModel> = mArrayList

    interface MonthlyHistoryItemClickListener {
        fun onClick(adapterPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemUserType: Int): MonthlyParkingHistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_smart_parking_parking_monthly_history, parent, false)
        return MonthlyParkingHistoryViewHolder(view)
    }


    inner class MonthlyParkingHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellSmartParkingParkingMonthlyHistoryBinding


        init {
            binding = DataBindingUtil.bind<CellSmartParkingParkingMonthlyHistoryBinding>(itemView)!!
        }

        fun bind(model: ParkingHistoryDetailModel, position: Int) {

            try {
                // If either call throws, only tvExitDate is set, to the raw parkingSessionEnd
                // text.
                binding.tvExitDate.text = DateUtils.formatDate(model.parkingSessionEnd, "MM/dd/yy", apiDateFormat)
                binding.tvExitTime.text = DateUtils.formatDate(model.parkingSessionEnd, "hh:mm a", apiDateFormat)
            } catch (e: Exception) {
                binding.tvExitDate.text = model.parkingSessionEnd
            }

            // cards matching the session's card id
            val list: List<CreditCardModel?> = cardAllDataList.filter { it.cardId == model.cardId }

            // Only the first matching card is shown. With no match, the card number and icon are
            // cleared.
            if (!list.isEmpty()) {
                binding.tvPaymentCardNumber.text = list[0]!!.lastFourDigits
                // The brand icon is picked from the first match's cardType and drawn at the start
                // of the card number at its intrinsic size.
                binding.tvPaymentCardNumber.setCompoundDrawablesWithIntrinsicBounds(CreditCardHelper.getCreditCardDrawableByCardType(mContext, list[0]!!.cardType), null, null, null)
            } else {
                // Both text and icon are cleared because the holder is recycled and could still
                // show the previous session's card.
                binding.tvPaymentCardNumber.text = ""
                binding.tvPaymentCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            binding.tvAmount.text = model.getCurrencySymbolWithAmount()
            // An empty or null start hides the entry block as INVISIBLE, which, unlike GONE, keeps
            // its space in the layout.
            if (TextUtils.isEmpty(model.parkingSessionStart)) {
                binding.llEntry.visibility = View.INVISIBLE
            } else {
                binding.llEntry.visibility = View.VISIBLE
                // Same fallback as for the exit: a formatting failure shows the raw
                // parkingSessionStart in tvEntryDate.
                try {
                    binding.tvEntryDate.text = DateUtils.formatDate(model.parkingSessionStart, "MM/dd/yy", apiDateFormat)
                    binding.tvEntryTime.text = DateUtils.formatDate(model.parkingSessionStart, "hh:mm a", apiDateFormat)
                } catch (e: Exception) {
                    binding.tvEntryDate.text = model.parkingSessionStart
                }
            }
            // Reports the position as it was at bind time.
            itemView.setOnClickListener { onItemClickListener.onClick(position) }
        }
    }

    override fun onBindViewHolder(viewHolder: MonthlyParkingHistoryViewHolder, position: Int) {
        // The bind position is passed along so the row's click listener can report it.
        viewHolder.bind(mList[position], position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setDatas(list: List<ParkingHistoryDetailModel>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }
}
