/*
 * Sets a LinePassItemViewHolder's service proxy and data manager fields from two providers given
 * to create or the constructor. injectMembers asks the service proxy provider first and the data
 * manager provider second, and writes each value through a public static setter. Those setters
 * write the field directly and can be used on their own.
 */
package com.pritalia.ui.adapter.LinePass;

import com.pritalia.datas.DataManager;
import com.pritalia.webservice.service.ServiceProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinePassItemViewHolder_MembersInjector implements MembersInjector<LinePassItemViewHolder> {
  private final Provider<ServiceProxy> mServiceProxyProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public LinePassItemViewHolder_MembersInjector(
      Provider<ServiceProxy> mServiceProxyProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mServiceProxyProvider = mServiceProxyProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<LinePassItemViewHolder> create(
      Provider<ServiceProxy> mServiceProxyProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new LinePassItemViewHolder_MembersInjector(mServiceProxyProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(LinePassItemViewHolder instance) {
    // New values are requested for each holder, so the providers' scoping decides whether holders
    // share the same instances.
    injectMServiceProxy(instance, mServiceProxyProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMServiceProxy(LinePassItemViewHolder instance, ServiceProxy mServiceProxy) {
    instance.mServiceProxy = mServiceProxy;
  }

  public static void injectMDataManager(LinePassItemViewHolder instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
