/*
 * Exposes ApplicationModule.provideSpreedlyApiService as a Provider. get() forwards to
 * provideInstance, which forwards to proxyProvideSpreedlyApiService, where the module is called
 * and a null result is rejected. This class does no caching; the component gets a single shared
 * service only by wrapping it in DoubleCheck.
 */
package com.pritalia.injection.module;

import com.pritalia.webservice.SpreedlyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSpreedlyApiServiceFactory
    implements Factory<SpreedlyService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSpreedlyApiServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SpreedlyService get() {
    return provideInstance(module);
  }

  public static SpreedlyService provideInstance(ApplicationModule module) {
    return proxyProvideSpreedlyApiService(module);
  }

  public static ApplicationModule_ProvideSpreedlyApiServiceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSpreedlyApiServiceFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static SpreedlyService proxyProvideSpreedlyApiService(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSpreedlyApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
