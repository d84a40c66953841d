/*
 * Dagger members injector for PSController: injectMembers asks each provider once and writes
 * DataManager, then ServiceProxy, into the matching fields through the static helpers. Code that
 * already holds the instances can call those helpers on their own.
 */
package com.polestar.sample.service;

import com.pritalia.datas.DataManager;
import com.pritalia.webservice.service.ServiceProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PSController_MembersInjector implements MembersInjector<PSController> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ServiceProxy> mServiceProxyProvider;

  public PSController_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ServiceProxy> mServiceProxyProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mServiceProxyProvider = mServiceProxyProvider;
  }

  public static MembersInjector<PSController> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ServiceProxy> mServiceProxyProvider) {
    return new PSController_MembersInjector(mDataManagerProvider, mServiceProxyProvider);
  }

  @Override
  public void injectMembers(PSController instance) {
    // The fields are filled one after the other, so a provider that throws on get() leaves every
    // later field unset.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMServiceProxy(instance, mServiceProxyProvider.get());
  }

  public static void injectMDataManager(PSController instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMServiceProxy(PSController instance, ServiceProxy mServiceProxy) {
    // A plain field write, so mServiceProxy must not be private in PSController.
    instance.mServiceProxy = mServiceProxy;
  }
}
