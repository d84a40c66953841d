package com.pritalia.injection.module;

import com.pritalia.webservice.GatewayApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() asks the module for a new service each time; the component wraps this in DoubleCheck so the
 * service is created once.
 */
public final class ApplicationModule_ProvideGatewayAPIServiceFactory implements Factory<GatewayApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGatewayAPIServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GatewayApiService get() {
    return provideInstance(module);
  }

  public static GatewayApiService provideInstance(ApplicationModule module) {
    return proxyProvideGatewayAPIService(module);
  }

  public static ApplicationModule_ProvideGatewayAPIServiceFactory create(ApplicationModule module) {
    // The component calls this once to build its provider. Only the wrapping decides whether
    // instances are shared.
    return new ApplicationModule_ProvideGatewayAPIServiceFactory(module);
  }

  public static GatewayApiService proxyProvideGatewayAPIService(ApplicationModule instance) {
    // A null service from the module throws NullPointerException here, with this message, at the
    // moment of injection.
    return Preconditions.checkNotNull(
        instance.provideGatewayAPIService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
