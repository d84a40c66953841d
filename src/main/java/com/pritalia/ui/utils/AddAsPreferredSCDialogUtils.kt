/*
 * Shows a non-cancellable dialog offering to make a newly selected shopping center the visitor's
 * preferred one, and ties each button to the redirectToNextScreen callback. Accepting stores the
 * center locally, then sends the favorite update through DataManager and redirects only after a
 * response below 400. Refusing or closing stores it only when it opens inside the app, then
 * redirects at once. Request failures go to handleErrorMessageAndShowToast, which shows a toast
 * and may send a technical log. The dialog texts come from getString, which checks the center
 * lexical first, then the other lexical.
 */
package com.pritalia.ui.utils

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.pritalia.R
import com.pritalia.databinding.ViewAddPrefCenterMustAcceptCommercialEmailBinding
import com.pritalia.datas.DataManager
import com.pritalia.datas.bean.VisitorApi.VisitorResponse
import com.pritalia.datas.bean.VisitorCenterOnlyFavorite
import com.pritalia.helper.Logger
import com.pritalia.helper.UBOneSharedPreferencesHelper
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.activity.SplashActivity
import com.pritalia.ui.fragment.common.URFragment
import com.pritalia.webservice.service.ServiceProxy
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.model.remote.CenterConfiguration
import retrofit2.Response
import rx.Subscriber

object AddAsPreferredSCDialogUtils {
    private val LOGGER = Logger.getLogger(AddAsPreferredSCDialogUtils::class.java)
    /**
     * Either fragment or appCompatActivity must be non-null; when a fragment is given, it supplies
     * the context and must be visible.
     */
    @JvmStatic
    fun displayAddSCAsAPreferredSCAlertDialog(fragment: URFragment?, appCompatActivity: SplashActivity?, newSelectedCenterConfig: CenterConfiguration, mDataManager: DataManager, mServiceProxy: ServiceProxy?, redirectToNextScreen: () -> Unit) {
        // An invisible fragment makes the call return at once, so no dialog is shown and no
        // redirect happens.
        if (fragment != null)
            if (!fragment.isVisible) {
                return
            }

        // Both values resolve to the same object: the fragment's context when a fragment is given,
        // otherwise the activity, which must then be non-null or the !! throws.
        val context: Context = fragment?.context ?: appCompatActivity!!
        val activity: Context? = if (fragment != null) fragment.context else appCompatActivity
        val dialog = Dialog(
                activity!!,
                R.style.StyleSmartParking_CVV_HintDialog
        )
        val view =
                LayoutInflater.from(context).inflate(R.layout
                        .view_add_pref_center_must_accept_commercial_email, null, false)
        dialog.setContentView(view)
        val binding = ViewAddPrefCenterMustAcceptCommercialEmailBinding.bind(view)

        binding.tvTitle.text =
                getString(context, "dialog.add.sc.as.favourite.sc.title")
        binding.tvBody.text =
                getString(context, "dialog.add.sc.as.favourite.sc.desc")
        binding.btnAccept.text =
                getString(context, "dialog.add.sc.as.favourite.sc.add_this_sc")
        binding.btnRefuse.text =
                getString(context, "dialog.add.sc.as.favourite.sc.no_thanks")
        binding.ivClose.visibility = View.VISIBLE

        // The center is stored before the request, whatever its outcome; the dialog is dismissed
        // as soon as the request starts, while the redirect waits for the response.
        binding.btnAccept.setOnClickListener {
            // accept clicked
            // call update visitor preferred SC and redirect to next screen
            UBOneSharedPreferencesHelper.setSelectedCenter(newSelectedCenterConfig)
            val favorite =
                    VisitorCenterOnlyFavorite(
                            newSelectedCenterConfig.pcCode, true
                    )
            callUpdatePreferredShoppingCenter(
                    fragment,
                    favorite, mDataManager, mServiceProxy, redirectToNextScreen
            )
            dialog.dismiss()
        }
        binding.btnRefuse.setOnClickListener {
            // refused clicked
            // redirect to next screen
            dialog.dismiss()
            // Declining still keeps the selection when the center opens inside the app; either way
            // the next screen follows immediately, with no server call.
            if (newSelectedCenterConfig.openInsideApp) {
                UBOneSharedPreferencesHelper.setSelectedCenter(newSelectedCenterConfig)

            }

            redirectToNextScreen()
        }
        binding.ivClose.setOnClickListener {
            // close clicked
            // redirect to next screen
            dialog.dismiss()
            if (newSelectedCenterConfig.openInsideApp) {
                UBOneSharedPreferencesHelper.setSelectedCenter(newSelectedCenterConfig)

            }

            redirectToNextScreen()
        }
        // With both flags false, back presses and outside touches do not close the dialog, so it
        // is closed through its buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun callUpdatePreferredShoppingCenter(fragment: URFragment?, centerModel: VisitorCenterOnlyFavorite, mDataManager: DataManager, mServiceProxy: ServiceProxy?, redirectToNextScreen: () -> Unit) {
        // Without a connected user nothing is sent, no loader is shown and redirectToNextScreen is
        // not called.
        if (ContainerActivity.getConnectedUser() != null && ContainerActivity.isUserConnected()) {
            fragment?.showLoader()
            centerModel.setFavorite(true)
            mDataManager.updatePreferredShoppingCenter(centerModel)
                    .subscribe(object :
                            Subscriber<Response<VisitorResponse<Void>>>() {
                        override fun onCompleted() {}
                        override fun onError(e: Throwable) {
                            fragment?.removeLoader()
                            handleErrorMessageAndShowToast(
                                    e.message,
                                    "callUpdatePreferredShoppingCenter", fragment, mServiceProxy
                            )
                        }

                        override fun onNext(stringResponse: Response<VisitorResponse<Void>>) {
                            // Any status below 400, such as 200 or 204, redirects; a 404 or 500
                            // only removes the loader. Errors raised by the request arrive in
                            // onError instead.
                            if (stringResponse.code() < 400) {
                                // redirectToNextScreen
                                redirectToNextScreen()
                            }
                            fragment?.removeLoader()
                        }
                    })
        }
    }

