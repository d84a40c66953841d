package com.pritalia.injection.module;

import com.pritalia.webservice.QueueApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() asks the module for a new service each time; the component wraps this in DoubleCheck so the
 * service is created once.
 */
public final class ApplicationModule_ProvideQueueAPIServiceFactory implements Factory<QueueApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideQueueAPIServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public QueueApiService get() {
    return provideInstance(module);
  }

  public static QueueApiService provideInstance(ApplicationModule module) {
    return proxyProvideQueueAPIService(module);
  }

  public static ApplicationModule_ProvideQueueAPIServiceFactory create(ApplicationModule module) {
    // The component calls this once to build its provider. Only the wrapping decides whether
    // instances are shared.
    return new ApplicationModule_ProvideQueueAPIServiceFactory(module);
  }

  public static QueueApiService proxyProvideQueueAPIService(ApplicationModule instance) {
    // A null service from the module throws NullPointerException here, with this message, when
    // injecting.
    return Preconditions.checkNotNull(
        instance.provideQueueAPIService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
