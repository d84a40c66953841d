/*
 * Shows a list of vehicles, opens an add screen from a button or a modify screen from a tapped
 * row, and reloads the list from the server on each resume. afterSetContentView binds the layout,
 * reads the selected center from the arguments and builds the adapter over vehicleList. onResume
 * then runs callVehicleVisitorAPI, whose subscriber refills that same list and switches between
 * the list and the empty text. The selected center is passed on to both child screens, and the
 * fetch subscription is kept so onDestroyView can cancel it.
 */
package com.pritalia.ui.fragment.account

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.pritalia.R
import com.pritalia.databinding.FragmentPersonalInformationVehicleListBinding
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.smart_parking.VehicleModel
import com.pritalia.helper.Logger
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.adapter.smartParking.SmartParkingVehicleListAdapter
import com.pritalia.ui.fragment.account.smartParking.SmartParkingAddVehicleFragment
import com.pritalia.ui.fragment.account.smartParking.SmartParkingModifyVehicleFragment
import com.pritalia.ui.fragment.account.smartParking.SmartParkingPageFragment
import com.pritalia.ui.fragment.common.URContainerFragment

import java.util.ArrayList

import retrofit2.Response

import rx.Subscriber
import rx.Subscription

class PersonalInformationVehicleListFragment : URContainerFragment() {

    private val LOGGER = Logger.getLogger(PersonalInformationVehicleListFragment::class.java)
    private var binding: FragmentPersonalInformationVehicleListBinding? = null
    /**
     * Stays empty when no "centerSelected" argument is given, and is passed unchanged to the add
     * and modify screens.
     */
    private var DISPLAY_CENTER = ""
    private var subscriptionForVehicleList: Subscription? = null
    /**
     * Set from SmartParkingPageFragment.vehicleList when the fragment is created. The fetch clears
     * and refills this list in place rather than assigning a new one, so the adapter and the empty
     * check keep reading the same object.
     */
    private var vehicleList: ArrayList<VehicleModel> = SmartParkingPageFragment.vehicleList
    private lateinit var vehicleAdapter: SmartParkingVehicleListAdapter

    override fun getMainLayoutId(): Int {
        return R.layout.fragment_personal_information_vehicle_list
    }

    override fun getTitle(ctx: Context): String {
        return getString("personal.information.vehicles.informations")
    }

    override fun afterSetContentView() {
        binding = DataBindingUtil.bind(mainLayout)

        // The default makes a missing key give "", and let assigns only a non-null result, so null
        // arguments leave DISPLAY_CENTER as "".
        arguments?.getString("centerSelected", "")?.let { DISPLAY_CENTER = it }

        binding!!.btnAddVehicle.setOnClickListener {
            // Navigates only when the host is a ContainerActivity, since changeMainFragment is
            // called on that class.
            if (activity != null && activity is ContainerActivity) {
                val scfragment = SmartParkingAddVehicleFragment()
                val bundle = Bundle()
                bundle.putString("centerSelected", DISPLAY_CENTER)
                bundle.putBoolean("BUNDLE_COME_FROM_PERSONAL_INFORMATION", true)
                scfragment.arguments = bundle
                (activity as ContainerActivity).changeMainFragment(scfragment, true)
            }
        }

        // Must run after binding is set, because initVehicleUI dereferences binding!!.
        initVehicleUI()
    }

    private fun initVehicleUI() {
        vehicleAdapter =
            SmartParkingVehicleListAdapter(requireActivity(), vehicleList, object :
                SmartParkingVehicleListAdapter.VehicleItemClickListener {
                override fun onClick(adapterPosition: Int) {

                    val modifyVehicleFragment = SmartParkingModifyVehicleFragment()
                    val bundle = Bundle()
                    // The modify screen gets only the row position and the center, so the position
                    // has to match the order of vehicleList at the moment of the tap.
                    bundle.putInt("vehicle_pos", adapterPosition)
                    bundle.putString("centerSelected", DISPLAY_CENTER)
                    modifyVehicleFragment.arguments = bundle
                    (activity as ContainerActivity).changeMainFragment(modifyVehicleFragment, true)
                }

            })
        binding!!.rvYourVehicleList.adapter = vehicleAdapter
        binding!!.rvYourVehicleList.setHasFixedSize(true)
        vehicleAdapter.notifyDataSetChanged()
        // Sets the view from whatever vehicleList already holds, before the fetch returns.
        showHideEmptyView()
    }

    /**
     * Exactly one of the two views is visible: an empty list shows the text and hides the
     * recycler, and any entry does the opposite.
     */
    private fun showHideEmptyView(){
        if(vehicleList.isEmpty()) {
            binding!!.tvVehicleEmptyValue.visibility = View.VISIBLE
            binding!!.rvYourVehicleList.visibility = View.GONE
        }
        else{
            binding!!.tvVehicleEmptyValue.visibility = View.GONE
            binding!!.rvYourVehicleList.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the add or modify screen reloads the list.
        callVehicleVisitorAPI()
    }

    override fun onDestroyView() {
        // Cancels a pending fetch so its callbacks don't run after the view is gone.
        subscriptionForVehicleList?.unsubscribe()
        super.onDestroyView()
    }

    private fun callVehicleVisitorAPI() {
        // Both onNext and onError remove this loader; onCompleted leaves it alone.
        showLoader()
        subscriptionForVehicleList = mDataManager.vehicleList
            .subscribe(object : Subscriber<Response<VisitorResponse<List<VehicleModel>>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    removeLoader()
                    Toast.makeText(
                        this@PersonalInformationVehicleListFragment.requireContext(),
                        e.localizedMessage ?: getString("premium.bank.connection.error"),
                        Toast.LENGTH_LONG
                    ).show()
                    // The technical error log is sent only when a connected user with a non-empty
                    // email exists.
                    if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().email)) {
                        mServiceProxy.sendTechnicalErrorLogs(
                            "callVehicleVisitorAPI",
                            ContainerActivity.getConnectedUser().email
                        )
                    }
                    LOGGER.e(
                        "PersonalInformationVehicleListFragment: " + e.localizedMessage)
                }

                override fun onNext(visitorListResponse: Response<VisitorResponse<List<VehicleModel>>>) {
                    // Only a 200 with a body clears and refills the list; any other response
                    // leaves the current entries shown. The loader goes either way.
                    removeLoader()
                    if (visitorListResponse.code() == 200 && visitorListResponse.body() != null) {
                        vehicleList.clear()
                        if (visitorListResponse.isSuccessful && visitorListResponse.body() != null) {
                            // The response data replaces the cleared entries, and the adapter is
                            // given the same list object.
                            vehicleList.addAll(visitorListResponse.body()!!.data)
                            vehicleAdapter.setList(vehicleList)
                        }
                        showHideEmptyView()
                    }
                }
            })
    }

}
