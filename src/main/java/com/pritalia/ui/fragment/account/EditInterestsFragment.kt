/*
 * Lets the user edit their interests by toggling chips. It shares an activity-scoped
 * InterestViewModel. On every resume it re-attaches three observers: the status observer shows or
 * hides the loader, the full list with selection flags rebuilds the chips, and the base list
 * starts a fetch of the user's saved interests, whose result goes back to filterUserInterestList.
 * Toggling a chip writes isSelected into that list's objects and enables Save. Save sends the
 * selected items to putUserInterest and navigates back on success. Failed requests show a toast
 * and send a technical error log.
 */
package com.pritalia.ui.fragment.account

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.pritalia.R
import com.pritalia.databinding.FragmentEditInterestsBinding
import com.pritalia.datas.bean.InterestListModel
import com.pritalia.datas.bean.PutInterestModel
import com.pritalia.datas.bean.UserSelectedInterestModel
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.helper.Logger
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.common.State
import com.pritalia.ui.fragment.common.URContainerFragment
import com.pritalia.ui.viewmodel.InterestViewModel
import retrofit2.Response
import rx.Subscriber

class EditInterestsFragment : URContainerFragment() {
    /**
     * Stays null until afterSetContentView; later code uses !!, so it must run first.
     */
    var binding: FragmentEditInterestsBinding? = null
    lateinit var interestViewModel: InterestViewModel
    private val LOGGER = Logger.getLogger(EditInterestsFragment::class.java)

    /**
     * Replaced wholesale by the observer. Chips write into these same objects, so Save reads their
     * current selection from here.
     */
    private var allInterestList: ArrayList<InterestListModel> = ArrayList()

    override fun getTitle(ctx: Context): String {
        return getString("personal.information.interests")
    }

    override fun getMainLayoutId(): Int {
        return R.layout.fragment_edit_interests
    }

    override fun afterSetContentView() {
        binding = DataBindingUtil.bind(view!!)
        // Scoped to the activity, so this instance and its LiveData are shared with other users of
        // it in the same activity.
        interestViewModel = ViewModelProvider(requireActivity())[InterestViewModel::class.java]

        binding!!.btnCancel.setOnClickListener { requireActivity().onBackPressed() }

        binding!!.btnSave.setOnClickListener {

            // For example, three interests with two selected produce two PutInterestModel entries,
            // each holding the category id as a string and the name.
            val selectedInterests = allInterestList.filter { it.isSelected }
            val input = arrayListOf<PutInterestModel>()
            selectedInterests.forEach {
                input.add(PutInterestModel(it.categoryId.toString(), it.name))
            }
            callPutInterestListAPI(input)
        }
    }

    override fun onResume() {
        super.onResume()

        // Old observers are removed first so that repeated resumes do not stack duplicate
        // observers on the same LiveData.
        interestViewModel.status.removeObservers(this)
        interestViewModel.allInterestWithSelectedListLiveData.removeObservers(this)
        interestViewModel.interestListLiveData.removeObservers(this)
        interestViewModel.status.observe(this) { state ->
            when (state) {
                State.LOADING -> {
                    showLoader()
                }
                else -> {
                    removeLoader()
                }
            }
        }
        // The cast assumes the emitted list is an ArrayList. Chips are cleared before being
        // re-added, so each emission replaces them instead of appending.
        interestViewModel.allInterestWithSelectedListLiveData.observe(this) { allData ->
            allInterestList = allData as ArrayList<InterestListModel>

            binding!!.chipGroupInterest.removeAllViews()
            allInterestList.forEach {
                binding!!.chipGroupInterest.addView(createInterestChip(context!!, it, true))
            }
        }
        // Each emission starts a new request; onNext or onError hides the loader again.
        interestViewModel.interestListLiveData.observe(this) { firstInterestData ->
            showLoader()
            mDataManager.userInterest
                .subscribe(object : Subscriber<Response<VisitorResponse<List<UserSelectedInterestModel>>>>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        removeLoader()
                        if (activity != null) Toast.makeText(
                            activity,
                            getString("share_error"),
                            Toast.LENGTH_LONG
                        ).show()
                        mServiceProxy.sendTechnicalErrorLogs(
                            "userInterest",
                            ContainerActivity.getConnectedUser().email
                        )
                    }

                    override fun onNext(response: Response<VisitorResponse<List<UserSelectedInterestModel>>>) {
                        // An unsuccessful or empty response skips the filter step silently and
                        // only removes the loader.
                        if (response.isSuccessful && response.body() != null) {
                            val responseDATA = response.body()?.data
                            interestViewModel.filterUserInterestList(
                                firstInterestData,
                                responseDATA,
                                false
                            )
                        }
                        removeLoader()
                    }
                })
        }
    }

    /** API call and response */
    //region ********************************************************** callPutInterestListAPI ***************************************************
    private fun callPutInterestListAPI(selectedInterestListModels: List<PutInterestModel>) {
        showLoader()
        mDataManager.putUserInterest(selectedInterestListModels)
            .subscribe(object : Subscriber<Response<VisitorResponse<Void>>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    removeLoader()
                    if (activity != null) Toast.makeText(
                        activity,
                        getString("share_error"),
                        Toast.LENGTH_LONG
                    ).show()
                    mServiceProxy.sendTechnicalErrorLogs(
                        "userInterest",
                        ContainerActivity.getConnectedUser().email
                    )
                }

                override fun onNext(response: Response<VisitorResponse<Void>>) {
                    // On success the screen is left and the loader is not removed on this branch;
                    // on failure the user stays with the selection intact.
                    if (response.isSuccessful) {
                        requireActivity().onBackPressed()
                    } else {
                        removeLoader()
                        Toast.makeText(activity, getString("share_error"), Toast.LENGTH_LONG).show()
                    }
                }
            })
    }
    //endregion

    private fun createInterestChip(
        context: Context, interestModel: InterestListModel, checkable: Boolean = false
    ): Chip {
        // Inflating with a null parent ignores the root's layout_ attributes; the ChipGroup gives
        // default params when the chip is added.
        val chipView =
            LayoutInflater.from(context).inflate(R.layout.layout_interest_chip, null) as Chip
        chipView.apply {
            text = interestModel.name
            // The checked state is set before the listener is attached, so this initial value does
            // not enable Save.
            isChecked = interestModel.isSelected
            // With checkable false the chip cannot be toggled; this screen always passes true.
            isClickable = checkable
            setOnCheckedChangeListener { buttonView, isChecked ->
                LOGGER.d("Clicked on ${interestModel.name}")
                interestModel.isSelected = isChecked
                binding!!.btnSave.isEnabled = true
            }
        }
        return chipView
    }
}
