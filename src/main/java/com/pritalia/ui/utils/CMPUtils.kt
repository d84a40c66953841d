/*
 * Wraps the headless consent SDK used by the app: initCMPSDK starts it with a country code from
 * the center config, displayOneTrustCMPBanner shows its banner either always or only when the SDK
 * asks for it, and isCMPConsentGiven and isConsentGivenForAnalytics read per-SDK consent. Each
 * entry point builds a fresh SDK object from the given context and attaches the same listener
 * through initialiseCMPSDKListener. When all consent views close, that listener reads consent for
 * the three ids below and, if the context is the URApplication, passes it to initSalesForce and to
 * Firebase Analytics collection.
 */
package com.pritalia.ui.utils

import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.URApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.pritalia.helper.OneUtils
import com.prinedor.proxyclient.ProxyClient

object CMPUtils {
    // ALL VARIABLES FOR CMP SDK
    const val ANALYTICS_SDK_ID = "1e9fbb45-41a2-44d1-b439-7f7e9c414b57"
    const val ANALYTICS_SDK_ID_IMPL = "4a9124ec-c7f4-4d22-89f5-f56cd4a743fb"
    const val SALESFORCE_ANALYTICS_SDK_ID = "66b8e846-8c1d-4651-bc02-a411e8932bca"
    // END REGION

