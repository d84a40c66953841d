/*
 * A process-wide singleton that builds the Retrofit ApiEndpoint and keeps the configurations,
 * lexicals and other content the app loaded, in mutable properties that any caller may set.
 * initialize must run first: it stores the Application and creates apiEndpoint. Its OkHttp
 * interceptor adds the X-App header to each request, along with lang, visitorId and pcCode headers
 * taken from the current values and the stored selected centre. Until initialize runs, apiEndpoint
 * is null and getCenterLoyaltyConfiguration throws.
 */
package com.prinedor.proxyclient

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pritalia.R
import com.prinedor.proxyclient.api.ApiEndpoint
import com.prinedor.proxyclient.config.ProxyClientConfig
import com.prinedor.proxyclient.model.remote.AppHomepage
import com.prinedor.proxyclient.model.remote.AppOneConfiguration
import com.prinedor.proxyclient.model.remote.CenterConfiguration
import com.prinedor.proxyclient.model.remote.CenterLexical
import com.prinedor.proxyclient.model.remote.CenterLoyaltyConfig
import com.prinedor.proxyclient.model.remote.ConfigurationData
import com.prinedor.proxyclient.model.remote.InfoLPRes
import com.prinedor.proxyclient.model.remote.OneFeaturesRes
import com.prinedor.proxyclient.model.remote.OneLexical
import com.prinedor.proxyclient.model.remote.Salesforce
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the centre-content API and holder of what the app loaded from it.
 *
 * The API and the screens read some members both as properties and as getters
 * (getAppConfiguration()...): those properties keep another JVM getter name, and a getter function
 * of the usual name returns them.
 */
object ProxyClient {

    /** where the app keeps the selected centre (UBOneSharedPreferencesHelper's store) */
    private const val SELECTED_CENTER_PREFERENCES = "one_com.pritalia.riemarcaden"
    /**
     * Key in that store whose value is the selected centre as a CenterConfiguration JSON string;
     * selectedPcCode takes only its pcCode from it.
     */
    private const val SELECTED_CENTER_KEY = "selectedCenter"

    private lateinit var application: Application

    /**
     * The interceptor reads lang and visitorId on each request, so a change applies to the next
     * call without rebuilding the client; a null or empty value sends no header.
     */
    var lang: String? = null
    var visitorId: String? = null

    /**
     * The JvmName is what lets getApiEndpoint() below exist: without it, the property's own getter
     * would have the same JVM signature and the two declarations would clash. The setter keeps the
     * name setApiEndpoint.
     */
    @get:JvmName("apiEndpointValue")
    var apiEndpoint: ApiEndpoint? = null

    @get:JvmName("appConfigurationValue")
    var appConfiguration: ConfigurationData? = null

    @get:JvmName("oneConfigurationValue")
    var oneConfiguration: AppOneConfiguration? = null

    @get:JvmName("centerLexicalValue")
    var centerLexical: CenterLexical? = null

    @get:JvmName("oneLexicalValue")
    var oneLexical: OneLexical? = null

    var appHomepage: AppHomepage? = null
    var loyaltyConfig: CenterLoyaltyConfig? = null
    var oneFeaturesRes: OneFeaturesRes? = null
    var pushConfiguration: Salesforce? = null
    var centerTabAdvantagesServices: String? = null

    fun getApiEndpoint() = apiEndpoint
    fun getAppConfiguration() = appConfiguration
    fun getOneConfiguration() = oneConfiguration
    fun getCenterLexical() = centerLexical
    fun getOneLexical() = oneLexical

    /**
     * Builds the API client on the app's server setting (server_base_url + "content/").
     */
    fun initialize(application: Application, environment: String, config: ProxyClientConfig) {
        // Assigned before the client is built, because the interceptor reads application through
        // selectedPcCode on every request.
        this.application = application
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("X-App", "${config.appScheme}/${config.appVersion} ($environment)")
                // A call that names its centre with a pcCode header keeps it. Only requests
                // without one get the selected centre, and nothing is added when no centre is
                // stored.
                if (chain.request().header("pcCode") == null) {
                    selectedPcCode()?.let { request.header("pcCode", it) }
                }
                lang?.takeIf { it.isNotEmpty() }?.let { request.header("lang", it) }
                visitorId?.takeIf { it.isNotEmpty() }?.let { request.header("visitorId", it) }
                chain.proceed(request.build())
            }
            .build()
        // Dates in responses carry an ISO offset after the seconds (XXX), such as Z or +02:00.
        val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").create()
        apiEndpoint = Retrofit.Builder()
            .baseUrl(application.getString(R.string.server_base_url) + "content/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiEndpoint::class.java)
    }

    /**
     * Loyalty of the selected centre; apiEndpoint!! throws NullPointerException if initialize has
     * not run.
     */
    fun getCenterLoyaltyConfiguration(): Single<InfoLPRes> = apiEndpoint!!.centerLoyaltyConfiguration

    private fun selectedPcCode(): String? {
        val json = application.getSharedPreferences(SELECTED_CENTER_PREFERENCES, Context.MODE_PRIVATE)
            .getString(SELECTED_CENTER_KEY, null) ?: return null
        return Gson().fromJson(json, CenterConfiguration::class.java)?.pcCode
    }
}
