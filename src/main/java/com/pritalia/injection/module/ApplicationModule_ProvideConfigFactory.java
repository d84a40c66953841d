/*
 * Hands the component the ConfigurationData from ApplicationModule.provideConfig. Each get() calls
 * the module again through provideInstance and proxyProvideConfig.
 */
package com.pritalia.injection.module;

import com.prinedor.proxyclient.model.remote.ConfigurationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() reads the configuration ProxyClient holds at that moment; the component keeps the first value.
 */
public final class ApplicationModule_ProvideConfigFactory implements Factory<ConfigurationData> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationData get() {
    return provideInstance(module);
  }

  public static ConfigurationData provideInstance(ApplicationModule module) {
    return proxyProvideConfig(module);
  }

  public static ApplicationModule_ProvideConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideConfigFactory(module);
  }

  public static ConfigurationData proxyProvideConfig(ApplicationModule instance) {
    // A null from the module throws NullPointerException with this message, so this binding is
    // never null, and any request made while the module has no value fails here.
    return Preconditions.checkNotNull(
        instance.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
