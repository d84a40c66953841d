/*
 * Dagger factory that builds a new ServiceProxy from three providers: a Context, a ProxyApiService
 * and a LoggerApiService. create only stores the providers. Nothing is resolved until get or
 * provideInstance runs.
 */
package com.pritalia.webservice.service;

import android.content.Context;

import com.pritalia.webservice.LoggerApiService;
import com.pritalia.webservice.ProxyApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceProxy (constructor injection). Each get() builds a new ServiceProxy.
 */
public final class ServiceProxy_Factory implements Factory<ServiceProxy> {
  private final Provider<Context> contextProvider;

  private final Provider<ProxyApiService> proxyApiServiceProvider;

  private final Provider<LoggerApiService> loggerApiServiceProvider;

  public ServiceProxy_Factory(
      Provider<Context> contextProvider,
      Provider<ProxyApiService> proxyApiServiceProvider,
      Provider<LoggerApiService> loggerApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.proxyApiServiceProvider = proxyApiServiceProvider;
    this.loggerApiServiceProvider = loggerApiServiceProvider;
  }

  @Override
  public ServiceProxy get() {
    return provideInstance(contextProvider, proxyApiServiceProvider, loggerApiServiceProvider);
  }

  /**
   * Resolves the providers in constructor order: context, proxy API, then logger.
   */
  public static ServiceProxy provideInstance(
      Provider<Context> contextProvider,
      Provider<ProxyApiService> proxyApiServiceProvider,
      Provider<LoggerApiService> loggerApiServiceProvider) {
    return new ServiceProxy(
        contextProvider.get(), proxyApiServiceProvider.get(), loggerApiServiceProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory has no side effects.
   */
  public static ServiceProxy_Factory create(
      Provider<Context> contextProvider,
      Provider<ProxyApiService> proxyApiServiceProvider,
      Provider<LoggerApiService> loggerApiServiceProvider) {
    return new ServiceProxy_Factory(contextProvider, proxyApiServiceProvider, loggerApiServiceProvider);
  }

  /**
   * For callers that already hold the three dependencies, with no providers involved.
   */
  public static ServiceProxy newServiceProxy(
      Context context, ProxyApiService proxyApiService, LoggerApiService loggerApiService) {
    return new ServiceProxy(context, proxyApiService, loggerApiService);
  }
}
