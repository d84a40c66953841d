/*
 * Dagger members injector for MyFirebaseMessagingService: each injectMembers call takes a
 * DataManager from the provider and assigns it to the service's mDataManager through
 * injectMDataManager. Other code can also call that helper with an instance it already holds.
 */
package com.pritalia.analytics;

import com.pritalia.datas.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the messaging service's DataManager field, asking the provider once per injectMembers call.
 */
public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<DataManager> mDataManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(MyFirebaseMessagingService instance, DataManager mDataManager) {
    // Writes the field directly, so mDataManager must stay non-private in the service.
    instance.mDataManager = mDataManager;
  }
}
