/*
 * Sets up the process before any activity runs. When the base context is attached, it applies the
 * stored locale. Then onCreate initializes Firebase, ProxyClient, the Dagger graph and the data
 * manager, clears the smart map and park flags, and starts the CMP SDK. Next it asynchronously
 * requests a push configuration for a center code and stores the result on ProxyClient before
 * initNotificationsSDK reads it; initSalesForce depends on that same stored configuration. The
 * shared fwInitialized LiveData turns true once the video SDK reports it is initialized, and
 * getString resolves text from a lexical map, falling back to string resources.
 */
package com

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDex

import com.google.firebase.FirebaseApp
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.SdkStatus
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.pritalia.Const
import com.pritalia.R
import com.pritalia.datas.DataManager
import com.pritalia.helper.Logger
import com.pritalia.helper.UBOneSharedPreferencesHelper
import com.pritalia.helper.UBSharedPreferencesHelper
import com.pritalia.injection.component.ApplicationComponent
import com.pritalia.injection.component.DaggerApplicationComponent
import com.pritalia.injection.module.ApplicationModule
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.utils.CMPUtils
import com.pritalia.ui.utils.LocaleUtils
import com.prinedor.proxyclient.ProxyClient
import com.prinedor.proxyclient.config.ProxyClientConfig

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class URApplication : Application() {

    /**
     * Computed on first access, which happens in initFireworkVideoSDK during onCreate, after
     * applicationContext is available; the value is the device's ANDROID_ID.
     */
    private val hashedUserId: String by lazy {
        val deviceId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        deviceId
    }

    /**
     * Assigned in onCreate before injection; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: ApplicationComponent

    /**
     * Normally filled by component.inject(this); onCreate falls back to component.dataManager() if
     * injection left it unset.
     */
    @Inject
    lateinit var mDataManager: DataManager

    companion object {

        internal val LOGGER = Logger.getLogger(URApplication::class.java)

        /**
         * Lets callers write URApplication[context]; the cast works from any Context of this
         * process because this class is the Application.
         */
        operator fun get(context: Context): URApplication {
            return context.applicationContext as URApplication
        }

        /**
         * Stays null until onCreate has built and injected the DI graph.
         */
        var instance: URApplication? = null
            private set

        /**
         * Starts false and is set to true by the SDK status listener through postValue, which may
         * be called from any thread.
         */
        val fwInitialized = MutableLiveData<Boolean>(false)
    }

    /**
     * The locale wrapper must be applied before the framework stores the base context so that
     * resources resolve in that locale; MultiDex is installed here because it has to happen before
     * onCreate loads further classes.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleUtils.setLocale(base))
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)

        // initialize ProxyClient
        ProxyClient.initialize(
            this,
            if (Const.BuildType.PROD.toString() == "release") "prod" else "debug",
            ProxyClientConfig(this.getString(R.string.app_scheme), "6.0.19")
        )
        // Falls back to the system country code when no language is set, e.g. a device in fr_FR
        // yields "FR".
        if (TextUtils.isEmpty(ProxyClient.lang)) {
            val config = android.content.res.Resources.getSystem().configuration
            val locale = config.locale
            ProxyClient.lang = locale.country
        }

        // Init DI Module
        component = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()

        // Must run after component is built and before instance is published.
        component.inject(this)

        instance = this

        // Guards against injection having skipped this field, without replacing a value that was
        // already injected.
        if (!::mDataManager.isInitialized) {
            mDataManager = component.dataManager()
        }

        // Clears these four flags on every process start, so their state never carries over from a
        // previous launch.
        mDataManager.resetSmartMapInterstitialDisplayed()
        mDataManager.resetSmartMapLaunched()
        mDataManager.resetSmartParkInterstitialDisplayed()
        mDataManager.resetSmartParkLaunched()

        // Init CMP SDK
        val centerLexical = if (ContainerActivity.isUserConnected()) {
            ""
        } else {
            // A connected user gets an empty code; otherwise the selected center's pcCode is used,
            // or "global" when no center is selected. The same code goes to the CMP SDK and to the
            // push request.
            if (UBOneSharedPreferencesHelper.getSelectedCenter() != null) {
                UBOneSharedPreferencesHelper.getSelectedCenter().pcCode
            } else {
                "global"
            }
        }
        CMPUtils.initCMPSDK(centerLexical, applicationContext)

        // Get push configuration
        ProxyClient.apiEndpoint!!
            .getCenterPushConfiguration(centerLexical)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The block has no suspension points, so it runs in order on the main thread: the
                // configuration is stored before initNotificationsSDK reads it.
                runBlocking {
                    ProxyClient.pushConfiguration = it.data
                    initNotificationsSDK()
                }
            }, {
                // A failed request is only logged, and pushConfiguration keeps whatever value it
                // had before.
                Log.e("NOT WORKING", it.localizedMessage ?: "No message")
            })

        // Firework Video SDK
        initFireworkVideoSDK()
    }

    /**
     * Only the Initialized status is acted on; all other statuses, and the extra string, are
     * ignored.
     */
    private fun initFireworkVideoSDK() {
        FwSDK.initialize(
            this,
            "YOUR_FIREWORK_ACCESS_KEY",
            hashedUserId,
            object : FwSDK.SdkStatusListener {
                override fun currentStatus(status: SdkStatus, extra: String) {
                    if (status == SdkStatus.Initialized) {
                        fwInitialized.postValue(true)
                    }
                }
            }
        )
    }

    // --------SFMC Implementation ---------

    internal fun initNotificationsSDK() {

        // Only logs. It does nothing when no configuration is stored, and logs an error when the
        // configuration has no appId.
        val pushConfiguration = ProxyClient.pushConfiguration
        if (pushConfiguration != null) {
            pushConfiguration.appId?.let { appId ->
                LOGGER.d(
                    "Initiate SalesForce: " + appId + ", " +
                        pushConfiguration.appId + ", " +
                        pushConfiguration.fcmSenderId
                )
            } ?: LOGGER.e("Cannot initiate SalesForce because the config ")
        }
    }

    fun initSalesForce(isAnalyticsEnabled: Boolean) {
        val channelId = "salesforce_channel"

        // Notification channels exist only from API 26; the lambda below returns channelId so that
        // every SDK notification uses this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification channel (see Android documentation)
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelId, "Salesforce Notifications", NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
        }

        // Exceptions thrown while configuring are logged instead of ending startup, and the empty
        // trailing lambda ignores the configuration result.
        try {
            SFMCSdk.configure(
                this, SFMCSdkModuleConfig.build {
                    // Each of the five configuration fields is force-unwrapped, so any missing
                    // field throws a NullPointerException.
                    pushModuleConfig = MarketingCloudConfig.builder()
                        .setApplicationId(ProxyClient.pushConfiguration!!.appId!!)
                        .setAccessToken(ProxyClient.pushConfiguration!!.accessToken!!)
                        .setSenderId(ProxyClient.pushConfiguration!!.fcmSenderId!!)
                        .setMarketingCloudServerUrl(ProxyClient.pushConfiguration!!.marketingCloudServerUrl!!)
                        .setMid(ProxyClient.pushConfiguration!!.mId!!)
                        .setNotificationCustomizationOptions(
                            NotificationCustomizationOptions.create(R.drawable.icon, null) { _, _ -> channelId }
                        )
                        .setGeofencingEnabled(true)
                        .setProximityEnabled(true)
                        .setAnalyticsEnabled(isAnalyticsEnabled)
                        .setPiAnalyticsEnabled(true)
                        .build(applicationContext)
                }
            ) { }
        } catch (ex: Exception) {
            LOGGER.e(ex.localizedMessage ?: "No error message found.")
        }
    }

    /**
     * A % that is not followed by a digit is doubled so String.format keeps it literal, while
     * positional specifiers stay intact: with argument "shoes", "50% off %1$s" becomes "50%% off
     * %1$s" and then "50% off shoes". A plain %s is also doubled and therefore prints literally.
     * Resource fallbacks ignore formatArgs.
     */
    fun getString(key: String, vararg formatArgs: Any): String {
        return UBSharedPreferencesHelper.getLexical()?.let { lexical ->
            lexical[key]?.let { value ->
                value.replace("%([^\\d]|$)".toRegex(), "%%$1").format(*formatArgs)
            } ?: run {
                getResourceString(key)
            }
        } ?: run {
            getResourceString(key)
        }
    }

    fun getResourceString(stringResId: String): String {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // NotFoundException, so this method returns an empty string instead.
        val id = this.resources.getIdentifier(stringResId, "string", this.packageName)
        return try {
            this.resources.getString(id)
        } catch (ex: Resources.NotFoundException) {
            LOGGER.e(ex.localizedMessage ?: "No error message found.")
            ""
        }
    }
}
