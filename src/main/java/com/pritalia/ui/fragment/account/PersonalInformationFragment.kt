/*
 * Shows the signed-in user's profile: identity fields, phone, email, masked password, vehicles,
 * professional centers and interest chips, each with an edit link that opens another fragment
 * through ContainerActivity. afterSetContentView binds the views and wires the links once, while
 * onResume reloads every section each time the screen comes back. The full visitor record is
 * fetched, stored as the global connected user and then used to fill the fields, after which one
 * company lookup per visitor center is counted until initViewWorker can build the professional
 * list. Vehicles live in the static SmartParkingPageFragment.vehicleList, which the adapter shows
 * directly. Selected interests come from the server, then InterestViewModel's two LiveData
 * observers mark and render them as chips. Three subscriptions kept in fields are cancelled in
 * onDestroyView.
 */
package com.pritalia.ui.fragment.account

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.chip.Chip
import com.pritalia.R
import com.pritalia.analytics.Analytics
import com.pritalia.analytics.AnalyticsEnum
import com.pritalia.databinding.FragmentPersonalInformationBinding
import com.pritalia.datas.bean.GenderEnum
import com.pritalia.datas.bean.InterestListModel
import com.pritalia.datas.bean.User
import com.pritalia.datas.bean.UserSelectedInterestModel
import com.pritalia.datas.bean.VACenterCompanyModel
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.VisitorCenter
import com.pritalia.datas.bean.smart_parking.VehicleModel
import com.pritalia.helper.Logger
import com.pritalia.helper.VisitorHelper
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.activity.common.URActivity
import com.pritalia.ui.adapter.PersonalInformationVehicleListAdapter
import com.pritalia.ui.adapter.ProfessionalSelectedCenterListAdapter
import com.pritalia.ui.fragment.account.smartParking.SmartParkingPageFragment
import com.pritalia.ui.fragment.common.URContainerFragment
import com.pritalia.ui.fragment.common.URFragment
import com.pritalia.ui.fragment.loyalty.ConnectLoyaltyFragment
import com.pritalia.ui.viewmodel.InterestViewModel
import com.prinedor.proxyclient.ProxyClient

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import retrofit2.Response

import rx.Subscriber
import rx.Subscription

class PersonalInformationFragment : URContainerFragment() {

    private val LOGGER = Logger.getLogger(PersonalInformationFragment::class.java)
    /**
     * Null until afterSetContentView binds the inflated view; nearly every method dereferences it
     * with !!, so they must run after that bind.
     */
    var binding: FragmentPersonalInformationBinding? = null
    private var subscriptionForVehicleList: Subscription? = null
    private var subscriptionVisitorAllInformation: Subscription? = null
    /**
     * Reassigned for each center inside the loop in displayProfessionalPreferredCenters, so it
     * ends up holding the last subscription started there.
     */
    private var subscribeGetVisitorCenterCompany: Subscription? = null
    /**
     * Assigned in initVehicleUI during afterSetContentView, before onResume can start the vehicle
     * request whose onNext calls setList on it.
     */
    private lateinit var vehicleAdapter: PersonalInformationVehicleListAdapter
    /**
     * Copied from the "centerSelected" argument and forwarded unchanged to the vehicle list
     * fragment; it stays "" when the fragment has no arguments.
     */
    private var DISPLAY_CENTER: String? = ""
    /**
     * Read once from the remote configuration and treated as false when the configuration or its
     * data is null; it gates both the phone row and the phone formatting in
     * fillUIWithPersonalInformation.
     */
    private var isPhoneNumberVisible = false
    private var interestList = mutableListOf<InterestListModel>()

    /**
     * Taken from the activity's ViewModelProvider, so the same instance and its LiveData survive
     * this fragment's view and are reused on every resume.
     */
    private lateinit var interestViewModel: InterestViewModel

    /**
     * The title is looked up through the base class's getString overload that takes a string key,
     * not an Android resource id.
     */
    override fun getTitle(ctx: Context): String {
        return getString("one.profile.menu.personal.informations")
    }

