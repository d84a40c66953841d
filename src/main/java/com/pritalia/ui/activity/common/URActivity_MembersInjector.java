/*
 * Sets a URActivity's data manager and service proxy fields from two providers kept since create
 * or the constructor. injectMembers asks the data manager provider first and the service proxy
 * provider second. Each value goes to a public static setter that writes the field directly, and
 * either setter can also be called on its own to set one field.
 */
package com.pritalia.ui.activity.common;

import com.pritalia.datas.DataManager;
import com.pritalia.webservice.service.ServiceProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's DataManager and ServiceProxy fields, asking each provider for a value once
 * per injectMembers call.
 */
public final class URActivity_MembersInjector implements MembersInjector<URActivity> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ServiceProxy> mServiceProxyProvider;

    public URActivity_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ServiceProxy> mServiceProxyProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mServiceProxyProvider = mServiceProxyProvider;
    }

    public static MembersInjector<URActivity> create(Provider<DataManager> mDataManagerProvider, Provider<ServiceProxy> mServiceProxyProvider) {
        return new URActivity_MembersInjector(mDataManagerProvider, mServiceProxyProvider);
    }

    @Override
    public void injectMembers(URActivity instance) {
        // The order only decides which provider is asked first; each result goes straight into its
        // own field with no check for null.
        injectMDataManager(instance, mDataManagerProvider.get());
        injectMServiceProxy(instance, mServiceProxyProvider.get());
    }

    public static void injectMDataManager(URActivity instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    public static void injectMServiceProxy(URActivity instance, ServiceProxy mServiceProxy) {
        instance.mServiceProxy = mServiceProxy;
    }
}
