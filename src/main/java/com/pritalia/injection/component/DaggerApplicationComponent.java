/*
 * Builds the application's object graph from an ApplicationModule and hands its parts to Android
 * entry points. The Builder picks the module, and the constructor runs initialize once to wrap
 * each service method of the module in a caching provider. The inject methods then fill
 * URApplication, NaoServiceProvider and PSController through their member injectors. Network
 * services and the configuration are created at most once per component. DataManager,
 * ServiceProxy, BarCodeHelper and the preference helpers are built anew on every request, and each
 * of them reads the shared cached services. Context and Application come straight from the module
 * on every call.
 */
package com.pritalia.injection.component;

import android.app.Application;
import android.content.Context;

import com.URApplication;
import com.URApplication_MembersInjector;
import com.polestar.sample.service.PSController;
import com.polestar.sample.service.PSController_MembersInjector;
import com.pritalia.datas.DataManager;
import com.pritalia.datas.DataManager_Factory;
import com.pritalia.datas.DataManager_MembersInjector;
import com.pritalia.datas.preferences.OfferPreferencesHelper;
import com.pritalia.datas.preferences.RelaunchPreferencesHelper;
import com.pritalia.datas.preferences.UserPreferencesHelper;
import com.pritalia.injection.module.ApplicationModule;
import com.pritalia.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideConfigFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideConnectApiServiceFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideContextFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideGatewayAPIServiceFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideLoggerApiServiceFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideNatixisAPIServiceFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideQueueAPIServiceFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideSalesForceAPIServiceFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideSecureWestfieldApiServiceFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideSitecoreProxyAPIServiceFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideSpreedlyApiServiceFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideSuperOrchestratorServiceFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideVisitorApiServiceFactory;
import com.pritalia.injection.module.ApplicationModule_ProvideVisitorRx2ApiServiceFactory;
import com.pritalia.service.polestar.NaoServiceProvider;
import com.pritalia.service.polestar.NaoServiceProvider_MembersInjector;
import com.pritalia.ui.utils.BarCodeHelper;
import com.pritalia.ui.utils.BarCodeHelper_Factory;
import com.pritalia.webservice.ConnectApiService;
import com.pritalia.webservice.GatewayApiService;
import com.pritalia.webservice.LoggerApiService;
import com.pritalia.webservice.NatixisApiService;
import com.pritalia.webservice.ProxyApiService;
import com.pritalia.webservice.QueueApiService;
import com.pritalia.webservice.SalesForceService;
import com.pritalia.webservice.SecureWestfieldService;
import com.pritalia.webservice.SpreedlyService;
import com.pritalia.webservice.SuperOrchestratorGatewayApiService;
import com.pritalia.webservice.VisitorApiService;
import com.pritalia.webservice.VisitorRx2ApiService;
import com.pritalia.webservice.service.ServiceProxy;
import com.pritalia.webservice.service.ServiceProxy_Factory;
import com.prinedor.proxyclient.model.remote.ConfigurationData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept so that accessors such as context() can ask the module directly; it is copied from the
   * builder in initialize and never reassigned.
   */
  private ApplicationModule applicationModule;

  /**
   * Each provider field below holds a DoubleCheck wrapper, so the matching module method runs only
   * on the first get() and later calls return that same object; all of them are null until
   * initialize runs.
   */
  private Provider<SalesForceService> provideSalesForceAPIServiceProvider;

  private Provider<ProxyApiService> provideSitecoreProxyAPIServiceProvider;

  private Provider<NatixisApiService> provideNatixisAPIServiceProvider;

  private Provider<GatewayApiService> provideGatewayAPIServiceProvider;

  private Provider<QueueApiService> provideQueueAPIServiceProvider;

  private Provider<SuperOrchestratorGatewayApiService> provideSuperOrchestratorServiceProvider;

  private Provider<VisitorApiService> provideVisitorApiServiceProvider;

  private Provider<SpreedlyService> provideSpreedlyApiServiceProvider;

  private Provider<SecureWestfieldService> provideSecureWestfieldApiServiceProvider;

  private Provider<VisitorRx2ApiService> provideVisitorRx2ApiServiceProvider;

  private Provider<ConnectApiService> provideConnectApiServiceProvider;

  /**
   * The configuration is fetched on the first get() and then kept, so later calls return the
   * object obtained at that first read.
   */
  private Provider<ConfigurationData> provideConfigProvider;

  /**
   * Only serviceProxy() reads this; DataManager is not given the logger service.
   */
  private Provider<LoggerApiService> provideLoggerApiServiceProvider;

  /**
   * Reachable only through Builder.build(), which makes sure builder.applicationModule is non-null
   * before initialize copies it.
   */
  private DaggerApplicationComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(): with no module supplied, build falls back to the no-argument
   * ApplicationModule.
   */
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.applicationModule = builder.applicationModule;
    this.provideSalesForceAPIServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSalesForceAPIServiceFactory.create(builder.applicationModule));

    this.provideSitecoreProxyAPIServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSitecoreProxyAPIServiceFactory.create(
                builder.applicationModule));

    this.provideNatixisAPIServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNatixisAPIServiceFactory.create(builder.applicationModule));

    this.provideGatewayAPIServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGatewayAPIServiceFactory.create(builder.applicationModule));

    this.provideQueueAPIServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideQueueAPIServiceFactory.create(builder.applicationModule));

    this.provideSuperOrchestratorServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSuperOrchestratorServiceFactory.create(
                builder.applicationModule));

    this.provideVisitorApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideVisitorApiServiceFactory.create(builder.applicationModule));

    this.provideSpreedlyApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSpreedlyApiServiceFactory.create(builder.applicationModule));

    this.provideSecureWestfieldApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSecureWestfieldApiServiceFactory.create(
                builder.applicationModule));

    this.provideVisitorRx2ApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideVisitorRx2ApiServiceFactory.create(builder.applicationModule));

    this.provideConnectApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideConnectApiServiceFactory.create(builder.applicationModule));

    this.provideConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideConfigFactory.create(builder.applicationModule));

    this.provideLoggerApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLoggerApiServiceFactory.create(builder.applicationModule));
  }

  /**
   * Each inject delegates to a private helper that sets fields on an instance created elsewhere;
   * the instance itself is returned unchanged in identity.
   */
  @Override
  public void inject(URApplication uRApplication) {
    injectURApplication(uRApplication);
  }

  @Override
  public void inject(NaoServiceProvider naoServiceProvider) {
    injectNaoServiceProvider(naoServiceProvider);
  }

  @Override
  public void inject(PSController psController) {
    injectPSController(psController);
  }

  @Override
  public Context context() {
    // Not cached here: every call asks the module, which returns its stored Application.
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(applicationModule);
  }

  /**
   * A new helper on each call, so a caller's helper is a different object from the ones placed in
   * any DataManager.
   */
  @Override
  public UserPreferencesHelper userPreferencesHelper() {
    return new UserPreferencesHelper(
        ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
  }

  @Override
  public OfferPreferencesHelper offerPreferencesHelper() {
    return new OfferPreferencesHelper(
        ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
  }

  /**
   * Not scoped: each call builds a DataManager and injects all its members again. As a result
   * URApplication, NaoServiceProvider and PSController each hold a different DataManager, although
   * the services inside them come from the same cached providers.
   */
  @Override
  public DataManager dataManager() {
    return injectDataManager(DataManager_Factory.newDataManager());
  }

  /**
   * Also built anew on each call; the Sitecore proxy and logger services it receives are the
   * cached ones, so two ServiceProxy objects share the same service instances.
   */
  @Override
  public ServiceProxy serviceProxy() {
    return ServiceProxy_Factory.newServiceProxy(
        ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule),
        provideSitecoreProxyAPIServiceProvider.get(),
        provideLoggerApiServiceProvider.get());
  }

  /**
   * Makes its own ServiceProxy through serviceProxy(), separate from the one PSController
   * receives.
   */
  @Override
  public BarCodeHelper barcodeHelper() {
    return BarCodeHelper_Factory.newBarCodeHelper(serviceProxy());
  }

  /**
   * Private because the component's public methods expose no RelaunchPreferencesHelper; it is only
   * needed while filling a DataManager.
   */
  private RelaunchPreferencesHelper getRelaunchPreferencesHelper() {
    return new RelaunchPreferencesHelper(
        ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
  }

  private URApplication injectURApplication(URApplication instance) {
    URApplication_MembersInjector.injectMDataManager(instance, dataManager());
    return instance;
  }

  private NaoServiceProvider injectNaoServiceProvider(NaoServiceProvider instance) {
    NaoServiceProvider_MembersInjector.injectMDataManager(instance, dataManager());
    return instance;
  }

  /**
   * The DataManager and the ServiceProxy come from two separate calls, so neither is shared with
   * other injected objects.
   */
  private PSController injectPSController(PSController instance) {
    PSController_MembersInjector.injectMDataManager(instance, dataManager());
    PSController_MembersInjector.injectMServiceProxy(instance, serviceProxy());
    return instance;
  }

  /**
   * Context and the three preference helpers are passed as ready objects, while each service and
   * the configuration is passed as a Lazy, so nothing is created until DataManager first calls
   * get() on it. Because each Lazy wraps the component's caching provider, every DataManager ends
   * up with the same service instance. The logger service is the one cached service not passed
   * here.
   */
  private DataManager injectDataManager(DataManager instance) {
    DataManager_MembersInjector
        .injectMContext(instance, ApplicationModule_ProvideContextFactory.proxyProvideContext(
            applicationModule));
    DataManager_MembersInjector.injectMOfferPreferencesHelper(instance, offerPreferencesHelper());
    DataManager_MembersInjector.injectMUserPreferencesHelper(instance, userPreferencesHelper());
    DataManager_MembersInjector
        .injectMRelaunchPreferencesHelper(instance, getRelaunchPreferencesHelper());
    DataManager_MembersInjector.injectMSalesForceService(instance,
        DoubleCheck.lazy(provideSalesForceAPIServiceProvider));
    DataManager_MembersInjector.injectMProxyApiService(instance,
        DoubleCheck.lazy(provideSitecoreProxyAPIServiceProvider));
    DataManager_MembersInjector.injectMNatixisApiService(instance,
        DoubleCheck.lazy(provideNatixisAPIServiceProvider));
    DataManager_MembersInjector.injectMGatewayApiService(instance,
        DoubleCheck.lazy(provideGatewayAPIServiceProvider));
    DataManager_MembersInjector.injectMQueueApiService(instance,
        DoubleCheck.lazy(provideQueueAPIServiceProvider));
    DataManager_MembersInjector.injectMSuperOrchestrator(instance,
        DoubleCheck.lazy(provideSuperOrchestratorServiceProvider));
    DataManager_MembersInjector.injectMVisitorApiService(instance,
        DoubleCheck.lazy(provideVisitorApiServiceProvider));
    DataManager_MembersInjector.injectMSpreedlyApi(instance,
        DoubleCheck.lazy(provideSpreedlyApiServiceProvider));
    DataManager_MembersInjector.injectMSecureWestfieldServiceApi(instance,
        DoubleCheck.lazy(provideSecureWestfieldApiServiceProvider));
    DataManager_MembersInjector.injectMVisitorRx2ApiServiceLazy(instance,
        DoubleCheck.lazy(provideVisitorRx2ApiServiceProvider));
    DataManager_MembersInjector.injectMConnectApi(instance,
        DoubleCheck.lazy(provideConnectApiServiceProvider));
    DataManager_MembersInjector.injectMConfig(instance,
        DoubleCheck.lazy(provideConfigProvider));
    return instance;
  }

  /**
   * Holds the single optional module. build() may be called more than once, and each call makes a
   * separate component with its own cached services but the same module object.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // When no module was set, a module built without an Application is used.
      if (applicationModule == null) {
        applicationModule = new ApplicationModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at once with a NullPointerException rather than later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