    override fun getMainLayoutId(): Int {
        return R.layout.fragment_personal_information
    }

    override fun afterSetContentView() {

        // view!! relies on the layout having been set already, which this callback's name implies;
        // DataBindingUtil.bind attaches to that existing view instead of inflating a new one.
        binding = DataBindingUtil.bind(view!!)

        interestViewModel = ViewModelProvider(requireActivity()).get(InterestViewModel::class.java)

        if (arguments != null) {
            DISPLAY_CENTER = arguments!!.getString("centerSelected", "")
        }

        // Underlines the six edit links by OR-ing the flag into the existing paint flags, so other
        // flags already set are kept.
        binding?.tvProfileEdit!!.paintFlags =
            binding?.tvProfileEdit!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding?.tvEmailAddressEdit!!.paintFlags =
            binding?.tvEmailAddressEdit!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding?.tvPasswordEdit!!.paintFlags =
            binding?.tvPasswordEdit!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding?.tvProfessionalEdit!!.paintFlags =
            binding?.tvProfessionalEdit!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding?.tvVehicleEdit!!.paintFlags =
            binding?.tvVehicleEdit!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding?.tvInterestsEdit!!.paintFlags =
            binding?.tvInterestsEdit!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        isPhoneNumberVisible = ProxyClient.getOneConfiguration()?.data?.isPhoneNumberVisible() ?: false
        binding?.llPhoneNumber!!.visibility = if (isPhoneNumberVisible) View.VISIBLE else View.GONE

        // Builds the vehicle adapter now so it exists before onResume's vehicle request can
        // deliver data.
        initVehicleUI()

        binding?.tvInterestsEdit!!.setOnClickListener {
            (requireActivity() as ContainerActivity).changeMainFragment(EditInterestsFragment(), true)
        }

        binding?.tvProfileEdit!!.setOnClickListener {
            (requireActivity() as ContainerActivity).changeMainFragment(EditPersonalInformationFragment(), true)
        }

        binding?.tvProfessionalEdit!!.setOnClickListener {
            (requireActivity() as ContainerActivity).changeMainFragment(ProfessionalPreferredCenterSelectionFragment(), true)
        }

        // The email and password links both open ConnectLoyaltyFragment; they differ only in the
        // prehomeReason value and the title passed in the bundle.
        binding?.tvEmailAddressEdit!!.setOnClickListener {
            val argument = Bundle()
            argument.putString("prehomeReason", "prehomeChangeEmail")
            argument.putString("prehomeTitle", getString("personal.information.email.address"))
            val mConnectLoyaltyFragment: URFragment = ConnectLoyaltyFragment()
            mConnectLoyaltyFragment.arguments = argument
            (requireActivity() as ContainerActivity).changeMainFragment(mConnectLoyaltyFragment, true)
        }

        binding?.tvPasswordEdit!!.setOnClickListener {
            val argument = Bundle()
            argument.putString("prehomeReason", "prehomeChangePassword")
            argument.putString("prehomeTitle", getString("personal.information.password"))
            val mConnectLoyaltyFragment: URFragment = ConnectLoyaltyFragment()
            mConnectLoyaltyFragment.arguments = argument
            (requireActivity() as ContainerActivity).changeMainFragment(mConnectLoyaltyFragment, true)
        }


        // Logged here and not in onResume, so returning from an edit screen to this view does not
        // record a second screen view.
        Analytics.getInstance(context).screenView(AnalyticsEnum.NAME_ACCOUNT_PERSONAL_INFORMATION, "profile")
    }

