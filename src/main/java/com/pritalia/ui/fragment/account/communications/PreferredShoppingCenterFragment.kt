/*
 * Lets a signed-in visitor add a shopping center to their favorites by choosing a country and then
 * a center. afterSetContentView reads optional bundle arguments into the fields, fills the country
 * spinner, and rebuilds the center list each time a country is selected. Picking a center fetches
 * that center's legal texts. If the stored commercial-email text needs consent, a dialog must be
 * accepted and an opt-in created before the favorite update runs. The update marks the new center
 * favorite, then unmarks lastCenter when one was passed, and closes the screen; callbacks arriving
 * while the fragment is not visible return without acting.
 */
package com.pritalia.ui.fragment.account.communications

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.pritalia.R
import com.pritalia.databinding.FragmentPreferredShoppingCentersBinding
import com.pritalia.databinding.ViewAddPrefCenterMustAcceptCommercialEmailBinding
import com.pritalia.datas.bean.VisitorApi.CustomerOptinsModel
import com.pritalia.datas.bean.VisitorApi.VisitorLegalTextModel
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.VisitorCenterOnlyFavorite
import com.pritalia.helper.Logger
import com.pritalia.helper.OneUtils
import com.pritalia.helper.Utils
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.fragment.common.URContainerFragment
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterConfiguration
import com.prinedor.proxyclient.model.remote.Country

import retrofit2.Response

import rx.Observer
import rx.Subscriber

class PreferredShoppingCenterFragment : URContainerFragment() {
    private val LOGGER = Logger.getLogger(
        PreferredShoppingCenterFragment::class.java
    )

    /**
     * When set, this center is unmarked as favorite in a second request, but only after the new
     * center has been saved.
     */
    var lastCenter: VisitorCenterOnlyFavorite? = null
    /**
     * Stays -1 when the argument is absent. It is matched against each returned legalTextId and is
     * also sent as the legal text id of the commercial-email opt-in.
     */
    var latestCommercialEmailLegalTextId = -1
    /**
     * Inserted into the consent dialog's body text.
     */
    var visitorCenterPref: String = ""
    /**
     * Chooses the dialog's description text only; the country list is chosen by
     * OneUtils.isMonoCenter() instead.
     */
    var isMonoCenter = false

    /**
     * Bundle keys read in afterSetContentView; each key is optional, and a missing key leaves the
     * matching field at its default.
     */
    companion object {
        val BUNDLE_KEY_LAST_CENTER = "BUNDLE_KEY_LAST_CENTER"
        val LATEST_COMMERCIAL_EMAIL_TEXT_ID = "LATEST_COMMERCIAL_EMAIL_TEXT_ID"
        val VISITOR_CENTER_PREF = "VISITOR_CENTER_PREF"
        val VISITOR_CENTER_PREF_MONO_CENTER = "VISITOR_CENTER_PREF_MONO_CENTER"
    }

    override fun getTitle(ctx: Context) = getString("preferred.shopping.center.title")

    override fun getMainLayoutId() = R.layout.fragment_preferred_shopping_centers
    var binding: FragmentPreferredShoppingCentersBinding? = null

