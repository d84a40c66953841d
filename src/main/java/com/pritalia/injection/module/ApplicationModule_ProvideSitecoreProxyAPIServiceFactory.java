/*
 * Supplies the ProxyApiService binding of ApplicationModule to the dependency graph. The instance
 * get, static provideInstance and static proxyProvideSitecoreProxyAPIService calls all end in the
 * module's provideSitecoreProxyAPIService. A null result fails at that point with a
 * NullPointerException carrying the message shown.
 */
package com.pritalia.injection.module;

import com.pritalia.webservice.ProxyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() asks the module for a new service each time; the component wraps this in DoubleCheck so the
 * service is created once.
 */
public final class ApplicationModule_ProvideSitecoreProxyAPIServiceFactory implements Factory<ProxyApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSitecoreProxyAPIServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ProxyApiService get() {
    return provideInstance(module);
  }

  public static ProxyApiService provideInstance(ApplicationModule module) {
    return proxyProvideSitecoreProxyAPIService(module);
  }

  public static ApplicationModule_ProvideSitecoreProxyAPIServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSitecoreProxyAPIServiceFactory(module);
  }

  public static ProxyApiService proxyProvideSitecoreProxyAPIService(ApplicationModule instance) {
    // Preconditions.checkNotNull makes a null from the module fail at the moment of the request,
    // rather than later wherever the service is first used.
    return Preconditions.checkNotNull(
        instance.provideSitecoreProxyAPIService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
