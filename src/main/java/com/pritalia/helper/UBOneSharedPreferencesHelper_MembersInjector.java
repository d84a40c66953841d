/*
 * Sets the injected mContext field of a UBOneSharedPreferencesHelper instance from a Context
 * provider. create wraps the provider, and injectMembers fetches a Context from it on each call
 * and assigns it through injectMContext, which callers can also use directly with a ready Context.
 */
package com.pritalia.helper;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UBOneSharedPreferencesHelper_MembersInjector implements MembersInjector<UBOneSharedPreferencesHelper> {
  private final Provider<Context> mContextProvider;

  public UBOneSharedPreferencesHelper_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<UBOneSharedPreferencesHelper> create(
      Provider<Context> mContextProvider) {
    return new UBOneSharedPreferencesHelper_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(UBOneSharedPreferencesHelper instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(UBOneSharedPreferencesHelper instance, Context mContext) {
    instance.mContext = mContext;
  }
}