    /**
     * With a null fragment the safe call below skips the whole block, so a toast or log needs a
     * fragment.
     */
    internal fun handleErrorMessageAndShowToast(errorMessage: String?, apiFunctionName: String, fragment: URFragment?, mServiceProxy: ServiceProxy?) {
        if (fragment != null)
            if (!fragment.isVisible) {
                return
            }

        fragment?.runOnUiThread(Runnable {
            // The toast shows the error message, or the fallback text when the message is null or
            // empty. The technical log is sent only when a connected user has a non-empty email
            // and a proxy is given. Any Exception inside is caught and dropped.
            try {
                Toast.makeText(fragment.requireContext(), if (TextUtils.isEmpty(errorMessage)) fragment.getString(
                                "premium.bank.connection.error") else errorMessage, Toast.LENGTH_SHORT)
                        .show()
                if (ContainerActivity.getConnectedUser() != null && !TextUtils.isEmpty(
                                ContainerActivity.getConnectedUser().email
                        ) && mServiceProxy != null
                ) {
                    mServiceProxy.sendTechnicalErrorLogs(
                            apiFunctionName, ContainerActivity.getConnectedUser().email
                    )
                }
                LOGGER.e("PreferredShoppingCenterFragment: $errorMessage")
            } catch (ignored: Exception) {
            }
        })
    }

    /**
     * The center lexical, when present, is used first, then the one lexical, and an empty string
     * when neither exists. The key must be non-null whenever a lexical exists.
     */
    fun getString(context: Context, key: String?, vararg formatArgs: Any): String {
        return if (ProxyClient.getCenterLexical() != null) {
            // fall back to the app's string resource, then to the key itself
            var formatString: String = ProxyClient.getCenterLexical()!![key!!]
                    ?: run {
                        // getIdentifier returns 0 when no string resource has this name, which is
                        // why 0 falls through to the key.
                        val resourceId = context.resources.getIdentifier(key, "string", context.packageName)
                        if (resourceId != 0) {
                            context.getString(resourceId)
                        } else {
                            key
                        }
                    }
            // Every % not followed by a digit, other than an existing %% pair, is doubled, so only
            // positional specifiers are formatted: "Save 20% on %1$s" with "shoes" gives "Save 20% on shoes".
            formatString = formatString.replace("%%|%(?!\\d)".toRegex(), "%%")
            String.format(formatString, *formatArgs)
        } else if (ProxyClient.getOneLexical() != null) {
            // Unlike the center branch, a key missing here makes the whole function return an
            // empty string, with no resource lookup and no formatting.
            var formatString: String = ProxyClient.getOneLexical()!![key!!]
                    ?: return ""
            formatString = formatString.replace("%%|%(?!\\d)".toRegex(), "%%")
            String.format(formatString, *formatArgs)
        } else ""
    }
}
