/*
 * Lists a user's vehicles by licence plate and optional nickname, using data binding for each
 * cell. setList swaps the backing list and redraws every row. A cell's background depends on its
 * position: each row but the last gets a bottom border drawable and the last is plain white. The
 * styling is worked out again on every bind.
 */
package com.pritalia.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pritalia.R
import com.pritalia.databinding.CellPersonalInformationVehiclesBinding
import com.pritalia.datas.bean.smart_parking.VehicleModel

class PersonalInformationVehicleListAdapter(context: Context, mArrayList: ArrayList<VehicleModel> = ArrayList()) :
    RecyclerView.Adapter<PersonalInformationVehicleListAdapter.SmartParkingVehicleViewHolder>() {
    var context: Context
    /**
     * Replaced whole by setList rather than copied; it defaults to an empty list.
     */
    var mArrayList: ArrayList<VehicleModel>
    private val mInflater: LayoutInflater
    private val mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartParkingVehicleViewHolder {
        val view: View = mInflater.inflate(R.layout.cell_personal_information_vehicles, parent, false)
        return SmartParkingVehicleViewHolder(view)
    }

    override fun onBindViewHolder(holder: SmartParkingVehicleViewHolder, position: Int) {
        val model: VehicleModel = mArrayList[position]
        holder.bind(model, position)
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    inner class SmartParkingVehicleViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * !! requires the inflated cell layout to be a data-binding layout.
         */
        var binding: CellPersonalInformationVehiclesBinding = DataBindingUtil.bind(itemView)!!
        fun bind(model: VehicleModel, adapterPos: Int) {
            binding.tvNumberPlate.text = model.licensePlate
            // Hidden first so a recycled view does not keep an earlier vehicle's nickname when
            // name is null.
            binding.tvNickName.visibility = View.GONE
            val name = model.name
            if (name != null) {
                binding.tvNickName.text = name
                binding.tvNickName.visibility = View.VISIBLE
            }
            // For three vehicles, positions 0 and 1 get the border and position 2 gets white.
            if (adapterPos != mArrayList.size - 1) {
                binding.llVehicleCellParent.setBackgroundResource(R.drawable.bg_smart_parking_border_bottom)
            } else {
                binding.llVehicleCellParent.setBackgroundColor(Color.WHITE)
            }
        }
    }

    fun setList(vehicleModels: ArrayList<VehicleModel>) {
        mArrayList = vehicleModels
        // Rebinds all rows, which also restyles the row that used to be last.
        notifyDataSetChanged()
    }

    init {
        this.context = context
        this.mArrayList = mArrayList
        mInflater = LayoutInflater.from(context)
        mContext = this.context
    }
}
