/*
 * Dagger members injector: injectMembers takes one DataManager from the provider and writes it
 * straight into URApplication's mDataManager field through the static helper, which other code can
 * also call with a DataManager it already holds.
 */
package com;

import com.pritalia.datas.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills URApplication's DataManager field, asking the provider once per injectMembers call.
 */
public final class URApplication_MembersInjector implements MembersInjector<URApplication> {
  private final Provider<DataManager> mDataManagerProvider;

  public URApplication_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<URApplication> create(Provider<DataManager> mDataManagerProvider) {
    return new URApplication_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(URApplication instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(URApplication instance, DataManager mDataManager) {
    // A direct field write, so mDataManager must stay visible outside URApplication, that is, not
    // private.
    instance.mDataManager = mDataManager;
  }
}