    override fun onResume() {
        super.onResume()

        // Hidden on every resume; initViewWorker shows it again once the company lookups have
        // finished or when there are no lookups to make.
        binding!!.tvProfessionalEdit.visibility = View.GONE

        // The request runs asynchronously, so the vehicle decision just below reads the connected
        // user as it was before this refresh returns.
        callPersonalInformationAPI()

        // The vehicle block is needed when any visitor center displays a licence plate or any
        // favorite center has a non-empty parkingPartner. The loop does not stop at the first
        // match, but the result is the same.
        var hasLicencePlate = isLicencePlateAvailable(ContainerActivity.getConnectedUser().visitorCenters)
        var parkingAvailable: Boolean = false
        val favoriteVisitorCenters = ContainerActivity.getConnectedUser().favoriteVisitorCenters
        if (favoriteVisitorCenters.isNotEmpty()) {
            for (el in favoriteVisitorCenters) {
                if (!TextUtils.isEmpty(el.center.parkingPartner) && el.center.parkingPartner!!.isNotEmpty()) {
                    parkingAvailable = true
                }
            }
        }

        // When both checks are false, the block is hidden and no request is made; only
        // manageVehicleUIBasedOnData makes the block visible again.
        if (!hasLicencePlate && !parkingAvailable) {
            binding!!.llVehicleInfoBlock.visibility = View.GONE
        } else {
            callVehicleVisitorAPI()
        }

        callInterestAPI()
    }

    /**
     * Clears the old chips, requests the user's selected interests, then asks the view model to
     * load every interest. The two observers registered below mark the selection and draw the
     * chips.
     */
    private fun callInterestAPI() {
        binding!!.chipGroupInterest.removeAllViews()

        // Captured by both the subscriber and the first observer. onNext replaces it, and the
        // observer reads whichever list is current when it fires. If the LiveData already holds a
        // value from an earlier visit, the observer fires on registration while this list is still
        // empty and simply hides the chips.
        var userSelectedInterestList = mutableListOf<UserSelectedInterestModel>()
        binding!!.chipGroupInterest.visibility = View.GONE
        binding!!.tvInterestsDesc.visibility = View.VISIBLE

        // This runs on every onResume with the same fragment as owner, so the old observers are
        // removed first to keep callbacks from stacking up on each visit.
        interestViewModel.interestListLiveData?.removeObservers(this)
        interestViewModel.selectedInterestListLiveData?.removeObservers(this)

        mDataManager.userInterest
            .subscribe(object :
                Subscriber<Response<VisitorResponse<List<UserSelectedInterestModel>>>>() {
                override fun onCompleted() {}

                // On failure the loader is removed, a toast is shown only while the fragment is
                // attached, and a technical log is sent with the user's email.
                override fun onError(e: Throwable) {
                    removeLoader()
                    if (activity != null) {
                        Toast.makeText(activity, getString("share_error"), Toast.LENGTH_LONG)
                            .show()
                    }
                    mServiceProxy.sendTechnicalErrorLogs(
                        "userInterest",
                        ContainerActivity.getConnectedUser().email
                    )
                }

                override fun onNext(response: Response<VisitorResponse<List<UserSelectedInterestModel>>>) {
                    userSelectedInterestList = mutableListOf()

                    // An empty data list counts the same as a failed response: the chips stay
                    // hidden and the description text stays shown.
                    if (response.isSuccessful && response.body() != null && response.body()?.data != null
                        && response.body()?.data?.isNotEmpty() == true
                    ) {
                        userSelectedInterestList = response.body()?.data?.toMutableList()
                            ?: mutableListOf()
                        binding!!.chipGroupInterest.visibility = View.VISIBLE
                    } else {
                        binding!!.chipGroupInterest.visibility = View.GONE
                        binding!!.tvInterestsDesc.visibility = View.VISIBLE
                    }

                    // Called in both branches, so the all-interests observer gets a chance to
                    // update the section even when the user has nothing selected.
                    interestViewModel.loadInterest()
                }
            })

        /**
         * Mark the user's selected interests within the full interest list.
         */
        interestViewModel.interestListLiveData?.observe(this) { allInterestList ->
            if (userSelectedInterestList.isNotEmpty()) {
                interestViewModel.filterUserInterestList(
                    allInterestList,
                    userSelectedInterestList,
                    true
                )
            } else {
                // With no selected interests, the description text replaces the chip group.
                binding!!.chipGroupInterest.visibility = View.GONE
                binding!!.tvInterestsDesc.visibility = View.VISIBLE
            }
        }

        /**
         * Render all selected tags.
         */
        interestViewModel.selectedInterestListLiveData?.observe(this) { selectedInterestList ->
            binding!!.chipGroupInterest.removeAllViews()
            // Each emission rebuilds the group from scratch. An empty emission still shows the
            // group and hides the description, leaving an empty visible area.
            binding!!.chipGroupInterest.visibility = View.VISIBLE
            binding!!.tvInterestsDesc.visibility = View.GONE
            for (interest in selectedInterestList) {
                // context!! requires the fragment to still be attached when the LiveData emits;
                // the chips are created non-clickable because the third argument is left at its
                // default.
                binding!!.chipGroupInterest.addView(
                    createInterestChip(
                        context!!,
                        interest
                    )
                )
            }
        }
    }