    override fun afterSetContentView() {
        // Binds to the view that is already inflated, so this must run after the fragment's view
        // exists.
        binding = DataBindingUtil.bind(view!!)
        if (arguments != null) {
            if (arguments!!.containsKey(BUNDLE_KEY_LAST_CENTER)) {
                val r = arguments!!.getSerializable(BUNDLE_KEY_LAST_CENTER) as VisitorCenterOnlyFavorite
                lastCenter = r
            }
            if (arguments!!.containsKey(LATEST_COMMERCIAL_EMAIL_TEXT_ID)) {
                latestCommercialEmailLegalTextId =
                    arguments!!.getSerializable(LATEST_COMMERCIAL_EMAIL_TEXT_ID) as Int
            }
            if (arguments!!.containsKey(VISITOR_CENTER_PREF)) {
                visitorCenterPref = arguments!!.getSerializable(
                    VISITOR_CENTER_PREF
                ) as String
            }
            if (arguments!!.containsKey(VISITOR_CENTER_PREF_MONO_CENTER)) {
                isMonoCenter = arguments!!.getSerializable(
                    VISITOR_CENTER_PREF_MONO_CENTER
                ) as Boolean
            }
        }

        // Mono-center setups list every country from allCountriesFromOne, other setups use
        // countries; getCountrySelectedPos makes the same choice.
        var countryList = (if (OneUtils.isMonoCenter()) ProxyClient.getOneConfiguration()!!.data.allCountriesFromOne
        else ProxyClient.getOneConfiguration()!!.data.countries) as ArrayList<Country>
        // Sorts case-insensitively by name, so "belgium" comes before "France".
        countryList.sortWith(Comparator { one, two -> one.name.compareTo(two.name, true) })

        if (ProxyClient.getAppConfiguration() != null) {
            // Falls back to the first country when the configured country code matches no entry.
            var countrySelectedPosition = getCountrySelectedPos() ?: 0

            val adapterCountry = ChangeCountryArrayAdapter(
                requireContext(), R.layout.cell_change_country_dropdown,
                countryList, countrySelectedPosition
            )
            binding!!.spCountry.adapter = adapterCountry
            binding!!.spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View,
                    position: Int,
                    id: Long
                ) {
                    val currentlySelectedCountry = parentView.selectedItem as Country

                    // Records the chosen position in the adapter and redraws it so the dropdown
                    // can mark the current country.
                    adapterCountry.currentlySelectedCountryPos = position
                    adapterCountry.notifyDataSetChanged()

                    val listCenters = arrayListOf<CenterConfiguration>()
                    val centerFavoriteVisitor = ContainerActivity.getConnectedUser().visitorCenters
                    // When the user has no visitorCenters list, listCenters stays empty and no
                    // centers are offered.
                    if (centerFavoriteVisitor != null) {
                        // Only offer centers the visitor has not already marked as favorite
                        for (center in currentlySelectedCountry.centers) {
                            // A center is left out only if some entry has the same pcCode,
                            // ignoring case, and is flagged favorite; a non-favorite entry for
                            // that code does not hide it.
                            if (centerFavoriteVisitor.filter { cfvElement ->
                                    cfvElement.pcCode.equals(center.pcCode, true) && cfvElement.isFavorite
                                }.isEmpty()) {
                                listCenters.add(center)
                            }
                        }
                    }

                    // Compares b to a on westfield, so higher values come first; ties are then
                    // ordered by name ascending, with case taken into account.
                    listCenters.sortWith(Comparator { a, b -> b.westfield.compareTo(a.westfield).let { if (it == 0) a.name.compareTo(b.name) else it } })
                    binding!!.rvMyPreferredShoppingCenters.adapter = CenterSelectionAdapter(requireContext(),
                        listCenters,
                        object : CenterSelectionAdapter.OnSelectCenterListener {
                            // Adding a center first checks its legal texts, and does not save the
                            // favorite directly.
                            override fun onAddCenterListener(centerConfiguration: CenterConfiguration) {
                                getVisitorLegalTexts(
                                    centerConfiguration.pcCode,
                                    centerConfiguration
                                )
                            }
                        })
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Selecting the initial country goes through the listener above, so the first center
            // list is built the same way as later ones.
            binding!!.spCountry.setSelection(countrySelectedPosition)
        }
    }

    /**
     * The default argument reads the app configuration's country, which needs
     * getAppConfiguration() to be non-null; afterSetContentView checks this before calling. The
     * method returns the index whose countryCode matches ignoring case, so "fr" matches "FR", or
     * null when nothing matches.
     */
    private fun getCountrySelectedPos(countryCodeSelected: String? = ProxyClient.getAppConfiguration()!!.details.country): Int? {
        if (countryCodeSelected != null && ProxyClient.getOneConfiguration()!!.data != null) {
            if (OneUtils.isMonoCenter() && ProxyClient.getOneConfiguration() != null
                && ProxyClient.getOneConfiguration()!!.data != null && ProxyClient.getOneConfiguration()!!.data.allCountriesFromOne != null
            ) {
                for (i in ProxyClient.getOneConfiguration()!!.data.allCountriesFromOne.indices) {
                    if (countryCodeSelected.equals(
                            ProxyClient.getOneConfiguration()!!.data.allCountriesFromOne.get(i).countryCode,
                            true
                        )
                    ) {
                        return i
                    }
                }

            } else {
                for (i in ProxyClient.getOneConfiguration()!!.data.countries.indices) {
                    if (countryCodeSelected.equals(
                            ProxyClient.getOneConfiguration()!!.data.countries.get(i).countryCode,
                            true
                        )
                    ) {
                        return i
                    }
                }

            }
        }
        return null
    }

