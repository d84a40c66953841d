/*
 * Adapts ApplicationModule.provideConnectApiService to a Provider. get() and the static
 * provideInstance both end in proxyProvideConnectApiService, which calls the module and refuses a
 * null result. The factory caches nothing, so each get() asks the module again; the component
 * wraps it in DoubleCheck to keep a single instance.
 */
package com.pritalia.injection.module;

import com.pritalia.webservice.ConnectApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideConnectApiServiceFactory
    implements Factory<ConnectApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConnectApiServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ConnectApiService get() {
    return provideInstance(module);
  }

  public static ConnectApiService provideInstance(ApplicationModule module) {
    return proxyProvideConnectApiService(module);
  }

  public static ApplicationModule_ProvideConnectApiServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideConnectApiServiceFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException with the message below, so callers never
   * receive null.
   */
  public static ConnectApiService proxyProvideConnectApiService(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConnectApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
