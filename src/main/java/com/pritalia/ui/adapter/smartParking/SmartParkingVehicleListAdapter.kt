/*
 * Feeds a RecyclerView with vehicle rows, each showing a licence plate and, when present, a
 * nickname. Taps are reported back by adapter position through the listener passed to the
 * constructor. setList replaces the backing list and redraws every row.
 */
package com.pritalia.ui.adapter.smartParking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.pritalia.R
import com.pritalia.databinding.CellSmartParkingVehiclesBinding
import com.pritalia.datas.bean.smart_parking.VehicleModel

import java.util.ArrayList

class SmartParkingVehicleListAdapter(var context: Context, var mArrayList : ArrayList<VehicleModel> = ArrayList(), private var onItemClickListener: VehicleItemClickListener): RecyclerView.Adapter<SmartParkingVehicleListAdapter.SmartParkingVehicleViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mContext = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartParkingVehicleViewHolder {
        val view = mInflater.inflate(R.layout.cell_smart_parking_vehicles, parent, false);
        return SmartParkingVehicleViewHolder(view)
    }

    override fun onBindViewHolder(holder: SmartParkingVehicleViewHolder, position: Int) {
        /** Getting details from parent list*/
        val items = mArrayList[position]
        holder.bind(items)
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    /**
     * Keeps a reference to the given list, not a copy, so later edits to it only show after
     * another notify call.
     */
    fun setList (vehicleModels: ArrayList<VehicleModel>) {
        mArrayList = vehicleModels
        notifyDataSetChanged()
    }

    inner class SmartParkingVehicleViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        /** Data binding of the vehicle cell */
        var binding : CellSmartParkingVehiclesBinding

        init {
            binding = DataBindingUtil.bind(itemView)!!
        }

        fun bind(model: VehicleModel) {
            binding.tvNumberPlate.text = model.licensePlate
            // Hidden first because holders are recycled; without this reset, a row whose name is
            // null would keep the previous vehicle's nickname.
            binding.tvNickName.visibility = View.GONE
            model.name?.let {
                binding.tvNickName.text = model.name
                binding.tvNickName.visibility = View.VISIBLE
            }

            itemView.setOnClickListener {
                // Reads adapterPosition at click time rather than capturing the bind position, so
                // moves since binding are reflected; it can be RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                onItemClickListener.onClick(adapterPosition)
            }
        }

    }

    interface VehicleItemClickListener {
        fun onClick(adapterPosition: Int)
    }
}
