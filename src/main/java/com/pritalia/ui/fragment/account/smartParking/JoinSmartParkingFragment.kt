/*
 * Shows the screen where a user joins or activates smart parking for the center passed in the
 * arguments, then sends that choice to the server. afterSetContentView reads the center code,
 * wires both buttons and picks the visible blocks from the connected user's favorite centers; that
 * pass also sets isPreferredShoppingCurrentCenter, which the later update request sends. A
 * successful update triggers a reload of the user's centers before the fragment is swapped for
 * SmartParkingPageFragment. Any failure goes through one error path that clears the loader, shows
 * a toast and reports the failing call.
 */
package com.pritalia.ui.fragment.account.smartParking

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.pritalia.R
import com.pritalia.databinding.FragmentSmartParkingJoinBinding
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.VisitorCenter
import com.pritalia.datas.bean.VisitorCenterOnlySmartParker
import com.pritalia.helper.Logger
import com.pritalia.helper.OneUtils
import com.pritalia.helper.UBOneSharedPreferencesHelper
import com.pritalia.helper.VisitorHelper
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.fragment.common.PagerFragment
import com.pritalia.ui.fragment.common.URContainerFragment
import com.prinedor.proxyclient.ProxyClient

import retrofit2.Response

import rx.Observer

class JoinSmartParkingFragment : PagerFragment() {

    private val LOGGER = Logger.getLogger(JoinSmartParkingFragment::class.java)

    /**
     * Null until afterSetContentView binds the main layout; every later access uses !!, so nothing
     * may touch it before that point.
     */
    var binding: FragmentSmartParkingJoinBinding? = null
    /**
     * Center code from the "centerSelected" argument; it stays empty when no arguments were given,
     * and is compared case-insensitively with each favorite center's pcCode.
     */
    var centerSelected: String = ""
    /**
     * Written only by updateScreenUIWithSmartParkingFlags and sent as the third value of the
     * update request, so it reflects the user data at the time the screen was built.
     */
    var isPreferredShoppingCurrentCenter = false

    override fun getPagerTitle(context: Context): String {
        return getString("smart.parking.title")
    }

    override fun getTitle(ctx: Context?): String {
        // Prefer the container's title; otherwise fall back to the selected center's name
        if (parentFragment != null && (parentFragment as URContainerFragment?) != null) {
            return (parentFragment as URContainerFragment).getTitle(ctx)
        }
        return OneUtils.getCenterConfig(UBOneSharedPreferencesHelper.getSelectedCenter().pcCode).name
    }

    override fun getMainLayoutId(): Int {
        return R.layout.fragment_smart_parking_join
    }

    override fun afterSetContentView() {
        binding = DataBindingUtil.bind(mainLayout)

        arguments?.let {
            it.containsKey("centerSelected")
            centerSelected = it.getString("centerSelected", "")
        } ?: run {
            // Without arguments the screen still builds, with an empty center code that matches no
            // favorite center.
            Toast.makeText(requireActivity(), getString("share_error"), Toast.LENGTH_LONG).show()
        }

        // Both buttons send the same update; only the block that is shown differs.
        binding!!.btnJoinNowSmartParking.setOnClickListener {
            patchVisitorCenterOnlySmartParking()
        }
        binding!!.btnActivateNowSmartParking.setOnClickListener {
            patchVisitorCenterOnlySmartParking()
        }

        updateScreenUIWithSmartParkingFlags()

        setSeePricesAndTermAndPrivacyText(
            requireContext(),
            binding!!.tvSeePricesAndTermsConditions,
            mSeePricesClickable,
            mTermsClickable
        )
    }

