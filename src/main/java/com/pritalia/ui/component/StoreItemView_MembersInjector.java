/*
 * Dagger members injector for StoreItemView. It keeps providers for ServiceProxy and DataManager
 * and, when injectMembers runs, writes one value from each into the view's matching field.
 */
package com.pritalia.ui.component;

import com.pritalia.datas.DataManager;
import com.pritalia.webservice.service.ServiceProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreItemView_MembersInjector implements MembersInjector<StoreItemView> {
  private final Provider<ServiceProxy> mServiceProxyProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public StoreItemView_MembersInjector(
      Provider<ServiceProxy> mServiceProxyProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mServiceProxyProvider = mServiceProxyProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<StoreItemView> create(
      Provider<ServiceProxy> mServiceProxyProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new StoreItemView_MembersInjector(mServiceProxyProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(StoreItemView instance) {
    // The proxy is written before the data manager. Each value comes from its provider's get at
    // injection time, so a view receives whatever instance that provider's scope yields.
    injectMServiceProxy(instance, mServiceProxyProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * The static setters fill a single field directly with a given value and bypass the providers.
   */
  public static void injectMServiceProxy(StoreItemView instance, ServiceProxy mServiceProxy) {
    instance.mServiceProxy = mServiceProxy;
  }

  public static void injectMDataManager(StoreItemView instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