    @JvmStatic
    fun initCMPSDK(centerId: String, context: Context) {
        val cmpSdk = OTPublishersHeadlessSDK(context)
        val centerConfig = OneUtils.getCenterConfig(centerId)
        // A country code goes to the SDK only when a center config exists and its code is
        // non-empty; otherwise sdkParams is null and startSDK receives no params.
        val sdkParams: OTSdkParams? = if (centerConfig != null && centerConfig.countryCode.isNotEmpty()) {
            OTSdkParams.SdkParamsBuilder
                .newInstance()
                .setOTCountryCode(centerConfig.countryCode)
                .build()
        } else {
            null
        }
        // Registered with no consent callback, so when the views are dismissed the listener only
        // syncs the SalesForce and Firebase flags.
        initialiseCMPSDKListener(cmpSdk, context)
        cmpSdk.startSDK(
            "cdn.cookielaw.org",
            "YOUR_ONETRUST_DOMAIN_ID",
            ProxyClient.lang,
            sdkParams,
            object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    // The success response is only logged; nothing is stored, and consent is read
                    // later through getConsentStatusForSDKId.
                    val otData: String = otSuccessResponse.getResponseData()!!
                    Log.d(CMPUtils::class.java.simpleName, "otData  = $otData")
                }

                override fun onFailure(otErrorResponse: OTResponse) {
                    Log.d(CMPUtils::class.java.simpleName, "failure = $otErrorResponse")
                }
            })
    }

    /**
     * Attaches a listener whose callbacks only log, except allSDKViewsDismissed, which runs
     * userChooseCMPConsent first and then syncs consent into the app; the callback defaults to
     * null, so callers that pass none get only the sync.
     */
    private fun initialiseCMPSDKListener(
        otPublishersHeadlessSDK: OTPublishersHeadlessSDK,
        context: Context,
        userChooseCMPConsent: (() -> Unit)? = null
    ) {
        otPublishersHeadlessSDK.addEventListener(object : OTEventListener() {
            override fun onShowBanner(mOTUIDisplayReason: OTUIDisplayReason?) {
                Log.d(CMPUtils::class.java.simpleName, "onShowBanner = $mOTUIDisplayReason")
            }

            override fun onHideBanner() {
                Log.d(CMPUtils::class.java.simpleName, "onHideBanner")
            }

            override fun onBannerClickedAcceptAll() {
                Log.d(CMPUtils::class.java.simpleName, "onBannerClickedAcceptAll")
            }

            override fun onBannerClickedRejectAll() {
                Log.d(CMPUtils::class.java.simpleName, "onBannerClickedRejectAll")
            }

            override fun onShowPreferenceCenter(mOTUIDisplayReason: OTUIDisplayReason?) {
                Log.d(CMPUtils::class.java.simpleName, "onShowPreferenceCenter")
            }

            override fun onHidePreferenceCenter() {
                Log.d(CMPUtils::class.java.simpleName, "onHidePreferenceCenter")
            }

            override fun onPreferenceCenterAcceptAll() {
                Log.d(CMPUtils::class.java.simpleName, "onPreferenceCenterAcceptAll")
            }

            override fun onPreferenceCenterRejectAll() {
                Log.d(CMPUtils::class.java.simpleName, "onPreferenceCenterRejectAll")
            }

            override fun onPreferenceCenterConfirmChoices() {
                Log.d(CMPUtils::class.java.simpleName, "onPreferenceCenterConfirmChoices")
            }

            override fun onShowVendorList() {
                Log.d(CMPUtils::class.java.simpleName, "onShowVendorList")
            }

            override fun onHideVendorList() {
                Log.d(CMPUtils::class.java.simpleName, "onHideVendorList")
            }

            override fun onVendorConfirmChoices() {
                Log.d(CMPUtils::class.java.simpleName, "onVendorConfirmChoices")
            }

            // Firebase collection is enabled only when both analytics ids report status 1: for
            // example, ANALYTICS_SDK_ID granted but ANALYTICS_SDK_ID_IMPL not gives false. Each
            // isCMPConsentGiven call builds another SDK object and registers another listener.
            override fun allSDKViewsDismissed(closedBy: String?) {
                userChooseCMPConsent?.invoke()
                val consentGivenForSalesForce = CMPUtils.isCMPConsentGiven(
                    context,
                    CMPUtils.SALESFORCE_ANALYTICS_SDK_ID
                )
                val consentGivenForFireBase = CMPUtils.isCMPConsentGiven(
                    context,
                    CMPUtils.ANALYTICS_SDK_ID
                ) &&
                        CMPUtils.isCMPConsentGiven(
                            context,
                            CMPUtils.ANALYTICS_SDK_ID_IMPL
                        )
                // Both updates are skipped when the context is not the URApplication;
                // displayOneTrustCMPBanner passes the application context, while initCMPSDK passes
                // whatever context its caller gives.
                if (context is URApplication) {
                    context.initSalesForce(consentGivenForSalesForce)
                    FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(consentGivenForFireBase)
                }
            }

            override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) {
                Log.d(
                    CMPUtils::class.java.simpleName,
                    "onVendorListVendorConsentChanged, vendorId = " + vendorId + " and consentStatus = " + consentStatus
                )
            }

            override fun onVendorListVendorLegitimateInterestChanged(
                vendorId: String,
                legitInterest: Int
            ) {
                Log.d(
                    CMPUtils::class.java.simpleName,
                    "onVendorListVendorConsentChanged, vendorId = " + vendorId + " and legitInterest = " + legitInterest
                )
            }

            override fun onPreferenceCenterPurposeConsentChanged(
                purposeId: String,
                consentStatus: Int
            ) {
                Log.d(
                    CMPUtils::class.java.simpleName,
                    "onVendorListVendorConsentChanged, purposeId = " + purposeId + " and consentStatus = " + consentStatus
                )
            }

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(
                purposeId: String,
                legitInterest: Int
            ) {
                Log.d(
                    CMPUtils::class.java.simpleName,
                    "onVendorListVendorConsentChanged, purposeId = " + purposeId + " and legitInterest = " + legitInterest
                )
            }
        })
    }

    /**
     * With isOnlyFirstTimeDisplayed false, the banner is shown unconditionally through
     * showBannerUI; with true, shouldShowBanner decides, and when no banner is needed the callback
     * runs at once and only the SalesForce flag is updated, leaving Firebase collection untouched
     * in that branch.
     */
    @JvmStatic
    fun displayOneTrustCMPBanner(
        currentActivity: AppCompatActivity,
        isOnlyFirstTimeDisplayed: Boolean = false,
        userChooseCMPConsent: (() -> Unit)?
    ) {
        val cmpSdk = OTPublishersHeadlessSDK(currentActivity.applicationContext)
        initialiseCMPSDKListener(cmpSdk, currentActivity.applicationContext, userChooseCMPConsent)
        if (isOnlyFirstTimeDisplayed) {
            if (cmpSdk.shouldShowBanner()) {
                Log.d(CMPUtils::class.java.simpleName, "CMP was shown")
                // Once the user closes the UI, allSDKViewsDismissed runs the callback and applies
                // both the SalesForce and the Firebase consent.
                cmpSdk.setupUI(currentActivity, 0)
            } else {
                Log.d(CMPUtils::class.java.simpleName, "CMP was not shown")
                userChooseCMPConsent?.invoke()
                val consentGivenForSalesForce = CMPUtils.isCMPConsentGiven(
                    currentActivity.applicationContext,
                    CMPUtils.SALESFORCE_ANALYTICS_SDK_ID
                )
                if (currentActivity.applicationContext is URApplication) {
                    (currentActivity.applicationContext as URApplication).initSalesForce(consentGivenForSalesForce)
                }
            }
        } else {
            Log.d(CMPUtils::class.java.simpleName, "CMP was shown")
            cmpSdk.showBannerUI(currentActivity)
        }
    }

    /**
     * Returns true only when the SDK reports exactly 1 for the id; any other status gives false. A
     * listener is attached on every call, not just once.
     */
    @JvmStatic
    fun isCMPConsentGiven(context: Context, sdkId: String): Boolean {
        val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)
        initialiseCMPSDKListener(otPublishersHeadlessSDK, context)
        return otPublishersHeadlessSDK.getConsentStatusForSDKId(sdkId) == 1

    }

    /**
     * Both analytics ids must report status 1; the && skips the second lookup when the first is
     * false.
     */
    @JvmStatic
    fun isConsentGivenForAnalytics(context: Context): Boolean {
        return CMPUtils.isCMPConsentGiven(
            context,
            CMPUtils.ANALYTICS_SDK_ID
        ) &&
                CMPUtils.isCMPConsentGiven(context, CMPUtils.ANALYTICS_SDK_ID_IMPL)
    }
}
