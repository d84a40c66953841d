/*
 * Implements Dagger's MembersInjector for URFragment by writing the three @Inject fields straight
 * into the instance. One provider per field is kept from the constructor or create. injectMembers
 * asks each provider for a value in field order: DataManager, then ServiceProxy, then
 * BarCodeHelper. So whether two fragments share an object depends only on each provider. The
 * static inject methods set one field each and can be used without an injector instance.
 */
package com.pritalia.ui.fragment.common;

import com.pritalia.datas.DataManager;
import com.pritalia.ui.utils.BarCodeHelper;
import com.pritalia.webservice.service.ServiceProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's DataManager, ServiceProxy and BarCodeHelper fields, asking each provider
 * for a value once per injectMembers call.
 */
public final class URFragment_MembersInjector implements MembersInjector<URFragment> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ServiceProxy> mServiceProxyProvider;
    private final Provider<BarCodeHelper> mBarcodeHelperProvider;

    public URFragment_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ServiceProxy> mServiceProxyProvider, Provider<BarCodeHelper> mBarcodeHelperProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mServiceProxyProvider = mServiceProxyProvider;
        this.mBarcodeHelperProvider = mBarcodeHelperProvider;
    }

    public static MembersInjector<URFragment> create(Provider<DataManager> mDataManagerProvider, Provider<ServiceProxy> mServiceProxyProvider, Provider<BarCodeHelper> mBarcodeHelperProvider) {
        return new URFragment_MembersInjector(mDataManagerProvider, mServiceProxyProvider, mBarcodeHelperProvider);
    }

    /**
     * The fields are assigned directly, so they must stay visible from this package and cannot
     * become private.
     */
    @Override
    public void injectMembers(URFragment instance) {
        injectMDataManager(instance, mDataManagerProvider.get());
        injectMServiceProxy(instance, mServiceProxyProvider.get());
        injectMBarcodeHelper(instance, mBarcodeHelperProvider.get());
    }

    /**
     * The value is stored as given, with no null check.
     */
    public static void injectMDataManager(URFragment instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    public static void injectMServiceProxy(URFragment instance, ServiceProxy mServiceProxy) {
        instance.mServiceProxy = mServiceProxy;
    }

    public static void injectMBarcodeHelper(URFragment instance, BarCodeHelper mBarcodeHelper) {
        instance.mBarcodeHelper = mBarcodeHelper;
    }
}