    /**
     * Derives two flags from favoriteVisitorCenters: whether the selected center is the user's
     * preferred one, and whether any center already has smart parking. Example: centers [A
     * (favorite), B (smart parker)] with centerSelected "a" gives preferred true, joined true and
     * B's configured name, so the first branch runs.
     */
    private fun updateScreenUIWithSmartParkingFlags() {
        var isSmartParkingAccountJoined = false
        var smartParkingCenterName = ""
        if (ContainerActivity.getConnectedUser().favoriteVisitorCenters.isNotEmpty()) {
            with(ContainerActivity.getConnectedUser().favoriteVisitorCenters) {
                // Only the first matching center's isFavorite counts.
                filter { it.pcCode.equals(centerSelected, true) }.run {
                    if (isNotEmpty()) {
                        isPreferredShoppingCurrentCenter =
                            this[0].isFavorite
                    }
                }
                // Any center flagged as smart parker marks the account as joined; the name shown
                // comes from the first such center, not necessarily the selected one.
                filter { it.isSmartParker == true }.run {
                    isSmartParkingAccountJoined = isNotEmpty()
                    if (isNotEmpty()) {
                        smartParkingCenterName =
                            OneUtils.generatePreferredCenter(this[0]).centerConfiguration.name
                    }
                }
            }
        }
        // Set in every case, though the view is only visible once one of the branches below shows
        // the activation block.
        binding!!.tvActivateNowSmartParkingDesc.text =
            getString("smart.parking.join.activate.center.desc", smartParkingCenterName, getTitle(context))
        // Already a smart parker: only the activation block is shown, full screen when this center is the preferred one
        if (isSmartParkingAccountJoined && isPreferredShoppingCurrentCenter) {
            binding!!.llJoinNowTop.visibility = View.GONE
            binding!!.svBottom.visibility = View.GONE
            binding!!.llActivateNowTopParent.visibility = View.VISIBLE
            binding!!.llActivateNowTopParent.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        } else if (isSmartParkingAccountJoined && !isPreferredShoppingCurrentCenter) {
            binding!!.llJoinNowTop.visibility = View.GONE
            binding!!.svBottom.visibility = View.VISIBLE
            binding!!.tvHowItWorks.visibility = View.GONE
            binding!!.vDivider.visibility = View.GONE
            binding!!.llActivateNowTopParent.visibility = View.VISIBLE
        }
    }

    /**
     * Needs updateScreenUIWithSmartParkingFlags to have run first, since it sends the preferred
     * flag computed there.
     */
    private fun patchVisitorCenterOnlySmartParking() {
        showLoader()

        mDataManager.updatePreferredShoppingCenter(
            VisitorCenterOnlySmartParker(
                true,
                centerSelected,
                isPreferredShoppingCurrentCenter
            )
        ).subscribe(object : Observer<Response<VisitorResponse<Void>>> {
            override fun onCompleted() {}

            override fun onError(throwable: Throwable) {
                // When the fragment is detached only the loader is cleared, because the toast
                // needs requireContext.
                if (isAdded) {
                    displayErrorMessageFromAPICall(throwable.message, "updatePreferredShoppingCenter")
                } else {
                    removeLoader()
                }
            }

            override fun onNext(response: Response<VisitorResponse<Void>>) {
                // Results arriving while the fragment is not visible are ignored.
                if (isVisible) {
                    if (response.isSuccessful) {
                        // Refresh the user's centers before moving on to the smart parking page
                        mDataManager.visitorCenters.subscribe(object :
                            Observer<List<VisitorCenter>> {
                            override fun onCompleted() {}

                            override fun onError(e: Throwable) {
                                removeLoader()
                                if (isAdded) displayErrorMessageFromAPICall(
                                    VisitorHelper.getVisitorErrorMessage(response),
                                    "getVisitorCenters"
                                )
                            }

                            // The fresh list replaces the connected user's visitorCenters before
                            // navigating, so the next page reads updated data.
                            override fun onNext(visitorResponse: List<VisitorCenter>) {
                                if (isVisible) {
                                    removeLoader()

                                    if (response.isSuccessful) {
                                        with(ContainerActivity.getConnectedUser()) {
                                            visitorCenters = visitorResponse
                                        }
                                        removeLoader()
                                        navigateToRespectiveFragment()
                                    } else {

                                        displayErrorMessageFromAPICall(
                                            VisitorHelper.getVisitorErrorMessage(response),
                                            "getVisitorCenters"
                                        )
                                    }
                                }
                            }
                        })
                    } else {

                        displayErrorMessageFromAPICall(
                            VisitorHelper.getVisitorErrorMessage(response),
                            "updatePreferredShoppingCenter"
                        )
                    }
                }
            }
        })
    }

