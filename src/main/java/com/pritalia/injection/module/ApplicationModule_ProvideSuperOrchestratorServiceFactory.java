/*
 * Supplies the SuperOrchestratorGatewayApiService binding of ApplicationModule to the dependency
 * graph. The instance get and the static provideInstance both run through
 * proxyProvideSuperOrchestratorService, which calls the module's provideSuperOrchestratorService
 * and checks its result. Static create builds the same factory as the constructor.
 */
package com.pritalia.injection.module;

import com.pritalia.webservice.SuperOrchestratorGatewayApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() asks the module for a new service each time; the component wraps this in DoubleCheck so the
 * service is created once.
 */
public final class ApplicationModule_ProvideSuperOrchestratorServiceFactory implements Factory<SuperOrchestratorGatewayApiService> {
  /**
   * The module whose provide method each get call invokes; it is fixed when the factory is built.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideSuperOrchestratorServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SuperOrchestratorGatewayApiService get() {
    return provideInstance(module);
  }

  public static SuperOrchestratorGatewayApiService provideInstance(ApplicationModule module) {
    return proxyProvideSuperOrchestratorService(module);
  }

  public static ApplicationModule_ProvideSuperOrchestratorServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSuperOrchestratorServiceFactory(module);
  }

  public static SuperOrchestratorGatewayApiService proxyProvideSuperOrchestratorService(ApplicationModule instance) {
    // A null from the module becomes a NullPointerException with the message shown, here rather
    // than at first use.
    return Preconditions.checkNotNull(
        instance.provideSuperOrchestratorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
