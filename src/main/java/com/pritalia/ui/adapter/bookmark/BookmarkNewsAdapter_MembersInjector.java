/*
 * Fills the two injected fields of a BookmarkNewsAdapter from Dagger providers. On every call,
 * injectMembers takes one instance from each provider and assigns it, the service proxy first and
 * the data manager second. The static inject methods each assign a single field directly, and
 * create only wraps the two providers.
 */
package com.pritalia.ui.adapter.bookmark;

import com.pritalia.datas.DataManager;
import com.pritalia.webservice.service.ServiceProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkNewsAdapter_MembersInjector
    implements MembersInjector<BookmarkNewsAdapter> {

  private final Provider<ServiceProxy> mServiceProxyProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public BookmarkNewsAdapter_MembersInjector(
      Provider<ServiceProxy> mServiceProxyProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mServiceProxyProvider = mServiceProxyProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BookmarkNewsAdapter> create(
      Provider<ServiceProxy> mServiceProxyProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new BookmarkNewsAdapter_MembersInjector(mServiceProxyProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkNewsAdapter instance) {
    injectMServiceProxy(instance, mServiceProxyProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMServiceProxy(
      BookmarkNewsAdapter instance, ServiceProxy mServiceProxy) {
    // Writes the protected field directly, which works because this class sits in the adapter's
    // package.
    instance.mServiceProxy = mServiceProxy;
  }

  public static void injectMDataManager(
      BookmarkNewsAdapter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
