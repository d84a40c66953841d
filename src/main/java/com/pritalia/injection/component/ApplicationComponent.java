/*
 * Dagger builds an implementation of this interface from ApplicationModule, and @Singleton lets
 * scoped bindings be created once per component. The inject methods fill the @Inject fields of
 * instances created elsewhere. Each accessor hands out one binding, which is how a dependent
 * component reaches it.
 */
package com.pritalia.injection.component;

import android.app.Application;
import android.content.Context;

import com.URApplication;
import com.polestar.sample.service.PSController;
import com.pritalia.datas.DataManager;
import com.pritalia.datas.preferences.OfferPreferencesHelper;
import com.pritalia.datas.preferences.UserPreferencesHelper;
import com.pritalia.injection.ApplicationContext;
import com.pritalia.injection.module.ApplicationModule;
import com.pritalia.service.polestar.NaoServiceProvider;
import com.pritalia.ui.utils.BarCodeHelper;
import com.pritalia.webservice.service.ServiceProxy;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Object graph of the application: the web services, the data layer and the preference helpers.
 * ActivityComponent depends on it for everything it injects.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(URApplication application);

    void inject(NaoServiceProvider naoServiceProvider);

    void inject(PSController psController);

    /**
     * The qualifier picks the application Context binding rather than any other Context.
     */
    @ApplicationContext
    Context context();

    Application application();

    UserPreferencesHelper userPreferencesHelper();

    OfferPreferencesHelper offerPreferencesHelper();

    DataManager dataManager();

    ServiceProxy serviceProxy();

    BarCodeHelper barcodeHelper();
}