    /**
     * A null or empty message falls back to a generic translated error. The log call with
     * methodName and the user's email is made only when a user is connected and has a non-empty
     * email.
     */
    private fun displayErrorMessageFromAPICall(errorMessage: String?, methodName: String) {
        removeLoader()
        Toast.makeText(
            requireContext(), if (TextUtils.isEmpty(errorMessage)) getString(
                "premium.bank.connection.error"
            ) else errorMessage, Toast.LENGTH_LONG
        ).show()
        if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(
                ContainerActivity.getConnectedUser().email
            )
        ) {
            mServiceProxy.sendTechnicalErrorLogs(
                methodName,
                ContainerActivity.getConnectedUser().email
            )
        }
        LOGGER.e("JoinSmartParkingFragment: $errorMessage")
    }

    /**
     * The next page gets the same center code, a flag set to true under BUNDLE_API_CALL_AT_FIRST
     * and this screen's resolved title.
     */
    private fun navigateToRespectiveFragment() {
        val smartParkingPageFragment = SmartParkingPageFragment()
        val bundle = Bundle()
        bundle.putString("centerSelected", centerSelected)
        bundle.putBoolean(SmartParkingPageFragment.BUNDLE_API_CALL_AT_FIRST, true)
        bundle.putString(SmartParkingPageFragment.BUNDLE_TITLE, getTitle(requireContext()))
        smartParkingPageFragment.arguments = bundle
        (activity as ContainerActivity).changeFragmentAndRemoveLastFragmentFromBackStack(
            smartParkingPageFragment,
            true
        )
    }

    /**
     * Turns the two translated phrases inside the sentence into clickable, colored, underlined
     * links. Nothing is set when either phrase is missing from the sentence, so the text view
     * keeps whatever the layout gave it.
     */
    private fun setSeePricesAndTermAndPrivacyText(
        context: Context,
        textView: AppCompatTextView,
        mSeePricesClickable: ClickableSpan,
        mTermsClickable: ClickableSpan
    ) {
        // The two phrases must appear verbatim in this string in every translation for the links
        // to be applied.
        val textToDisplay = getString("smart.parking.join.see_prices_and_terms_conditions")
        val textToSet: Spannable = SpannableString(textToDisplay)

        val highlight1 = getString("smart.parking.join.terms_conditions")
        val highlight2 = getString("smart.parking.join.see_prices")

        if (textToDisplay.contains(highlight1) &&
            textToDisplay.contains(highlight2)
        ) {
            // Bounds come from the first occurrence; for example, in "See prices and terms",
            // "terms" starts at 15 and the span covers 15 to 20.
            textToSet.setSpan(
                mTermsClickable,
                textToDisplay.indexOf(highlight1),
                textToDisplay.indexOf(highlight1) + highlight1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textToSet.setSpan(
                mSeePricesClickable,
                textToDisplay.indexOf(highlight2),
                textToDisplay.indexOf(highlight2) + highlight2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Colors the phrase with a fixed resource color, so the link color no longer comes
            // from the text view's link color.
            textToSet.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.westfield_primary
                    )
                ), textToDisplay.indexOf(highlight1),
                textToDisplay.indexOf(highlight1) + highlight1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textToSet.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.westfield_primary
                    )
                ),
                textToDisplay.indexOf(highlight2),
                textToDisplay.indexOf(highlight2) + highlight2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            // The visible underline comes from this span, since both clickable spans switch
            // underlining off in updateDrawState.
            textToSet.setSpan(
                UnderlineSpan(),
                textToDisplay.indexOf(highlight1),
                textToDisplay.indexOf(highlight1) + highlight1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textToSet.setSpan(
                UnderlineSpan(),
                textToDisplay.indexOf(highlight2),
                textToDisplay.indexOf(highlight2) + highlight2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.text = textToSet
            // ClickableSpan.onClick only fires when the text view uses LinkMovementMethod.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Property initializers run at construction, so both spans already exist when
     * afterSetContentView passes them on. Clicking opens the termsOfUse link from the app
     * configuration through the container activity.
     */
    private val mTermsClickable: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            (activity as ContainerActivity).goToURL(ProxyClient.getAppConfiguration()!!.links
                .termsOfUse, true)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    /**
     * Attached to the "see prices" phrase; clicking opens the privacyPolicy link from the app
     * configuration.
     */
    private val mSeePricesClickable: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            (activity as ContainerActivity).goToURL(ProxyClient.getAppConfiguration()!!.links
                .privacyPolicy, true)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
