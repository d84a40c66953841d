/*
 * Sets an AccountSettingsAdapter's service proxy and data manager fields from two providers kept
 * since construction. injectMembers asks the service proxy provider first, then the data manager
 * provider, and passes each value to a static setter that writes the field. Because the setters
 * are public and static, one field can be set without the injector.
 */
package com.pritalia.ui.adapter;

import com.pritalia.datas.DataManager;
import com.pritalia.webservice.service.ServiceProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingsAdapter_MembersInjector implements MembersInjector<AccountSettingsAdapter> {
  private final Provider<ServiceProxy> mServiceProxyProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public AccountSettingsAdapter_MembersInjector(
      Provider<ServiceProxy> mServiceProxyProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mServiceProxyProvider = mServiceProxyProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<AccountSettingsAdapter> create(
      Provider<ServiceProxy> mServiceProxyProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new AccountSettingsAdapter_MembersInjector(mServiceProxyProvider, mDataManagerProvider);
  }

  /**
   * Each call asks the providers again, so whether two adapters share the same objects depends on
   * how those providers are scoped.
   */
  @Override
  public void injectMembers(AccountSettingsAdapter instance) {
    injectMServiceProxy(instance, mServiceProxyProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMServiceProxy(AccountSettingsAdapter instance, ServiceProxy mServiceProxy) {
    instance.mServiceProxy = mServiceProxy;
  }

  public static void injectMDataManager(AccountSettingsAdapter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
