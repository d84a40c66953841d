/*
 * Declares the injection points that an activity-scoped component fills in from an
 * application-level component. Callers hand an already created screen, fragment, adapter, view,
 * view holder or service to the matching inject overload, which sets that object's injectable
 * members.
 */
package com.pritalia.injection.component;

import com.pritalia.analytics.MyFirebaseMessagingService;
import com.pritalia.injection.PerActivity;
import com.pritalia.injection.module.ActivityModule;
import com.pritalia.service.LoginCheckService;
import com.pritalia.ui.activity.SplashActivity;
import com.pritalia.ui.activity.SplashOneActivity;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.adapter.AccountSettingsAdapter;
import com.pritalia.ui.adapter.CarouselAdapter;
import com.pritalia.ui.adapter.LinePass.LinePassItemViewHolder;
import com.pritalia.ui.adapter.OfferAdapter;
import com.pritalia.ui.adapter.RelatedOfferAdapter;
import com.pritalia.ui.adapter.RelatedStoreAdapter;
import com.pritalia.ui.adapter.bookmark.BookmarkNewsAdapter;
import com.pritalia.ui.adapter.bookmark.BookmarkOffersAdapter;
import com.pritalia.ui.adapter.bookmark.BookmarkStoresAdapter;
import com.pritalia.ui.component.SmartMapOfferView;
import com.pritalia.ui.component.StoreItemView;
import com.pritalia.ui.fragment.common.URFragment;

import dagger.Component;

/**
 * The component takes its bindings from ApplicationComponent, which must be supplied when it is
 * built, and from ActivityModule; PerActivity ties it to the activity scope.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Each overload takes one concrete type, so a call is matched by the argument's static type;
     * passing a subclass through a supertype reference injects only the supertype's members.
     */
    void inject(SplashOneActivity activity);
    void inject(SplashActivity activity);

    void inject(URActivity activity);

    /**
     * Fragments built on URFragment are injected through this one entry point.
     */
    void inject(URFragment fragment);

    void inject(OfferAdapter adapter);

    void inject(RelatedStoreAdapter adapter);

    void inject(CarouselAdapter adapter);

    void inject(RelatedOfferAdapter adapter);

    void inject(BookmarkOffersAdapter adapter);

    void inject(BookmarkNewsAdapter adapter);

    void inject(BookmarkStoresAdapter adapter);

    void inject(SmartMapOfferView view);

    void inject(StoreItemView view);

    void inject(LinePassItemViewHolder holder);

    /**
     * Services as well as UI classes are injected here, so this component is not only used by
     * activities.
     */
    void inject(LoginCheckService service);

    void inject(MyFirebaseMessagingService service);

    void inject(AccountSettingsAdapter accountSettingsAdapter);
}
