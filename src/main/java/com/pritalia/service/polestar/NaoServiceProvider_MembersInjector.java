/*
 * Sets the DataManager field of NaoServiceProvider. injectMembers takes one value from the
 * provider on each call and passes it to the static injectMDataManager. That method writes the
 * package-private field directly and also lets a caller set the field with a value it already
 * holds.
 */
package com.pritalia.service.polestar;

import com.pritalia.datas.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NaoServiceProvider_MembersInjector implements MembersInjector<NaoServiceProvider> {
  private final Provider<DataManager> mDataManagerProvider;

  public NaoServiceProvider_MembersInjector(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<NaoServiceProvider> create(
      Provider<DataManager> mDataManagerProvider) {
    return new NaoServiceProvider_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(NaoServiceProvider instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(NaoServiceProvider instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
