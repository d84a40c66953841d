/*
 * Shows the connected user's visitor centers, lets one company be picked for each center, and
 * sends those picks to the server. On every resume it asks for the company list of each center
 * that has a worker. It counts each reply, each error and each center skipped without a request,
 * and builds the list once the count reaches the number of visitor centers. Picks collect in
 * userCompanyModels, keyed by pcCode. Submit merges one update request per pick and closes the
 * screen when all of them finish or on the first error, while onDestroyView cancels whatever is
 * still running.
 */
package com.pritalia.ui.fragment.account

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver

import com.pritalia.R
import com.pritalia.databinding.FragmentProfessionalPreferredCenterBinding
import com.pritalia.datas.bean.VACenterCompanyModel
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.VisitorCenter
import com.pritalia.datas.bean.VisitorCenterOnlyCompany
import com.pritalia.helper.Logger
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.activity.common.URActivity
import com.pritalia.ui.adapter.ProfessionalPreferredCenterListAdapter
import com.pritalia.ui.fragment.common.URContainerFragment

import retrofit2.Response

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Professional Preferred Center Selection Fragment
 */
class ProfessionalPreferredCenterSelectionFragment : URContainerFragment(), LifecycleObserver {


    private val LOGGER = Logger.getLogger(ProfessionalPreferredCenterSelectionFragment::class.java)

    /**
     * Holds at most one entry per pcCode, because the adapter listener removes the earlier pick
     * for a center before adding the new one; a cleared pick stays in the list as an entry with a
     * null id.
     */
    var userCompanyModels = ArrayList<VACenterCompanyModel>()
    /**
     * Set in afterSetContentView and read everywhere else with !!, so no other method may run
     * before the view is bound.
     */
    var binding: FragmentProfessionalPreferredCenterBinding? = null


    override fun getTitle(ctx: Context): String {
        return getString("personal.information.professionals")
    }

    override fun getMainLayoutId(): Int {
        return R.layout.fragment_professional_preferred_center
    }

    override fun afterSetContentView() {
        // Binds to the fragment's root view, so this needs the view to exist already, or view!!
        // throws.
        binding = DataBindingUtil.bind(view!!)

        binding!!.btnCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding!!.btnSubmit.setOnClickListener {
            // With no connected user the click does nothing, and the button stays as it is.
            if (ContainerActivity.getConnectedUser() != null && ContainerActivity.isUserConnected()) {
                //Update preferred center of each center
                callUpdateVisitorCenterCompany()
            }
        }
    }

    /**
     * Replaced on each submit, so onDestroyView only cancels the most recent update stream.
     */
    private var subscriptionForUpdateVisitorCenterCompany: Subscription? = null
    /**
     * clear() unsubscribes the current requests but leaves the composite usable, which lets the
     * next onResume add new ones.
     */
    private val subscriptionsForCompaniesList = CompositeSubscription()

    /**
     * Unsubscribing first stops late callbacks from touching the loader or activity after the view
     * is gone. The company lists are asked again on the next resume.
     */
    override fun onDestroyView() {
        subscriptionForUpdateVisitorCenterCompany?.unsubscribe()
        subscriptionsForCompaniesList.clear()
        super.onDestroyView()
    }

