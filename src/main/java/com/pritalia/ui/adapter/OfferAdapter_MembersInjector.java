/*
 * Supplies OfferAdapter's mDataManager from a Provider. create wraps the provider, injectMembers
 * fetches a DataManager and passes it to the static setter, and that setter can also be called on
 * its own when a DataManager is already in hand.
 */
package com.pritalia.ui.adapter;

import com.pritalia.datas.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferAdapter_MembersInjector implements MembersInjector<OfferAdapter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OfferAdapter_MembersInjector(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<OfferAdapter> create(
      Provider<DataManager> mDataManagerProvider) {
    return new OfferAdapter_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(OfferAdapter instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(OfferAdapter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
