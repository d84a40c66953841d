/*
 * Builds DataManager instances for Dagger by field injection. The factory holds sixteen providers,
 * and each get() creates a fresh DataManager with its no-argument constructor and fills its fields
 * through DataManager_MembersInjector. The Context and three preference helpers are resolved at
 * once with Provider.get. The other twelve dependencies, eleven services plus the configuration
 * data, are wrapped in DoubleCheck.lazy and obtained only when the DataManager first asks its Lazy
 * for them. newDataManager returns an instance with no injection at all.
 */
package com.pritalia.datas;

import android.content.Context;

import com.pritalia.datas.preferences.OfferPreferencesHelper;
import com.pritalia.datas.preferences.RelaunchPreferencesHelper;
import com.pritalia.datas.preferences.UserPreferencesHelper;
import com.pritalia.webservice.ConnectApiService;
import com.pritalia.webservice.GatewayApiService;
import com.pritalia.webservice.NatixisApiService;
import com.pritalia.webservice.ProxyApiService;
import com.pritalia.webservice.QueueApiService;
import com.pritalia.webservice.SalesForceService;
import com.pritalia.webservice.SecureWestfieldService;
import com.pritalia.webservice.SpreedlyService;
import com.pritalia.webservice.SuperOrchestratorGatewayApiService;
import com.pritalia.webservice.VisitorApiService;
import com.pritalia.webservice.VisitorRx2ApiService;
import com.prinedor.proxyclient.model.remote.ConfigurationData;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * Providers are stored unresolved; no dependency is created until get() or provideInstance runs.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<OfferPreferencesHelper> mOfferPreferencesHelperProvider;

  private final Provider<UserPreferencesHelper> mUserPreferencesHelperProvider;

  private final Provider<RelaunchPreferencesHelper> mRelaunchPreferencesHelperProvider;

  private final Provider<SalesForceService> mSalesForceServiceProvider;

  private final Provider<ProxyApiService> mProxyApiServiceProvider;

  private final Provider<NatixisApiService> mNatixisApiServiceProvider;

  private final Provider<GatewayApiService> mGatewayApiServiceProvider;

  private final Provider<QueueApiService> mQueueApiServiceProvider;

  private final Provider<SuperOrchestratorGatewayApiService> mSuperOrchestratorProvider;

  private final Provider<VisitorApiService> mVisitorApiServiceProvider;

  private final Provider<SpreedlyService> mSpreedlyApiProvider;

  private final Provider<SecureWestfieldService> mSecureWestfieldServiceApiProvider;

  private final Provider<VisitorRx2ApiService> mVisitorRx2ApiServiceLazyProvider;

  private final Provider<ConnectApiService> mConnectApiProvider;

  private final Provider<ConfigurationData> mConfigProvider;

  /**
   * Only stores the providers, so building the factory creates no dependency. The parameter order
   * matches create and provideInstance, which pass the providers positionally.
   */
  public DataManager_Factory(
      Provider<Context> mContextProvider,
      Provider<OfferPreferencesHelper> mOfferPreferencesHelperProvider,
      Provider<UserPreferencesHelper> mUserPreferencesHelperProvider,
      Provider<RelaunchPreferencesHelper> mRelaunchPreferencesHelperProvider,
      Provider<SalesForceService> mSalesForceServiceProvider,
      Provider<ProxyApiService> mProxyApiServiceProvider,
      Provider<NatixisApiService> mNatixisApiServiceProvider,
      Provider<GatewayApiService> mGatewayApiServiceProvider,
      Provider<QueueApiService> mQueueApiServiceProvider,
      Provider<SuperOrchestratorGatewayApiService> mSuperOrchestratorProvider,
      Provider<VisitorApiService> mVisitorApiServiceProvider,
      Provider<SpreedlyService> mSpreedlyApiProvider,
      Provider<SecureWestfieldService> mSecureWestfieldServiceApiProvider,
      Provider<VisitorRx2ApiService> mVisitorRx2ApiServiceLazyProvider,
      Provider<ConnectApiService> mConnectApiProvider,
      Provider<ConfigurationData> mConfigProvider) {
    this.mContextProvider = mContextProvider;
    this.mOfferPreferencesHelperProvider = mOfferPreferencesHelperProvider;
    this.mUserPreferencesHelperProvider = mUserPreferencesHelperProvider;
    this.mRelaunchPreferencesHelperProvider = mRelaunchPreferencesHelperProvider;
    this.mSalesForceServiceProvider = mSalesForceServiceProvider;
    this.mProxyApiServiceProvider = mProxyApiServiceProvider;
    this.mNatixisApiServiceProvider = mNatixisApiServiceProvider;
    this.mGatewayApiServiceProvider = mGatewayApiServiceProvider;
    this.mQueueApiServiceProvider = mQueueApiServiceProvider;
    this.mSuperOrchestratorProvider = mSuperOrchestratorProvider;
    this.mVisitorApiServiceProvider = mVisitorApiServiceProvider;
    this.mSpreedlyApiProvider = mSpreedlyApiProvider;
    this.mSecureWestfieldServiceApiProvider = mSecureWestfieldServiceApiProvider;
    this.mVisitorRx2ApiServiceLazyProvider = mVisitorRx2ApiServiceLazyProvider;
    this.mConnectApiProvider = mConnectApiProvider;
    this.mConfigProvider = mConfigProvider;
  }

  @Override
  public DataManager get() {
    // Not cached: each call builds and injects a new DataManager from the stored providers.
    return provideInstance(mContextProvider, mOfferPreferencesHelperProvider, mUserPreferencesHelperProvider, mRelaunchPreferencesHelperProvider, mSalesForceServiceProvider, mProxyApiServiceProvider, mNatixisApiServiceProvider, mGatewayApiServiceProvider, mQueueApiServiceProvider, mSuperOrchestratorProvider, mVisitorApiServiceProvider, mSpreedlyApiProvider, mSecureWestfieldServiceApiProvider, mVisitorRx2ApiServiceLazyProvider, mConnectApiProvider, mConfigProvider);
  }

  /**
   * Static, so an instance can be built from a set of providers without constructing a factory
   * object.
   */
  public static DataManager provideInstance(Provider<Context> mContextProvider,
      Provider<OfferPreferencesHelper> mOfferPreferencesHelperProvider,
      Provider<UserPreferencesHelper> mUserPreferencesHelperProvider,
      Provider<RelaunchPreferencesHelper> mRelaunchPreferencesHelperProvider,
      Provider<SalesForceService> mSalesForceServiceProvider,
      Provider<ProxyApiService> mProxyApiServiceProvider,
      Provider<NatixisApiService> mNatixisApiServiceProvider,
      Provider<GatewayApiService> mGatewayApiServiceProvider,
      Provider<QueueApiService> mQueueApiServiceProvider,
      Provider<SuperOrchestratorGatewayApiService> mSuperOrchestratorProvider,
      Provider<VisitorApiService> mVisitorApiServiceProvider,
      Provider<SpreedlyService> mSpreedlyApiProvider,
      Provider<SecureWestfieldService> mSecureWestfieldServiceApiProvider,
      Provider<VisitorRx2ApiService> mVisitorRx2ApiServiceLazyProvider,
      Provider<ConnectApiService> mConnectApiProvider,
      Provider<ConfigurationData> mConfigProvider) {
    // The constructor takes no arguments, and every injected field stays null until its inject
    // call below runs, so DataManager's constructor cannot rely on any of them.
    DataManager instance = new DataManager();
    // Resolved immediately. A provider that throws here makes the whole construction fail before
    // any later field is set.
    DataManager_MembersInjector.injectMContext(instance, mContextProvider.get());
    DataManager_MembersInjector.injectMOfferPreferencesHelper(instance, mOfferPreferencesHelperProvider.get());
    DataManager_MembersInjector.injectMUserPreferencesHelper(instance, mUserPreferencesHelperProvider.get());
    DataManager_MembersInjector.injectMRelaunchPreferencesHelper(instance, mRelaunchPreferencesHelperProvider.get());
    // From here on each dependency is wrapped rather than resolved. DoubleCheck.lazy calls the
    // provider at most once, on the first Lazy.get, and returns that same value afterwards. Each
    // DataManager receives its own Lazy objects, so two instances each make their own first
    // provider call.
    DataManager_MembersInjector.injectMSalesForceService(instance, DoubleCheck.lazy(mSalesForceServiceProvider));
    DataManager_MembersInjector.injectMProxyApiService(instance, DoubleCheck.lazy(mProxyApiServiceProvider));
    DataManager_MembersInjector.injectMNatixisApiService(instance, DoubleCheck.lazy(mNatixisApiServiceProvider));
    DataManager_MembersInjector.injectMGatewayApiService(instance, DoubleCheck.lazy(mGatewayApiServiceProvider));
    DataManager_MembersInjector.injectMQueueApiService(instance, DoubleCheck.lazy(mQueueApiServiceProvider));
    DataManager_MembersInjector.injectMSuperOrchestrator(instance, DoubleCheck.lazy(mSuperOrchestratorProvider));
    DataManager_MembersInjector.injectMVisitorApiService(instance, DoubleCheck.lazy(mVisitorApiServiceProvider));
    DataManager_MembersInjector.injectMSpreedlyApi(instance, DoubleCheck.lazy(mSpreedlyApiProvider));
    DataManager_MembersInjector.injectMSecureWestfieldServiceApi(instance, DoubleCheck.lazy(mSecureWestfieldServiceApiProvider));
    DataManager_MembersInjector.injectMVisitorRx2ApiServiceLazy(instance, DoubleCheck.lazy(mVisitorRx2ApiServiceLazyProvider));
    DataManager_MembersInjector.injectMConnectApi(instance, DoubleCheck.lazy(mConnectApiProvider));
    // The configuration data is lazy too, so it is looked up when first read rather than when the
    // DataManager is built.
    DataManager_MembersInjector.injectMConfig(instance, DoubleCheck.lazy(mConfigProvider));
    return instance;
  }

  /**
   * Static creation point that takes the same sixteen providers in the same order as the
   * constructor.
   */
  public static DataManager_Factory create(Provider<Context> mContextProvider,
      Provider<OfferPreferencesHelper> mOfferPreferencesHelperProvider,
      Provider<UserPreferencesHelper> mUserPreferencesHelperProvider,
      Provider<RelaunchPreferencesHelper> mRelaunchPreferencesHelperProvider,
      Provider<SalesForceService> mSalesForceServiceProvider,
      Provider<ProxyApiService> mProxyApiServiceProvider,
      Provider<NatixisApiService> mNatixisApiServiceProvider,
      Provider<GatewayApiService> mGatewayApiServiceProvider,
      Provider<QueueApiService> mQueueApiServiceProvider,
      Provider<SuperOrchestratorGatewayApiService> mSuperOrchestratorProvider,
      Provider<VisitorApiService> mVisitorApiServiceProvider,
      Provider<SpreedlyService> mSpreedlyApiProvider,
      Provider<SecureWestfieldService> mSecureWestfieldServiceApiProvider,
      Provider<VisitorRx2ApiService> mVisitorRx2ApiServiceLazyProvider,
      Provider<ConnectApiService> mConnectApiProvider,
      Provider<ConfigurationData> mConfigProvider) {
    // Stores the providers only; nothing is resolved until get() is called.
    return new DataManager_Factory(mContextProvider, mOfferPreferencesHelperProvider, mUserPreferencesHelperProvider, mRelaunchPreferencesHelperProvider, mSalesForceServiceProvider, mProxyApiServiceProvider, mNatixisApiServiceProvider, mGatewayApiServiceProvider, mQueueApiServiceProvider, mSuperOrchestratorProvider, mVisitorApiServiceProvider, mSpreedlyApiProvider, mSecureWestfieldServiceApiProvider, mVisitorRx2ApiServiceLazyProvider, mConnectApiProvider, mConfigProvider);
  }

  /**
   * Skips injection entirely, so the returned instance has none of its dependencies set.
   */
  public static DataManager newDataManager() {
    return new DataManager();
  }
}
