/*
 * Wires every provider once, in initialize, when build creates the component. inject then hands
 * the service to a members injector, which asks those providers for what it needs. Both providers
 * that draw on the application component call its getter each time rather than keeping the result.
 */
package com.braronia.braronia.injection.component;

import android.content.Context;

import com.google.gson.Gson;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.module.ServiceModule;
import com.braronia.braronia.injection.module.ServiceModule_ProvideContextFactory;
import com.braronia.braronia.pushnotif.MyFirebaseMessagingService;
import com.braronia.braronia.pushnotif.MyFirebaseMessagingService_MembersInjector;
import com.braronia.braronia.pushnotif.antrian.AntrianMessagingPointer;
import com.braronia.braronia.pushnotif.antrian.AntrianMessagingPointer_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Graph for the messaging service: Gson and DataManager come from the application component, the
 * service Context from ServiceModule. Nothing here is cached, so each injection builds a new
 * AntrianMessagingPointer.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  private Provider<Gson> getGsonProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DataManager> getDataManagerProvider;

  private Provider<AntrianMessagingPointer> antrianMessagingPointerProvider;

  private MembersInjector<MyFirebaseMessagingService> myFirebaseMessagingServiceMembersInjector;

  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: antrianMessagingPointerProvider is built from the three providers
   * above, so moving it earlier would hand it null references.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getGsonProvider =
        new Factory<Gson>() {
          // The reference is copied when the factory is made, so later calls on the Builder do not
          // change which component this reads.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Gson get() {
            // If the application component returns null, checkNotNull throws NullPointerException
            // with this message instead of passing null on.
            return Preconditions.checkNotNull(
                applicationComponent.getGson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The service Context comes from ServiceModule through its generated factory, not from the
    // application component.
    this.provideContextProvider = ServiceModule_ProvideContextFactory.create(builder.serviceModule);

    this.getDataManagerProvider =
        new Factory<DataManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.antrianMessagingPointerProvider =
        AntrianMessagingPointer_Factory.create(
            getGsonProvider, provideContextProvider, getDataManagerProvider);

    this.myFirebaseMessagingServiceMembersInjector =
        MyFirebaseMessagingService_MembersInjector.create(antrianMessagingPointerProvider);
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    // Fills the service's injected members, so this must run before the service uses them.
    myFirebaseMessagingServiceMembersInjector.injectMembers(myFirebaseMessagingService);
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both parts must be set: ServiceModule has no default because it wraps the running service.
     */
    public ServiceComponent build() {
      // ServiceModule is checked first, so when both parts are missing the exception names only
      // ServiceModule.
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      // A null argument fails here with NullPointerException, so build only needs to catch parts
      // that were never set.
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      // Returns the same Builder so that calls can be chained before build.
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