    private fun getVisitorLegalTexts(newCenter: String?, centerConfiguration: CenterConfiguration) {
        // newCenter is the chosen center's pcCode; centerConfiguration is kept so the favorite
        // update can be built afterwards.
        mDataManager.getVisitorLegalTexts(newCenter)
            .subscribe(object : Subscriber<Response<VisitorResponse<List<VisitorLegalTextModel>>>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    if (!isVisible) return
                    removeLoader()
                    handleErrorMessageAndShowToast(e.message, "callUpdatePreferredShoppingCenter")
                }

                override fun onNext(response: Response<VisitorResponse<List<VisitorLegalTextModel>>>) {
                    if (!isVisible) return
                    // The call counts as successful only with HTTP 200 and a body whose data is
                    // non-null; anything else leaves the screen.
                    if (response.code() == 200 && response.body() != null && response.body()!!.data != null
                    ) {
                        val data = response.body()!!.data!!
                        // Example: with a stored id of 12, a returned text with legalTextId 12 and
                        // requireConsent true opens the dialog. If the id is missing or consent is
                        // not required, the center is saved straight away.
                        if (data.firstOrNull { k -> k.legalTextId == latestCommercialEmailLegalTextId && k.requireConsent } != null) {
                            displayDeleteAlertDialog {
                                acceptLatestCommercialEmail(centerConfiguration)
                            }
                        } else callUpdatePreferredShoppingCenter(
                            VisitorCenterOnlyFavorite(
                                centerConfiguration.pcCode, true
                            )
                        )
                    } else {
                        removeLoader()
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    /**
     * Builds a modal asking the visitor to accept commercial email before the center is added.
     * Only the accept button runs onAcceptListener; refusing or touching outside just dismisses
     * the dialog.
     */
    private fun displayDeleteAlertDialog(onAcceptListener: () -> Unit) {
        val dialog = Dialog(context!!, R.style.StyleSmartParking_CVV_HintDialog)
        val view = LayoutInflater.from(getContext())
            .inflate(R.layout.view_add_pref_center_must_accept_commercial_email, null, false)
        dialog.setContentView(view)
        val binding = ViewAddPrefCenterMustAcceptCommercialEmailBinding.bind(view)
        // The text is rendered as HTML, using description1 when the mono-center flag argument was
        // true and description2 otherwise, each filled with visitorCenterPref.
        Utils.setTextViewHtml(
            binding.tvBody, if (isMonoCenter) getString(
                "communications.centerpref.pop.in.description1", visitorCenterPref
            ) else getString(
                "communications.centerpref.pop.in.description2", visitorCenterPref,
            ), activity
        )
        binding.tvTitle.text = getString("communications.centerpref.pop.in.add.this.center")
        binding.btnAccept.text = getString("communications.centerpref.pop.in.accept.and.add.the.center")
        binding.btnRefuse.text = getString("communications.centerpref.pop.in.refuse.and.go.back")
        // With the close icon hidden, the dialog can only be closed through the two buttons or a
        // touch outside.
        binding.ivClose.visibility = View.GONE
        // The callback runs before dismiss, so the opt-in request has already started when the
        // dialog closes.
        binding.btnAccept.setOnClickListener { _: View? ->
            onAcceptListener()
            dialog.dismiss()
        }
        binding.btnRefuse.setOnClickListener { _: View? -> dialog.dismiss() }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    private fun acceptLatestCommercialEmail(centerConfiguration: CenterConfiguration) {
        // Records a granted consent (true) for the stored legal text id on the email channel with
        // the commercial type. Only a successful response continues to the favorite update.
        mDataManager.createCustomerOptins(
            CustomerOptinsModel(
                true, latestCommercialEmailLegalTextId, null,
                CommunicationsFragment.OptinChannel.EMAIL.channel,
                CommunicationsFragment.OptinType.COMMERCIAL.type,
            )
        ).subscribe(object : Observer<Response<VisitorResponse<CustomerOptinsModel>>> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) {
                handleErrorMessageAndShowToast(e.message, "callUpdateOptinAPI")
            }

            override fun onNext(visitorResponse: Response<VisitorResponse<CustomerOptinsModel>>) {
                if (!isVisible) return

                if (visitorResponse.isSuccessful) {
                    callUpdatePreferredShoppingCenter(
                        VisitorCenterOnlyFavorite(centerConfiguration.pcCode, true)
                    )
                } else {
                    handleErrorMessageAndShowToast(visitorResponse.message(), "callUpdateOptinAPI")
                }
            }
        })
    }

    private fun callUpdatePreferredShoppingCenter(centerModel: VisitorCenterOnlyFavorite) {
        // Does nothing when no user is connected, so no loader appears.
        if (ContainerActivity.getConnectedUser() == null || !ContainerActivity.isUserConnected()) return

        showLoader()
        // Forces the favorite flag on, whatever flag the caller passed.
        centerModel.setFavorite(true)
        mDataManager.updatePreferredShoppingCenter(centerModel).subscribe(object : Subscriber<Response<VisitorResponse<Void>>>() {
            override fun onError(t: Throwable) {
                if (!isVisible) return
                removeLoader()
                handleErrorMessageAndShowToast(t.message, "callUpdatePreferredShoppingCenter")
            }

            override fun onNext(response: Response<VisitorResponse<Void>>) {
                if (!isVisible) return
                // Any status code below 400 counts as success, so 204 is accepted but 404 is not.
                if (response.code() < 400) {
                    // Without a previous favorite, one request is enough and the screen closes at
                    // once.
                    if (lastCenter == null) {
                        removeLoader()
                        requireActivity().onBackPressed()
                    } else {
                        // The old favorite is cleared in a separate request sent only after the
                        // new one succeeded, so a failure here still leaves the new center saved.
                        lastCenter!!.setFavorite(false)
                        mDataManager.updatePreferredShoppingCenter(lastCenter).subscribe(object : Subscriber<Response<VisitorResponse<Void>>>() {
                            override fun onError(t: Throwable) {
                                removeLoader()
                                handleErrorMessageAndShowToast(
                                    t.message,
                                    "callUpdatePreferredShoppingCenter"
                                )
                            }

                            override fun onNext(response: Response<VisitorResponse<Void>>) {
                                if (!isVisible) return
                                // The screen closes only when both requests succeed; if this
                                // second one fails, the user stays here and sees the error.
                                if (response.code() < 400) {
                                    removeLoader()
                                    requireActivity().onBackPressed()
                                } else {
                                    removeLoader()
                                    handleErrorMessageAndShowToast(
                                        response.message(),
                                        "callUpdatePreferredShoppingCenter"
                                    )
                                }
                            }

                            override fun onCompleted() {}
                        })
                    }
                } else {
                    // When the first update fails, the screen closes without a message.
                    removeLoader()
                    requireActivity().onBackPressed()
                }
            }

            override fun onCompleted() {}
        })
    }

    /**
     * Returns early when the fragment is not visible. Otherwise it posts the rest to the UI
     * thread: a short toast with errorMessage, or the fallback text when the message is null or
     * empty; a technical error log tagged with apiFunctionName when the user has an email; and a
     * logger entry. Any exception thrown while doing this is caught and ignored.
     */
    private fun handleErrorMessageAndShowToast(errorMessage: String?, apiFunctionName: String) {
        if (!isVisible) return

        runOnUiThread(Runnable {
            try {
                Toast.makeText(
                    requireContext(),
                    if (TextUtils.isEmpty(errorMessage)) getString("premium.bank.connection.error") else errorMessage,
                    Toast.LENGTH_SHORT
                ).show()
                if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(ContainerActivity.getConnectedUser().email)) {
                    mServiceProxy.sendTechnicalErrorLogs(
                        apiFunctionName,
                        ContainerActivity.getConnectedUser().email
                    )
                }
                LOGGER.e("PreferredShoppingCenterFragment: $errorMessage")

            } catch (e: Exception) {
            }
        })
    }
}