    private fun callUpdateVisitorCenterCompany() {
        // Checked again here, so no loader is shown and no request is sent without a connected
        // user.
        if (ContainerActivity.getConnectedUser() != null && ContainerActivity.isUserConnected()) {
            showLoader()
            val observableList = ArrayList<Observable<Response<VisitorResponse<Void>>>>()

            //Add an update observable for each selected company
            for (item in userCompanyModels) {
                // Each request is subscribed on its own new thread, so the updates run in
                // parallel; two picked centers give two requests and two onNext calls before the
                // single onCompleted.
                observableList.add(mDataManager.updateVisitorCenterOnlyCompany(VisitorCenterOnlyCompany(item.centerCompanyId, item.pcCode))
                        .subscribeOn(Schedulers.newThread()))
            }

            // An empty list of picks merges into a stream that completes at once, so onCompleted
            // closes the screen without sending anything.
            subscriptionForUpdateVisitorCenterCompany = Observable.merge(observableList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Response<VisitorResponse<Void>>> {
                        override fun onNext(voidVisitorResponse: Response<VisitorResponse<Void>>) {
                            // Both 200 and 204 count as success. The screen closes once, in
                            // onCompleted, after every update has answered. Any other status is
                            // thrown, which ends the stream in onError instead.
                            if (voidVisitorResponse.code() == 200 || voidVisitorResponse.code() == 204) {
                                runOnUiThread {
                                    removeLoader()
                                }
                            } else {
                                throw Exception(voidVisitorResponse.message())
                            }
                        }

                        override fun onCompleted() {
                            runOnUiThread {
                                removeLoader()
                                requireActivity().onBackPressed()
                            }
                        }

                        // If no exception object is passed, only the loader is removed and the
                        // screen stays open.
                        override fun onError(e: Throwable?) {
                            runOnUiThread {
                                removeLoader()
                                if (e != null) {
                                    val description = e.localizedMessage
                                    Toast.makeText(
                                            requireContext(),
                                            if (TextUtils.isEmpty(description)) getString("premium.bank.connection.error") else description,
                                            Toast.LENGTH_LONG
                                    ).show()
                                    // The technical log is sent only when the connected user has a
                                    // non-empty email.
                                    if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().email)) {
                                        mServiceProxy.sendTechnicalErrorLogs("updateVisitorCenterCompany", ContainerActivity.getConnectedUser().email)
                                    }
                                    LOGGER.e("ProfessionalPreferredCenterSelectionFragment: " + description)
                                    requireActivity().onBackPressed()
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Runs on every resume, so returning to this screen fetches the lists again and rebuilds the
     * adapter.
     */
    override fun onResume() {
        super.onResume()
        callCompaniesListAPI()
    }

    /**
     * get List of companies of each center
     */
    private fun callCompaniesListAPI() {
        showLoader()
        // Local to this call and shared by every callback created in the loop. Example: with three
        // centers, one of them without a worker, the else branch sets the count to 1 at once, and
        // the second reply to arrive raises it to 3 and builds the list.
        var noOfAPICalled = 0
        for (item in ContainerActivity.getConnectedUser().visitorCenters) {
            // center!! throws if a visitor center has no center object.
            if (item.center!!.hasWorker) {
                // No scheduler is set here, so the thread of the callbacks is whatever
                // mDataManager's observable uses.
                subscriptionsForCompaniesList.add(mDataManager.getVisitorCenterCompanyList(item.pcCode).subscribe(object : Subscriber<Response<VisitorResponse<List<VACenterCompanyModel>>>>() {
                    override fun onCompleted() {

                    }

                    // An error counts like a reply, so the list is still built once every center
                    // is counted.
                    override fun onError(throwable: Throwable) {
                        noOfAPICalled++
                        if (noOfAPICalled == ContainerActivity.getConnectedUser().visitorCenters.size) {
                            initRecyclerViewWithData()
                        }
                        // The loader is removed on every error, whereas onNext removes it only at
                        // the final count.
                        removeLoader()
                    }

                    override fun onNext(r: Response<VisitorResponse<List<VACenterCompanyModel>>>) {
                        if (r.code() == 200) {
                            // Only a 200 reply replaces the center's companies; any other code
                            // leaves the existing companies in place, but it is still counted.
                            item.center?.companies = r.body()?.data

                        }
                        noOfAPICalled++
                        if (noOfAPICalled == ContainerActivity.getConnectedUser().visitorCenters.size) {
                            initRecyclerViewWithData()
                            removeLoader()
                        }

                    }

                }))

            } else {
                // A center with no worker gets no request but still counts, because the target is
                // the full size of visitorCenters.
                noOfAPICalled++
                if (noOfAPICalled == ContainerActivity.getConnectedUser().visitorCenters.size) {
                    initRecyclerViewWithData()
                    removeLoader()
                }
            }
        }

    }


    /**
     * Init RV
     */
    internal fun initRecyclerViewWithData() {
        binding!!.rvProfessionalPreferredCenter.hasFixedSize()
        val center = ArrayList<VisitorCenter>()
        for (item in ContainerActivity.getConnectedUser().visitorCenters) {
            // Only centers flagged isDisplayableWorker are listed, though every center was counted
            // before this method ran.
            if (item.isDisplayableWorker) {
                center.add(item)
            }
        }

        val preferredCompanySelectListener = object : ProfessionalPreferredCenterListAdapter.OnPreferredCompanySelectListener {
            override fun onPreferredCompanySelectListener(selectedId: Int?, pcCode: String) {

                // Choosing company A and then company B for the same pcCode leaves only B in the
                // list.
                var selectedItem = userCompanyModels.filter { x -> x.pcCode == pcCode }
                if (selectedItem.isNotEmpty()) { // To replace selected id among multiple choice
                    userCompanyModels.remove(selectedItem[0])
                }
                // Both branches enable submit, so clearing a pick still sends that center's
                // update, with a null company id.
                if (selectedId != null) {
                    binding!!.btnSubmit.isEnabled = true
                    userCompanyModels.add(VACenterCompanyModel(selectedId, pcCode = pcCode))
                } else {
                    binding!!.btnSubmit.isEnabled = true
                    userCompanyModels.add(VACenterCompanyModel(null, pcCode = pcCode))
                }
            }
        }

        // The cast throws if the host activity is not a URActivity.
        val adapter = ProfessionalPreferredCenterListAdapter(requireActivity() as URActivity, center, preferredCompanySelectListener)
        binding!!.rvProfessionalPreferredCenter.adapter = adapter
    }

}
