/*
 * Dagger members injector for SmartMapOfferView. It holds a DataManager provider and, on
 * injectMembers, writes one value from it into the view's mDataManager field.
 */
package com.pritalia.ui.component;

import com.pritalia.datas.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartMapOfferView_MembersInjector implements MembersInjector<SmartMapOfferView> {
  private final Provider<DataManager> mDataManagerProvider;

  public SmartMapOfferView_MembersInjector(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SmartMapOfferView> create(
      Provider<DataManager> mDataManagerProvider) {
    return new SmartMapOfferView_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(SmartMapOfferView instance) {
    // Provider.get is called at each injection, so whether views share one DataManager depends on
    // the provider's scope.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(SmartMapOfferView instance, DataManager mDataManager) {
    // The static form lets a caller set the field with a given instance, without a provider.
    instance.mDataManager = mDataManager;
  }
}
