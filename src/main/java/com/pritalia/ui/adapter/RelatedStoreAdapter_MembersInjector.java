/*
 * Gives RelatedStoreAdapter its mDataManager. create only stores the provider, and each
 * injectMembers call asks it for a DataManager. Whether adapters share one instance is therefore
 * decided by the provider's scope, and injectMDataManager writes the field.
 */
package com.pritalia.ui.adapter;

import com.pritalia.datas.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedStoreAdapter_MembersInjector implements MembersInjector<RelatedStoreAdapter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RelatedStoreAdapter_MembersInjector(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RelatedStoreAdapter> create(
      Provider<DataManager> mDataManagerProvider) {
    return new RelatedStoreAdapter_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(RelatedStoreAdapter instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(RelatedStoreAdapter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
