package com.pritalia.injection.module;

import com.pritalia.webservice.LoggerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() asks the module for a new service each time; the component wraps this in DoubleCheck so the
 * service is created once.
 */
public final class ApplicationModule_ProvideLoggerApiServiceFactory implements Factory<LoggerApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoggerApiServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LoggerApiService get() {
    return provideInstance(module);
  }

  public static LoggerApiService provideInstance(ApplicationModule module) {
    return proxyProvideLoggerApiService(module);
  }

  public static ApplicationModule_ProvideLoggerApiServiceFactory create(ApplicationModule module) {
    // The component calls this once to build its provider. Only the wrapping decides whether
    // instances are shared.
    return new ApplicationModule_ProvideLoggerApiServiceFactory(module);
  }

  public static LoggerApiService proxyProvideLoggerApiService(ApplicationModule instance) {
    // A null service from the module throws NullPointerException here, with this message, at the
    // moment of injection.
    return Preconditions.checkNotNull(
        instance.provideLoggerApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
