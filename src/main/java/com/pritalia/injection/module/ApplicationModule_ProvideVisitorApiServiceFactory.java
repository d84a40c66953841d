/*
 * Wraps ApplicationModule.provideVisitorApiService as a Provider. Every path, whether get(),
 * provideInstance or the static proxy, calls the module once per request and fails on null. Only
 * the module is held, so the single shared VisitorApiService comes from the component's
 * DoubleCheck wrapper, not from here.
 */
package com.pritalia.injection.module;

import com.pritalia.webservice.VisitorApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVisitorApiServiceFactory
    implements Factory<VisitorApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVisitorApiServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public VisitorApiService get() {
    return provideInstance(module);
  }

  public static VisitorApiService provideInstance(ApplicationModule module) {
    return proxyProvideVisitorApiService(module);
  }

  public static ApplicationModule_ProvideVisitorApiServiceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideVisitorApiServiceFactory(module);
  }

  /**
   * On a null result a NullPointerException with the message below is thrown.
   */
  public static VisitorApiService proxyProvideVisitorApiService(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVisitorApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
