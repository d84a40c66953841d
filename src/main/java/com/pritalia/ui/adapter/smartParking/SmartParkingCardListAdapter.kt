/*
 * Binds saved credit cards to RecyclerView rows, each showing the card image, last four digits, a
 * default-card label, an MM/YY expiry line and a radio button. Row taps and radio checks go to the
 * CardItemClickListener as adapter positions. Each bind sets the radio from
 * isDefaultCardForSmartParking with its check listener detached, so binding never reports a
 * selection. Expired cards get an expired label in red.
 */
package com.pritalia.ui.adapter.smartParking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.pritalia.R
import com.pritalia.databinding.CellSmartParkingCreditCardBinding
import com.pritalia.datas.bean.smart_parking.CreditCardModel
import com.pritalia.ui.activity.common.URActivity
import com.pritalia.ui.utils.smart_parking.CreditCardHelper

class SmartParkingCardListAdapter(
        var mActivity: URActivity, var mArrayList: ArrayList<CreditCardModel> = ArrayList(),
        private var onItemClickListener: CardItemClickListener) : RecyclerView.Adapter<SmartParkingCardListAdapter.SmartParkingCardViewHolder>() {
    private val mInflater = LayoutInflater.from(mActivity)
    private val mContext: URActivity = mActivity

    interface CardItemClickListener {
        fun onClick(adapterPosition: Int)
        fun onCardSelect(adapterPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartParkingCardViewHolder {
        val view = mInflater.inflate(R.layout.cell_smart_parking_credit_card, parent, false)
        return SmartParkingCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: SmartParkingCardViewHolder, position: Int) {
        val obj = mArrayList[position]
        holder.bind(obj)
    }

    override fun getItemCount(): Int {
        return mArrayList!!.size
    }

    /**
     * Swaps only the list reference that onBindViewHolder and getItemCount read; no notify call is
     * made here.
     */
    fun setList(menuList: ArrayList<CreditCardModel>) {
        this.mArrayList = menuList
    }

    inner class SmartParkingCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellSmartParkingCreditCardBinding = DataBindingUtil.bind<CellSmartParkingCreditCardBinding>(itemView)!!
        /**
         * Every bind of this holder reuses this one listener. Only a change to checked is
         * reported, unchecking is ignored, and adapterPosition is read when the event fires.
         */
        private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                onItemClickListener.onCardSelect(adapterPosition)
            }
        }

        fun bind(creditCardModel: CreditCardModel) {
            binding!!.rbCardSelect.visibility = View.VISIBLE
            val lastFourDigits = creditCardModel.lastFourDigits
            binding!!.tvCardInfo.text = mContext.getString("smart.parking.add.card.ending_in") + " " + lastFourDigits
            binding!!.ivCardImage.setImageDrawable(CreditCardHelper.getCreditCardDrawable(mActivity, creditCardModel))
            binding!!.tvDefaultCard.visibility = if (creditCardModel.isDefaultCardForSmartParking()) View.VISIBLE else View.GONE
            // Pads single-digit months: 7 becomes "07", while 11 stays 11, so both print as two
            // digits.
            val month = if (creditCardModel.month < 10) "0" + creditCardModel.month else creditCardModel.month
            // substring(2) turns year 2027 into "27", giving for example "07/27".
            binding!!.tvExpireDate.text = mContext.getString("smart.parking.add.card.expires") + " " + month.toString() + "/" + creditCardModel.year.toString().substring(2)

            // Detaching first stops the isChecked change below from firing onCardSelect for a
            // recycled row being rebound.
            binding!!.rbCardSelect.setOnCheckedChangeListener(null)
            binding!!.rbCardSelect.isChecked = creditCardModel.isDefaultCardForSmartParking()
            binding!!.rbCardSelect.setOnCheckedChangeListener(onCheckedChangeListener)

            // For an expired card the expiry text is rewritten with the expired label but the same
            // MM/YY value.
            if (CreditCardHelper.isCardExpired(creditCardModel)) {
                binding!!.tvExpireDate.text = mContext.getString("smart.parking.add.card.expired") + " " + month.toString() + "/" + creditCardModel.year.toString().substring(2)
                binding!!.tvExpireDate.setTextColor(ContextCompat.getColor(mContext, R.color.RED))
            }

            // adapterPosition is read at click time, so it reflects the row's current place in the
            // list.
            itemView.setOnClickListener { onItemClickListener.onClick(adapterPosition) }
        }
    }

}
