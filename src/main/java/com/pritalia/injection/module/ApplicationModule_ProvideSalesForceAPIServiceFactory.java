/*
 * Supplies this service binding by calling the module's provide method on each get(), through
 * provideInstance and then the static proxy method. Those static methods let callers reach the
 * module without a factory instance.
 */
package com.pritalia.injection.module;

import com.pritalia.webservice.SalesForceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() asks the module for a new service each time; the component wraps this in DoubleCheck so the
 * service is created once.
 */
public final class ApplicationModule_ProvideSalesForceAPIServiceFactory implements Factory<SalesForceService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSalesForceAPIServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SalesForceService get() {
    return provideInstance(module);
  }

  public static SalesForceService provideInstance(ApplicationModule module) {
    return proxyProvideSalesForceAPIService(module);
  }

  public static ApplicationModule_ProvideSalesForceAPIServiceFactory create(ApplicationModule module) {
    // Same as calling the constructor; the module is kept for later get() calls.
    return new ApplicationModule_ProvideSalesForceAPIServiceFactory(module);
  }

  public static SalesForceService proxyProvideSalesForceAPIService(ApplicationModule instance) {
    // A null service is rejected here with NullPointerException, so nothing downstream receives a
    // null service.
    return Preconditions.checkNotNull(
        instance.provideSalesForceAPIService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
