/*
 * Assigns the two @Inject fields of SplashActivity directly, which requires them to be visible
 * from this package. Each static inject method can also be called alone with a value the caller
 * already has. create builds the same injector as the constructor.
 */
package com.pritalia.ui.activity;

import com.pritalia.datas.DataManager;
import com.pritalia.webservice.service.ServiceProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's DataManager and ServiceProxy fields, asking each provider for a value once
 * per injectMembers call.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    /**
     * Each provider is asked on every injectMembers call, so whether the same instance comes back
     * depends on the provider.
     */
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ServiceProxy> mServiceProxyProvider;

    public SplashActivity_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ServiceProxy> mServiceProxyProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mServiceProxyProvider = mServiceProxyProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<DataManager> mDataManagerProvider, Provider<ServiceProxy> mServiceProxyProvider) {
        return new SplashActivity_MembersInjector(mDataManagerProvider, mServiceProxyProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // DataManager is set first, then ServiceProxy; if the first provider throws, neither field
        // is assigned.
        injectMDataManager(instance, mDataManagerProvider.get());
        injectMServiceProxy(instance, mServiceProxyProvider.get());
    }

    public static void injectMDataManager(SplashActivity instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    public static void injectMServiceProxy(SplashActivity instance, ServiceProxy mServiceProxy) {
        instance.mServiceProxy = mServiceProxy;
    }
}
