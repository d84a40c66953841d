/*
 * Gives a CarouselAdapter its data manager. injectMembers takes one value from the provider kept
 * since create or the constructor and writes it into the adapter's field through the static
 * setter. That setter can also be called on its own with any data manager.
 */
package com.pritalia.ui.adapter;

import com.pritalia.datas.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselAdapter_MembersInjector implements MembersInjector<CarouselAdapter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CarouselAdapter_MembersInjector(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CarouselAdapter> create(
      Provider<DataManager> mDataManagerProvider) {
    return new CarouselAdapter_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(CarouselAdapter instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(CarouselAdapter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
