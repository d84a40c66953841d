/*
 * Sets the adapter's two injected fields from providers: injectMembers reads one value from each
 * Provider and assigns mDataManager, then mServiceProxy, on the given instance. The static inject
 * methods each do a single field assignment and can be called without an injector object, while
 * create only wraps the constructor.
 */
package com.pritalia.ui.adapter.bookmark;

import com.pritalia.datas.DataManager;
import com.pritalia.webservice.service.ServiceProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkOffersAdapter_MembersInjector implements MembersInjector<BookmarkOffersAdapter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ServiceProxy> mServiceProxyProvider;

  public BookmarkOffersAdapter_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<ServiceProxy> mServiceProxyProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mServiceProxyProvider = mServiceProxyProvider;
  }

  public static MembersInjector<BookmarkOffersAdapter> create(
      Provider<DataManager> mDataManagerProvider, Provider<ServiceProxy> mServiceProxyProvider) {
    return new BookmarkOffersAdapter_MembersInjector(mDataManagerProvider, mServiceProxyProvider);}

  @Override
  public void injectMembers(BookmarkOffersAdapter instance) {
    // The providers are asked on every injectMembers call, not when the injector is built, so each
    // adapter gets whatever the providers return at that moment.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMServiceProxy(instance, mServiceProxyProvider.get());
  }

  public static void injectMDataManager(BookmarkOffersAdapter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMServiceProxy(BookmarkOffersAdapter instance, ServiceProxy mServiceProxy) {
    instance.mServiceProxy = mServiceProxy;
  }
}
