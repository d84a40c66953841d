/*
 * Fills the two injected fields of a SplashOneActivity from providers kept since construction.
 * injectMembers asks each provider for a value at call time, the service proxy first and the data
 * manager second, and stores it through the static setters. Those setters can also be called on
 * their own with a value already obtained.
 */
package com.pritalia.ui.activity;

import com.pritalia.datas.DataManager;
import com.pritalia.webservice.service.ServiceProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashOneActivity_MembersInjector implements MembersInjector<SplashOneActivity> {
    private final Provider<ServiceProxy> mServiceProxyProvider;
    private final Provider<DataManager> mDataManagerProvider;

    public SplashOneActivity_MembersInjector(Provider<ServiceProxy> mServiceProxyProvider, Provider<DataManager> mDataManagerProvider) {
        this.mServiceProxyProvider = mServiceProxyProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<SplashOneActivity> create(Provider<ServiceProxy> mServiceProxyProvider, Provider<DataManager> mDataManagerProvider) {
        return new SplashOneActivity_MembersInjector(mServiceProxyProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(SplashOneActivity instance) {
        // A fresh get() happens on every injection, so whether activities share an instance
        // depends on how each provider is scoped.
        injectMServiceProxy(instance, mServiceProxyProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    public static void injectMServiceProxy(SplashOneActivity instance, ServiceProxy mServiceProxy) {
        instance.mServiceProxy = mServiceProxy;
    }

    public static void injectMDataManager(SplashOneActivity instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
