/*
 * Supplies the objects the component hands out. These are the Application, used both as itself and
 * as the qualified application Context, and one service client per remote API, each built by that
 * interface's Factory from the Application. It also supplies the configuration read from
 * ProxyClient. The component wraps the @Singleton methods so each runs at most once per component,
 * while the Application and Context methods are called again on every request.
 */
package com.pritalia.injection.module;

import android.app.Application;
import android.content.Context;

import com.pritalia.injection.ApplicationContext;
import com.pritalia.webservice.ConnectApiService;
import com.pritalia.webservice.GatewayApiService;
import com.pritalia.webservice.LoggerApiService;
import com.pritalia.webservice.NatixisApiService;
import com.pritalia.webservice.ProxyApiService;
import com.pritalia.webservice.QueueApiService;
import com.pritalia.webservice.SalesForceService;
import com.pritalia.webservice.SecureWestfieldService;
import com.pritalia.webservice.SpreedlyService;
import com.pritalia.webservice.SuperOrchestratorGatewayApiService;
import com.pritalia.webservice.VisitorApiService;
import com.pritalia.webservice.VisitorRx2ApiService;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.ConfigurationData;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
    /**
     * Set only by the one-argument constructor; every provider except provideConfig reads it.
     */
    private Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    /**
     * Used by the component's Builder when no module is supplied.
     */
    public ApplicationModule() {

    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    ProxyApiService provideSitecoreProxyAPIService() {
        return ProxyApiService.Factory.createService(mApplication);
    }

    @Provides
    @Singleton
    SalesForceService provideSalesForceAPIService() {
        return SalesForceService.Factory.createService(mApplication);
    }

    @Provides
    @Singleton
    GatewayApiService provideGatewayAPIService() {
        return GatewayApiService.Factory.createService(mApplication);
    }

    @Provides
    @Singleton
    QueueApiService provideQueueAPIService() {
        return QueueApiService.Factory.createService(mApplication);
    }

    @Provides
    @Singleton
    LoggerApiService provideLoggerApiService() {
        return LoggerApiService.Factory.createService(mApplication);
    }

    @Provides
    @Singleton
    SuperOrchestratorGatewayApiService provideSuperOrchestratorService() {
        return SuperOrchestratorGatewayApiService.Factory
                .createService(mApplication);
    }

    @Provides
    @Singleton
    VisitorApiService provideVisitorApiService() {
        return VisitorApiService.Factory.createService(mApplication);
    }

    @Provides
    @Singleton
    SpreedlyService provideSpreedlyApiService() {
        return SpreedlyService.Factory.createService(mApplication);
    }

    @Provides
    @Singleton
    SecureWestfieldService provideSecureWestfieldApiService() {
        return SecureWestfieldService.Factory.createService(mApplication);
    }

    @Provides
    @Singleton
    VisitorRx2ApiService provideVisitorRx2ApiService() {
        return VisitorRx2ApiService.Factory.createService(mApplication);
    }

    @Provides
    @Singleton
    ConnectApiService provideConnectApiService() {
        return ConnectApiService.Factory.createService(mApplication);
    }

    @Provides
    @Singleton
    NatixisApiService provideNatixisAPIService() {
        return NatixisApiService.Factory.createService(mApplication);
    }

    /**
     * The only provider that ignores mApplication; it reads the shared ProxyClient.INSTANCE when
     * first requested.
     */
    @Provides
    @Singleton
    ConfigurationData provideConfig() {
        return ProxyClient.INSTANCE.getAppConfiguration();
    }
}
