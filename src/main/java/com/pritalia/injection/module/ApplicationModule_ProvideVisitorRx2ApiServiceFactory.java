/*
 * Presents ApplicationModule.provideVisitorRx2ApiService as a Provider. get() passes through
 * provideInstance to proxyProvideVisitorRx2ApiService, which invokes the module and rejects null.
 * No instance is kept here, so each get() builds a new service; the component keeps one by
 * wrapping this factory in DoubleCheck.
 */
package com.pritalia.injection.module;

import com.pritalia.webservice.VisitorRx2ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVisitorRx2ApiServiceFactory
    implements Factory<VisitorRx2ApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVisitorRx2ApiServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public VisitorRx2ApiService get() {
    return provideInstance(module);
  }

  public static VisitorRx2ApiService provideInstance(ApplicationModule module) {
    return proxyProvideVisitorRx2ApiService(module);
  }

  public static ApplicationModule_ProvideVisitorRx2ApiServiceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideVisitorRx2ApiServiceFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below when the module yields null.
   */
  public static VisitorRx2ApiService proxyProvideVisitorRx2ApiService(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVisitorRx2ApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
