/*
 * Implements the activity component by pulling every dependency from a single ApplicationComponent
 * set through the Builder. A caller gets a Builder from builder(), must pass
 * applicationComponent(...) before build(), and then calls inject on each target object. Each
 * public inject overload forwards to a private helper that asks the application component for
 * dataManager, serviceProxy or barcodeHelper and hands each value to the target's members
 * injector. Nothing is cached here; every inject call fetches the values again from the
 * application component.
 */
package com.pritalia.injection.component;

import com.pritalia.analytics.MyFirebaseMessagingService;
import com.pritalia.analytics.MyFirebaseMessagingService_MembersInjector;
import com.pritalia.injection.module.ActivityModule;
import com.pritalia.service.LoginCheckService;
import com.pritalia.service.LoginCheckService_MembersInjector;
import com.pritalia.ui.activity.SplashActivity;
import com.pritalia.ui.activity.SplashActivity_MembersInjector;
import com.pritalia.ui.activity.SplashOneActivity;
import com.pritalia.ui.activity.SplashOneActivity_MembersInjector;
import com.pritalia.ui.activity.common.URActivity;
import com.pritalia.ui.activity.common.URActivity_MembersInjector;
import com.pritalia.ui.adapter.AccountSettingsAdapter;
import com.pritalia.ui.adapter.AccountSettingsAdapter_MembersInjector;
import com.pritalia.ui.adapter.CarouselAdapter;
import com.pritalia.ui.adapter.CarouselAdapter_MembersInjector;
import com.pritalia.ui.adapter.LinePass.LinePassItemViewHolder;
import com.pritalia.ui.adapter.LinePass.LinePassItemViewHolder_MembersInjector;
import com.pritalia.ui.adapter.OfferAdapter;
import com.pritalia.ui.adapter.OfferAdapter_MembersInjector;
import com.pritalia.ui.adapter.RelatedOfferAdapter;
import com.pritalia.ui.adapter.RelatedOfferAdapter_MembersInjector;
import com.pritalia.ui.adapter.RelatedStoreAdapter;
import com.pritalia.ui.adapter.RelatedStoreAdapter_MembersInjector;
import com.pritalia.ui.adapter.bookmark.BookmarkNewsAdapter;
import com.pritalia.ui.adapter.bookmark.BookmarkNewsAdapter_MembersInjector;
import com.pritalia.ui.adapter.bookmark.BookmarkOffersAdapter;
import com.pritalia.ui.adapter.bookmark.BookmarkOffersAdapter_MembersInjector;
import com.pritalia.ui.adapter.bookmark.BookmarkStoresAdapter;
import com.pritalia.ui.adapter.bookmark.BookmarkStoresAdapter_MembersInjector;
import com.pritalia.ui.component.SmartMapOfferView;
import com.pritalia.ui.component.SmartMapOfferView_MembersInjector;
import com.pritalia.ui.component.StoreItemView;
import com.pritalia.ui.component.StoreItemView_MembersInjector;
import com.pritalia.ui.fragment.common.URFragment;
import com.pritalia.ui.fragment.common.URFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds no state besides the application component, so all inject calls on one instance share the
 * same source of dependencies.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set once in initialize and only read afterwards; build() guarantees it is non-null.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private so instances come only from Builder.build(), which has already checked the required
   * dependency.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the builder's reference; later changes to that builder do not affect this component.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Every inject overload only delegates to a private helper and discards the helper's returned
   * instance, since the caller already holds the object.
   */
  @Override
  public void inject(SplashOneActivity activity) {
    injectSplashOneActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(URActivity activity) {
    injectURActivity(activity);
  }

  @Override
  public void inject(URFragment fragment) {
    injectURFragment(fragment);
  }

  @Override
  public void inject(OfferAdapter adapter) {
    injectOfferAdapter(adapter);
  }

  @Override
  public void inject(RelatedStoreAdapter adapter) {
    injectRelatedStoreAdapter(adapter);
  }

  @Override
  public void inject(CarouselAdapter adapter) {
    injectCarouselAdapter(adapter);
  }

  @Override
  public void inject(RelatedOfferAdapter adapter) {
    injectRelatedOfferAdapter(adapter);
  }

  @Override
  public void inject(BookmarkOffersAdapter adapter) {
    injectBookmarkOffersAdapter(adapter);
  }

  @Override
  public void inject(BookmarkNewsAdapter adapter) {
    injectBookmarkNewsAdapter(adapter);
  }

  @Override
  public void inject(BookmarkStoresAdapter adapter) {
    injectBookmarkStoresAdapter(adapter);
  }

  @Override
  public void inject(SmartMapOfferView view) {
    injectSmartMapOfferView(view);
  }

  @Override
  public void inject(StoreItemView view) {
    injectStoreItemView(view);
  }

  @Override
  public void inject(LinePassItemViewHolder holder) {
    injectLinePassItemViewHolder(holder);
  }

  @Override
  public void inject(LoginCheckService service) {
    injectLoginCheckService(service);
  }

  @Override
  public void inject(MyFirebaseMessagingService service) {
    injectMyFirebaseMessagingService(service);
  }

  @Override
  public void inject(AccountSettingsAdapter accountSettingsAdapter) {
    injectAccountSettingsAdapter(accountSettingsAdapter);
  }

  private SplashOneActivity injectSplashOneActivity(SplashOneActivity instance) {
    // If the application component returns null, checkNotNull throws a NullPointerException with
    // this message and nothing further is set; here a null dataManager on the next line would
    // leave mServiceProxy already set.
    SplashOneActivity_MembersInjector.injectMServiceProxy(instance, Preconditions.checkNotNull(applicationComponent.serviceProxy(), "Cannot return null from a non-@Nullable component method"));
    SplashOneActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * SplashActivity gets the same two values as SplashOneActivity but in the opposite order; the
   * two steps do not depend on each other, only the point at which a null stops injection differs.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectMServiceProxy(instance, Preconditions.checkNotNull(applicationComponent.serviceProxy(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private URActivity injectURActivity(URActivity instance) {
    URActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    URActivity_MembersInjector.injectMServiceProxy(instance, Preconditions.checkNotNull(applicationComponent.serviceProxy(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * URFragment is the only target that also receives barcodeHelper, for three lookups in total,
   * each null-checked separately.
   */
  private URFragment injectURFragment(URFragment instance) {
    URFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    URFragment_MembersInjector.injectMServiceProxy(instance, Preconditions.checkNotNull(applicationComponent.serviceProxy(), "Cannot return null from a non-@Nullable component method"));
    URFragment_MembersInjector.injectMBarcodeHelper(instance, Preconditions.checkNotNull(applicationComponent.barcodeHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The next four adapters and the two views further down follow this pattern with dataManager
   * alone or dataManager plus serviceProxy.
   */
  private OfferAdapter injectOfferAdapter(OfferAdapter instance) {
    OfferAdapter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RelatedStoreAdapter injectRelatedStoreAdapter(RelatedStoreAdapter instance) {
    RelatedStoreAdapter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CarouselAdapter injectCarouselAdapter(CarouselAdapter instance) {
    CarouselAdapter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RelatedOfferAdapter injectRelatedOfferAdapter(RelatedOfferAdapter instance) {
    RelatedOfferAdapter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BookmarkOffersAdapter injectBookmarkOffersAdapter(BookmarkOffersAdapter instance) {
    BookmarkOffersAdapter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    BookmarkOffersAdapter_MembersInjector.injectMServiceProxy(instance, Preconditions.checkNotNull(applicationComponent.serviceProxy(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * serviceProxy is set first here, so a null dataManager leaves the adapter with only
   * mServiceProxy set.
   */
  private BookmarkNewsAdapter injectBookmarkNewsAdapter(BookmarkNewsAdapter instance) {
    BookmarkNewsAdapter_MembersInjector.injectMServiceProxy(instance, Preconditions.checkNotNull(applicationComponent.serviceProxy(), "Cannot return null from a non-@Nullable component method"));
    BookmarkNewsAdapter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BookmarkStoresAdapter injectBookmarkStoresAdapter(BookmarkStoresAdapter instance) {
    BookmarkStoresAdapter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    BookmarkStoresAdapter_MembersInjector.injectMServiceProxy(instance, Preconditions.checkNotNull(applicationComponent.serviceProxy(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * SmartMapOfferView needs only dataManager, while StoreItemView below needs both values.
   */
  private SmartMapOfferView injectSmartMapOfferView(SmartMapOfferView instance) {
    SmartMapOfferView_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private StoreItemView injectStoreItemView(StoreItemView instance) {
    StoreItemView_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    StoreItemView_MembersInjector.injectMServiceProxy(instance, Preconditions.checkNotNull(applicationComponent.serviceProxy(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * View holders are injected the same way as adapters; calling this once per bound holder asks
   * the application component each time.
   */
  private LinePassItemViewHolder injectLinePassItemViewHolder(LinePassItemViewHolder instance) {
    LinePassItemViewHolder_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    LinePassItemViewHolder_MembersInjector.injectMServiceProxy(instance, Preconditions.checkNotNull(applicationComponent.serviceProxy(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * LoginCheckService is the only target that receives serviceProxy alone, so dataManager is not
   * requested for it.
   */
  private LoginCheckService injectLoginCheckService(LoginCheckService instance) {
    LoginCheckService_MembersInjector.injectMServiceProxy(instance, Preconditions.checkNotNull(applicationComponent.serviceProxy(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The messaging service needs dataManager only and no serviceProxy.
   */
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two lookups as the bookmark adapters, dataManager first, then serviceProxy.
   */
  private AccountSettingsAdapter injectAccountSettingsAdapter(AccountSettingsAdapter instance) {
    AccountSettingsAdapter_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    AccountSettingsAdapter_MembersInjector.injectMServiceProxy(instance, Preconditions.checkNotNull(applicationComponent.serviceProxy(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the required ApplicationComponent before a component can exist; each build() call
   * creates a new DaggerActivityComponent sharing that same application component.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called, which build() relies on to detect a
     * missing setup step.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder is obtained only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    public ActivityComponent build() {
      // Calling build() before applicationComponent(...) fails here with an IllegalStateException
      // that names ApplicationComponent by its canonical name.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Accepts a module only to reject null; the argument is not stored, so nothing from it reaches
     * the built component.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull throws immediately on null, so a null argument never reaches build() and the
      // field is never reset to null afterwards.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
