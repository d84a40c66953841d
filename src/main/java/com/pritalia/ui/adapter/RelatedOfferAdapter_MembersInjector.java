/*
 * Fills RelatedOfferAdapter's mDataManager field. injectMembers takes a DataManager from the
 * provider at call time, not at construction, and writes it through injectMDataManager. The static
 * setter lets code that already holds a DataManager skip the provider.
 */
package com.pritalia.ui.adapter;

import com.pritalia.datas.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedOfferAdapter_MembersInjector implements MembersInjector<RelatedOfferAdapter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RelatedOfferAdapter_MembersInjector(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RelatedOfferAdapter> create(
      Provider<DataManager> mDataManagerProvider) {
    return new RelatedOfferAdapter_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(RelatedOfferAdapter instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(RelatedOfferAdapter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
