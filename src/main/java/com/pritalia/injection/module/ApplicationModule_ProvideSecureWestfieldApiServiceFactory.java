/*
 * Turns ApplicationModule.provideSecureWestfieldApiService into a Provider. Both get() and
 * provideInstance route through proxyProvideSecureWestfieldApiService, which calls the module and
 * checks the result. Nothing is stored but the module, so repeated get() calls create repeated
 * services unless the caller wraps this factory in DoubleCheck, as the component does.
 */
package com.pritalia.injection.module;

import com.pritalia.webservice.SecureWestfieldService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSecureWestfieldApiServiceFactory
    implements Factory<SecureWestfieldService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSecureWestfieldApiServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SecureWestfieldService get() {
    return provideInstance(module);
  }

  public static SecureWestfieldService provideInstance(ApplicationModule module) {
    return proxyProvideSecureWestfieldApiService(module);
  }

  public static ApplicationModule_ProvideSecureWestfieldApiServiceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSecureWestfieldApiServiceFactory(module);
  }

  /**
   * The null check throws a NullPointerException carrying the message below instead of passing
   * null on.
   */
  public static SecureWestfieldService proxyProvideSecureWestfieldApiService(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSecureWestfieldApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
