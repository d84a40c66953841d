/*
 * Creates BarCodeHelper instances for Dagger from a ServiceProxy provider; get() asks the provider
 * for a ServiceProxy on each call and builds a new helper, while newBarCodeHelper builds one from
 * a proxy given directly.
 */
package com.pritalia.ui.utils;

import com.pritalia.webservice.service.ServiceProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BarCodeHelper (constructor injection). Each get() builds a new helper.
 */
public final class BarCodeHelper_Factory implements Factory<BarCodeHelper> {
  private final Provider<ServiceProxy> serviceProxyProvider;

  public BarCodeHelper_Factory(Provider<ServiceProxy> serviceProxyProvider) {
    this.serviceProxyProvider = serviceProxyProvider;
  }

  @Override
  public BarCodeHelper get() {
    return provideInstance(serviceProxyProvider);
  }

  public static BarCodeHelper provideInstance(Provider<ServiceProxy> serviceProxyProvider) {
    // No instance is cached, so two get() calls give two helpers.
    return new BarCodeHelper(serviceProxyProvider.get());
  }

  public static BarCodeHelper_Factory create(Provider<ServiceProxy> serviceProxyProvider) {
    return new BarCodeHelper_Factory(serviceProxyProvider);
  }

  public static BarCodeHelper newBarCodeHelper(ServiceProxy serviceProxy) {
    return new BarCodeHelper(serviceProxy);
  }
}
