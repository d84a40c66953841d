/*
 * Fills the dependency fields of a DataManager from sixteen providers: a context, three
 * preferences helpers, a set of web-service clients and a configuration object. The providers are
 * captured once, through create or the constructor. They are then read on every injectMembers
 * call, which routes each value through a matching static inject method that assigns exactly one
 * field. The context and the preferences helpers are fetched immediately. The service clients and
 * the configuration are handed over as Dagger Lazy wrappers, so those objects are obtained only
 * when DataManager first asks for them.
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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds only providers and keeps no DataManager state, so one injector can fill any number of
 * DataManager instances in turn.
 */
public final class DataManager_MembersInjector implements MembersInjector<DataManager> {
  /**
   * Of these providers, the first four are called directly in injectMembers; every later one is
   * only wrapped there and never called during injection.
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
  /**
   * Despite the field name this is a plain Provider; the laziness comes from the DoubleCheck
   * wrapping applied in injectMembers.
   */
  private final Provider<VisitorRx2ApiService> mVisitorRx2ApiServiceLazyProvider;
  private final Provider<ConnectApiService> mConnectApiProvider;
  private final Provider<ConfigurationData> mConfigProvider;

  /**
   * Stores each provider as given, with no checks; nothing is fetched until injectMembers runs.
   */
  public DataManager_MembersInjector(Provider<Context> mContextProvider,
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
      Provider<ConnectApiService> mConnectApiProvider, Provider<ConfigurationData> mConfigProvider) {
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

  /**
   * Static factory that does nothing beyond the constructor; its argument order matches the
   * constructor's one to one.
   */
  public static MembersInjector<DataManager> create(Provider<Context> mContextProvider,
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
      Provider<ConnectApiService> mConnectApiProvider, Provider<ConfigurationData> mConfigProvider) {
    return new DataManager_MembersInjector(mContextProvider, mOfferPreferencesHelperProvider,
        mUserPreferencesHelperProvider, mRelaunchPreferencesHelperProvider, mSalesForceServiceProvider, 
        mProxyApiServiceProvider, mNatixisApiServiceProvider, mGatewayApiServiceProvider, 
        mQueueApiServiceProvider, mSuperOrchestratorProvider, mVisitorApiServiceProvider, 
        mSpreedlyApiProvider, mSecureWestfieldServiceApiProvider, mVisitorRx2ApiServiceLazyProvider, 
        mConnectApiProvider, mConfigProvider);
  }

  @Override
  public void injectMembers(DataManager instance) {
    // Eager part: each get here produces the object at injection time, so a failure while building
    // the context or a preferences helper surfaces inside injectMembers. Whether the object is new
    // or shared is decided by the supplied provider.
    injectMContext(instance, mContextProvider.get());
    injectMOfferPreferencesHelper(instance, mOfferPreferencesHelperProvider.get());
    injectMUserPreferencesHelper(instance, mUserPreferencesHelperProvider.get());
    injectMRelaunchPreferencesHelper(instance, mRelaunchPreferencesHelperProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get made from DataManager calls
    // the provider and later calls return that same cached object, guarded against concurrent
    // first access. A fresh wrapper is built on each injectMembers call, so two DataManager
    // instances share a cached client only if the provider itself returns a shared one.
    injectMSalesForceService(instance, DoubleCheck.lazy(mSalesForceServiceProvider));
    injectMProxyApiService(instance, DoubleCheck.lazy(mProxyApiServiceProvider));
    injectMNatixisApiService(instance, DoubleCheck.lazy(mNatixisApiServiceProvider));
    injectMGatewayApiService(instance, DoubleCheck.lazy(mGatewayApiServiceProvider));
    injectMQueueApiService(instance, DoubleCheck.lazy(mQueueApiServiceProvider));
    injectMSuperOrchestrator(instance, DoubleCheck.lazy(mSuperOrchestratorProvider));
    injectMVisitorApiService(instance, DoubleCheck.lazy(mVisitorApiServiceProvider));
    injectMSpreedlyApi(instance, DoubleCheck.lazy(mSpreedlyApiProvider));
    injectMSecureWestfieldServiceApi(instance, DoubleCheck.lazy(mSecureWestfieldServiceApiProvider));
    injectMVisitorRx2ApiServiceLazy(instance, DoubleCheck.lazy(mVisitorRx2ApiServiceLazyProvider));
    injectMConnectApi(instance, DoubleCheck.lazy(mConnectApiProvider));
    injectMConfig(instance, DoubleCheck.lazy(mConfigProvider));
  }

  /**
   * Each static inject method assigns one field directly, which needs the matching DataManager
   * field to be visible from this package; a single method can also be called on its own to set
   * just that dependency.
   */
  public static void injectMContext(DataManager instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMOfferPreferencesHelper(DataManager instance,
      OfferPreferencesHelper mOfferPreferencesHelper) {
    instance.mOfferPreferencesHelper = mOfferPreferencesHelper;
  }

  public static void injectMUserPreferencesHelper(DataManager instance,
      UserPreferencesHelper mUserPreferencesHelper) {
    instance.mUserPreferencesHelper = mUserPreferencesHelper;
  }

  public static void injectMRelaunchPreferencesHelper(DataManager instance,
      RelaunchPreferencesHelper mRelaunchPreferencesHelper) {
    instance.mRelaunchPreferencesHelper = mRelaunchPreferencesHelper;
  }

  /**
   * From here on each setter takes a Lazy rather than the service itself, so DataManager code must
   * call get on the field to reach the client, and that first call is when the provider actually
   * runs.
   */
  public static void injectMSalesForceService(DataManager instance,
      Lazy<SalesForceService> mSalesForceService) {
    instance.mSalesForceService = mSalesForceService;
  }

  public static void injectMProxyApiService(DataManager instance,
      Lazy<ProxyApiService> mProxyApiService) {
    instance.mProxyApiService = mProxyApiService;
  }

  public static void injectMNatixisApiService(DataManager instance,
      Lazy<NatixisApiService> mNatixisApiService) {
    instance.mNatixisApiService = mNatixisApiService;
  }

  public static void injectMGatewayApiService(DataManager instance,
      Lazy<GatewayApiService> mGatewayApiService) {
    instance.mGatewayApiService = mGatewayApiService;
  }

  public static void injectMQueueApiService(DataManager instance,
      Lazy<QueueApiService> mQueueApiService) {
    instance.mQueueApiService = mQueueApiService;
  }

  public static void injectMSuperOrchestrator(DataManager instance,
      Lazy<SuperOrchestratorGatewayApiService> mSuperOrchestrator) {
    instance.mSuperOrchestrator = mSuperOrchestrator;
  }

  public static void injectMVisitorApiService(DataManager instance,
      Lazy<VisitorApiService> mVisitorApiService) {
    instance.mVisitorApiService = mVisitorApiService;
  }

  public static void injectMSpreedlyApi(DataManager instance,
      Lazy<SpreedlyService> mSpreedlyApi) {
    instance.mSpreedlyApi = mSpreedlyApi;
  }

  public static void injectMSecureWestfieldServiceApi(DataManager instance,
      Lazy<SecureWestfieldService> mSecureWestfieldServiceApi) {
    instance.mSecureWestfieldServiceApi = mSecureWestfieldServiceApi;
  }

  public static void injectMVisitorRx2ApiServiceLazy(DataManager instance,
      Lazy<VisitorRx2ApiService> mVisitorRx2ApiServiceLazy) {
    instance.mVisitorRx2ApiServiceLazy = mVisitorRx2ApiServiceLazy;
  }

  public static void injectMConnectApi(DataManager instance, Lazy<ConnectApiService> mConnectApi) {
    instance.mConnectApi = mConnectApi;
  }

  /**
   * The configuration is held lazily as well, so its provider runs on DataManager's first read
   * rather than during injection.
   */
  public static void injectMConfig(DataManager instance, Lazy<ConfigurationData> mConfig) {
    instance.mConfig = mConfig;
  }
}
