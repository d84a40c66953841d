/*
 * Sets BookmarkStoresAdapter's two injected fields, mDataManager and mServiceProxy, from their
 * providers. create and the constructor only keep the providers. injectMembers fetches from each
 * at call time and writes through the static setters, which callers holding ready instances may
 * also use directly.
 */
package com.pritalia.ui.adapter.bookmark;

import com.pritalia.datas.DataManager;
import com.pritalia.webservice.service.ServiceProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkStoresAdapter_MembersInjector implements MembersInjector<BookmarkStoresAdapter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ServiceProxy> mServiceProxyProvider;

  public BookmarkStoresAdapter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ServiceProxy> mServiceProxyProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mServiceProxyProvider = mServiceProxyProvider;
  }

  public static MembersInjector<BookmarkStoresAdapter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ServiceProxy> mServiceProxyProvider) {
    return new BookmarkStoresAdapter_MembersInjector(mDataManagerProvider, mServiceProxyProvider);
  }

  @Override
  public void injectMembers(BookmarkStoresAdapter instance) {
    // The DataManager is fetched and set before the ServiceProxy provider is asked, so if that
    // provider throws, mDataManager is already assigned.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMServiceProxy(instance, mServiceProxyProvider.get());
  }

  public static void injectMDataManager(BookmarkStoresAdapter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMServiceProxy(BookmarkStoresAdapter instance, ServiceProxy mServiceProxy) {
    instance.mServiceProxy = mServiceProxy;
  }
}
