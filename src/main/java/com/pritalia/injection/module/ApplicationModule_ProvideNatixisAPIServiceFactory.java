package com.pritalia.injection.module;

import com.pritalia.webservice.NatixisApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() asks the module for a new service each time; the component wraps this in DoubleCheck so the
 * service is created once.
 */
public final class ApplicationModule_ProvideNatixisAPIServiceFactory implements Factory<NatixisApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNatixisAPIServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NatixisApiService get() {
    return provideInstance(module);
  }

  public static NatixisApiService provideInstance(ApplicationModule module) {
    return proxyProvideNatixisAPIService(module);
  }

  public static ApplicationModule_ProvideNatixisAPIServiceFactory create(ApplicationModule module) {
    // The component calls this once to build its provider. Only the wrapping decides whether
    // instances are shared.
    return new ApplicationModule_ProvideNatixisAPIServiceFactory(module);
  }

  public static NatixisApiService proxyProvideNatixisAPIService(ApplicationModule instance) {
    // A null service from the module throws NullPointerException here, with this message, at the
    // moment of injection.
    return Preconditions.checkNotNull(
        instance.provideNatixisAPIService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