    /**
     * Inflates the chip layout with no parent, so the ChipGroup's addView supplies the layout
     * params. The layout's root must be a Chip or the cast throws ClassCastException; isChecked
     * mirrors the model's isSelected flag.
     */
    private fun createInterestChip(
        context: Context,
        interestModel: InterestListModel,
        isChipClickable: Boolean = false
    ): Chip {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_interest_chip, null)
        return (inflate as Chip).apply {
            text = interestModel.name
            isChecked = interestModel.isSelected
            isClickable = isChipClickable
        }
    }

    /**
     * Cancels the three stored subscriptions before the base class tears the view down, so their
     * callbacks stop reaching the binding.
     */
    override fun onDestroyView() {
        subscriptionForVehicleList?.unsubscribe()
        subscriptionVisitorAllInformation?.unsubscribe()
        subscribeGetVisitorCenterCompany?.unsubscribe()
        super.onDestroyView()
    }

    /**
     * Loads the user's vehicles into the static list shared with SmartParkingPageFragment and
     * switches the block between the list and the empty text.
     */
    private fun callVehicleVisitorAPI() {
        subscriptionForVehicleList =
            mDataManager.vehicleList.subscribe(object :
                Subscriber<Response<VisitorResponse<List<VehicleModel>>>>() {
                override fun onCompleted() {
                }

                // The toast shows the exception's message, or the generic connection error when
                // that message is null.
                override fun onError(e: Throwable) {
                    Toast.makeText(
                        requireContext(),
                        e.localizedMessage
                            ?: getString("premium.bank.connection.error"), Toast.LENGTH_LONG
                    )
                        .show()
                    // The technical log is sent only when a connected user with a non-empty email
                    // exists.
                    if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().email)) mServiceProxy.sendTechnicalErrorLogs(
                        "callVehicleVisitorAPI",
                        ContainerActivity.getConnectedUser().email
                    )
                    LOGGER.e("PersonalInformationFragment: " + e.localizedMessage)
                }

                override fun onNext(response: Response<VisitorResponse<List<VehicleModel>>>) {
                    if (response.code() == 200 && response.body() != null) {

                        // Clearing and refilling the shared static list in place keeps the
                        // adapter, which was built over this same list object, in step with it.
                        SmartParkingPageFragment.vehicleList.clear()
                        if (response.isSuccessful && response.body() != null) {
                            SmartParkingPageFragment.vehicleList.addAll(response.body()!!.data)
                            vehicleAdapter.setList(SmartParkingPageFragment.vehicleList)
                        }

                        // Runs after every 200 response, so the block becomes visible and the
                        // empty text appears when the server returns no vehicles.
                        manageVehicleUIBasedOnData()
                    } else {
                        // For a non-200 response, VisitorHelper supplies the message; when that
                        // message is empty the generic connection error is shown instead.
                        val errorMessage = VisitorHelper.getVisitorErrorMessage(response)
                        Toast.makeText(
                            requireContext(),
                            if (TextUtils.isEmpty(errorMessage)) (getString("premium.bank.connection.error")) else errorMessage,
                            Toast.LENGTH_LONG
                        )
                            .show()
                        if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().email)) mServiceProxy.sendTechnicalErrorLogs(
                            "callVehicleVisitorAPI",
                            ContainerActivity.getConnectedUser().email
                        )
                        LOGGER.e("PersonalInformationFragment: " + errorMessage)
                    }
                }
            })
    }

    /**
     * Always shows the vehicle block, then picks the empty text or the list. For example, zero
     * vehicles shows the empty text and hides rvYourVehicle.
     */
    private fun manageVehicleUIBasedOnData() {
        binding!!.let {
            it.llVehicleInfoBlock.visibility = View.VISIBLE
            if (SmartParkingPageFragment.vehicleList.isEmpty()) {
                it.tvVehicleEmptyValue.visibility = View.VISIBLE
                it.rvYourVehicle.visibility = View.GONE
            } else {
                it.tvVehicleEmptyValue.visibility = View.GONE
                it.rvYourVehicle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The adapter is given the static list itself rather than a copy of it, which is why refilling
     * that list in callVehicleVisitorAPI is enough to feed it.
     */
    private fun initVehicleUI() {
        vehicleAdapter =
            PersonalInformationVehicleListAdapter(requireActivity(), SmartParkingPageFragment.vehicleList)
        binding!!.rvYourVehicle.adapter = vehicleAdapter
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip a full relayout on updates.
        binding!!.rvYourVehicle.setHasFixedSize(true)
        vehicleAdapter.notifyDataSetChanged()
        binding!!.tvVehicleEdit.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("centerSelected", DISPLAY_CENTER)
            val mPersonalInformationVehicleListFragment = PersonalInformationVehicleListFragment()
            mPersonalInformationVehicleListFragment.arguments = bundle
            (requireActivity() as ContainerActivity).changeMainFragment(
                mPersonalInformationVehicleListFragment,
                true
            )
        }
    }

    /**
     * Null and empty lists both give false; otherwise the result is true as soon as one center has
     * isDisplayableWorker set.
     */
    private fun workerFeatureAvailable(userVisitorCenters: List<VisitorCenter>?): Boolean {
        if (userVisitorCenters != null) {
            return userVisitorCenters.any {
                it.isDisplayableWorker
            }
        }

        return false
    }

    /**
     * Same rule as workerFeatureAvailable, applied to isDisplayableLicencePlate.
     */
    private fun isLicencePlateAvailable(userVisitorCenters: List<VisitorCenter>?): Boolean {
        if (userVisitorCenters != null) {
            return userVisitorCenters.any { it.isDisplayableLicencePlate }
        }

        return false
    }

    /**
     * Counts one completion per visitor center and builds the list once the count equals the
     * connected user's center count. For example, with three centers, one with no company id
     * counts at once as 1, and the two lookups raise the count to 3 through either onNext or
     * onError, which then calls initViewWorker.
     */
    private fun displayProfessionalPreferredCenters() {
        val userVisitorCenters = ContainerActivity.getConnectedUser().visitorCenters
        var noOfAPICalled: Int = 0
        val displayableCompanies = arrayListOf<VACenterCompanyModel>()
        // No centers, or no center flagged as worker, hides the professional block and sets the
        // "not registered" text.
        if (userVisitorCenters != null && userVisitorCenters.isNotEmpty() && workerFeatureAvailable(
                userVisitorCenters
            )
        ) {
            showLoader()
            for (userCenter: VisitorCenter in userVisitorCenters) {
                // Centers with a null or non-positive company id are not looked up, but they still
                // count toward the completion total.
                if (userCenter.centerCompanyId != null && userCenter.centerCompanyId!! > 0) {
                    mDataManager.getVisitorCenterCompany(
                        userCenter.pcCode,
                        userCenter.centerCompanyId!!
                    ).also {
                            subscribeGetVisitorCenterCompany = it.subscribe(object :
                                Subscriber<Response<VisitorResponse<VACenterCompanyModel>>>() {
                                override fun onCompleted() {
                                }

                                override fun onError(e: Throwable) {
                                    // Errors count as completions too, so initViewWorker still
                                    // runs with the companies gathered so far; the loader is
                                    // removed on each error.
                                    noOfAPICalled += 1
                                    if (noOfAPICalled == ContainerActivity.getConnectedUser().visitorCenters.size) {
                                        // Writes the list back onto the connected user; its
                                        // entries now carry the currentCompanyInfo set in onNext.
                                        ContainerActivity.getConnectedUser().visitorCenters = userVisitorCenters
                                        initViewWorker(displayableCompanies)
                                    }
                                    removeLoader()
                                }

                                override fun onNext(response: Response<VisitorResponse<VACenterCompanyModel>>) {
                                    if (response.code() == 200) {
                                        // Only a 200 response attaches the company to its center
                                        // and adds it to the list that initViewWorker displays.
                                        userCenter.currentCompanyInfo = response.body()?.data
                                        displayableCompanies.add(response.body()?.data!!)
                                    }

                                    noOfAPICalled += 1
                                    if (noOfAPICalled == ContainerActivity.getConnectedUser().visitorCenters.size) {
                                        ContainerActivity.getConnectedUser().visitorCenters = userVisitorCenters
                                        initViewWorker(displayableCompanies)
                                        removeLoader()
                                    }
                                }
                            })
                        }
                } else {
                    noOfAPICalled += 1
                    if (noOfAPICalled == ContainerActivity.getConnectedUser().visitorCenters.size) {
                        ContainerActivity.getConnectedUser().visitorCenters = userVisitorCenters
                        initViewWorker(displayableCompanies)
                        removeLoader()
                    }
                }
            }
        } else {
            binding!!.llProfessionalBlock.visibility = View.GONE
            binding!!.tvProfessionalValue.text =
                getString("personal.information.professionals.not.registered")
        }
    }

    /**
     * Does nothing unless the fragment is attached to a URActivity. Otherwise it shows the edit
     * link and the block, and picks the "working near" text only when at least one company was
     * collected.
     */
    fun initViewWorker(displayableCompanies: ArrayList<VACenterCompanyModel>) {
        if (activity != null) {
            if (activity is URActivity) {
                val adapter = ProfessionalSelectedCenterListAdapter(
                    requireActivity() as URActivity,
                    displayableCompanies
                )
                binding!!.tvProfessionalEdit.visibility = View.VISIBLE
                binding!!.rvProfessional.adapter = adapter
                binding!!.llProfessionalBlock.visibility = View.VISIBLE

                if (displayableCompanies.isNotEmpty()) {
                    binding!!.tvProfessionalValue.text =
                        getString("personal.information.working.near")
                } else {
                    binding!!.tvProfessionalValue.text =
                        getString("personal.information.professionals.not.registered")
                }
            }
        }
    }

    /**
     * Shows the loader, then fetches the full visitor record only when a user is connected; onNext
     * fills the fields and starts the professional lookups.
     */
    private fun callPersonalInformationAPI() {
        showLoader()
        if (ContainerActivity.getConnectedUser() != null && ContainerActivity.isUserConnected()) {
            mDataManager.getVisitorAllInformation(ContainerActivity.getConnectedUser().getId()).also {
                subscriptionVisitorAllInformation = it.subscribe(object : Subscriber<User>() {
                    override fun onCompleted() {
                    }

                    // The loader is removed and the error message, or the generic fallback, is
                    // shown as a toast; the fields keep their previous values.
                    override fun onError(throwable: Throwable) {
                        removeLoader()
                        Toast.makeText(
                            requireContext(),
                            throwable.localizedMessage
                                ?: getString("premium.bank.connection.error"), Toast.LENGTH_LONG
                        )
                            .show()
                    }

                    override fun onNext(userModel: User) {
                        // The global user is replaced with the fresh one before the UI is filled.
                        // The later reads of ContainerActivity.getConnectedUser() in this screen use this copy.
                        ContainerActivity.setUser(userModel)
                        // Runs before displayProfessionalPreferredCenters so both read the record
                        // that setUser has just stored.
                        fillUIWithPersonalInformation()
                        displayProfessionalPreferredCenters()
                        removeLoader()
                    }
                })
            }
        }
    }

    private fun fillUIWithPersonalInformation() {
        removeLoader()
        val user = ContainerActivity.getConnectedUser()

        // The gender is compared with the enum labels ignoring case; a null or unmatched value
        // shows the "prefer not to say" text.
        if (user.gender != null && user.gender.equals(
                GenderEnum.MALE.getLabel(),
                ignoreCase = true
            )
        ) {
            binding!!.tvTitleValue.text = getString("prehome.form.account.civility.m")
        } else if (user.gender != null && user.gender.equals(
                GenderEnum.FEMALE.getLabel(),
                ignoreCase = true
            )
        ) {
            binding!!.tvTitleValue.text = getString("prehome.form.account.civility.f")
        } else {
            binding!!.tvTitleValue.text = getString("personal.information.title.prefer.not.to.say")
        }
        binding!!.tvFirstNameValue.text = getFormattedValues(user.firstName)
        binding!!.tvLastNameValue.text = getFormattedValues(user.lastName)
        // Day, month and year are inserted as stored, with no padding: 5, 3 and 1990 give
        // "5/3/1990".
        binding!!.tvBirthdateValue.text = "${user.birthDate}/${user.birthMonth}/${user.birthYear}"
        binding!!.tvPostcodeValue.text = getFormattedValues(user.zipCode)

        // The phone is formatted only when the phone row is enabled and a phone exists. For
        // example, "441234567890" gets a plus, parses to code 44, and is shown as "+44
        // 1234567890". A value shorter than 4 characters after the plus is added shows "-", and a
        // parse failure shows the stored value without the added plus.
        if (isPhoneNumberVisible && !TextUtils.isEmpty(user.phone)) {
            val phoneNumber = if (user.phone.startsWith("+")) user.phone else "+" + user.phone
            if (phoneNumber.length >= 4) {
                val code = getCountryCode(phoneNumber)
                if (code != null) {
                    val countryCode = "+$code"
                    // phoneNumber always starts with "+", so the first match of "+code" is the
                    // prefix, and removing it leaves the national part.
                    binding!!.tvPhoneNumberValue.text = countryCode + " " + phoneNumber.replaceFirst(countryCode, "")
                } else {
                    binding!!.tvPhoneNumberValue.text = user.phone
                }
            } else {
                binding!!.tvPhoneNumberValue.text = "-"
            }
        } else {
            binding!!.tvPhoneNumberValue.text = "-"
        }

        binding!!.tvEmailAddressValue.text = getFormattedValues(user.email)
        binding!!.tvPasswordValue.text = "**********"
    }

    /**
     * Parsing with a null default region works only with a leading "+", so one is added when
     * absent. The country code is mapped to its main region and back. For an unknown code the
     * library gives region "ZZ", for which getCountryCodeForRegion returns 0, so "0" is returned.
     */
    private fun getCountryCode(phone: String): String? {
        val number = if (phone.startsWith("+")) phone else "+" + phone
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(requireContext())
        var phoneNumber: Phonenumber.PhoneNumber? = null

        try {
            phoneNumber = phoneUtil.parse(number, null)
        } catch (e: NumberParseException) {
            // A parse failure is logged at debug level and leaves phoneNumber null, which makes
            // the method return null.
            LOGGER.d("error during parsing a number $phone")
        }
        if (phoneNumber == null) {
            return null
        }
        val regionCode = phoneUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
        return phoneUtil.getCountryCodeForRegion(regionCode).toString()
    }

    /**
     * Null or empty values become "-"; strings made only of whitespace are returned unchanged.
     */
    private fun getFormattedValues(value: String?): String {
        return if (value == null || TextUtils.isEmpty(value)) "-" else value
    }

}
