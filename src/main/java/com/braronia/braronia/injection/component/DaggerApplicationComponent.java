/*
 * Builds the application-wide object graph from factory providers for Firebase, preferences, the
 * local database, two HTTP clients, the API services and the DataManager that sits on top of them.
 * Builder collects five modules, requiring only ApplicationModule and default-constructing the
 * rest. initialize() then creates every provider in dependency order, passing each factory the
 * providers it needs. Most providers are wrapped in DoubleCheck, so one instance is made on the
 * first get() and shared afterwards; the four left unwrapped run their factory on each request.
 */
package com.braronia.braronia.injection.component;

import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.DataManager_Factory;
import com.braronia.braronia.data.db.BraroNiaDatabase;
import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
import com.braronia.braronia.data.db.BraroNiaDatabaseHelper_Factory;
import com.braronia.braronia.data.network.auth.AuthHelper;
import com.braronia.braronia.data.network.auth.AuthHelper_Factory;
import com.braronia.braronia.data.network.base.apiservice.ApiServiceGenerator;
import com.braronia.braronia.data.network.base.apiservice.ApiServiceGenerator_Factory;
import com.braronia.braronia.data.network.base.apiservice.BaseApiService;
import com.braronia.braronia.data.network.base.apiservice.BaseApiServiceHelper;
import com.braronia.braronia.data.network.base.apiservice.BaseApiServiceHelper_Factory;
import com.braronia.braronia.data.network.bpjs.apiservice.BpjsApiService;
import com.braronia.braronia.data.network.firestore.firestorehelper.FirestoreHelper;
import com.braronia.braronia.data.network.firestore.firestorehelper.FirestoreHelper_Factory;
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.data.pref.PrefHelper_Factory;
import com.braronia.braronia.injection.module.ApplicationModule;
import com.braronia.braronia.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.braronia.braronia.injection.module.ApplicationModule_ProvideContextFactory;
import com.braronia.braronia.injection.module.ApplicationModule_ProvideBraroNiaDatabaseFactory;
import com.braronia.braronia.injection.module.BpjsModule;
import com.braronia.braronia.injection.module.BpjsModule_ProvideAuthInterceptorFactory;
import com.braronia.braronia.injection.module.BpjsModule_ProvideBpjsApiServiceFactory;
import com.braronia.braronia.injection.module.BpjsModule_ProvideOkHttpClientFactory;
import com.braronia.braronia.injection.module.DistanceAndDurationModule;
import com.braronia.braronia.injection.module.DistanceAndDurationModule_ProvideDistanceAndDurationServiceFactory;
import com.braronia.braronia.injection.module.FirebaseModule;
import com.braronia.braronia.injection.module.FirebaseModule_ProvideFirebaseAuthFactory;
import com.braronia.braronia.injection.module.FirebaseModule_ProvideFirebaseStorageFactory;
import com.braronia.braronia.injection.module.FirebaseModule_ProvideFirestoreFactory;
import com.braronia.braronia.injection.module.FirebaseModule_ProvideFirestoreSettingsFactory;
import com.braronia.braronia.injection.module.NetworkModule;
import com.braronia.braronia.injection.module.NetworkModule_ProvideBaseApiServiceFactory;
import com.braronia.braronia.injection.module.NetworkModule_ProvideGsonFactory;
import com.braronia.braronia.injection.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.braronia.braronia.injection.module.NetworkModule_ProvideOkHttpClientFactory;
import com.braronia.braronia.injection.module.NetworkModule_ProvideRetrofitFactory;
import com.braronia.braronia.utils.BpjsUtil;
import com.braronia.braronia.utils.BpjsUtil_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FirebaseAuth> provideFirebaseAuthProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<PrefHelper> prefHelperProvider;

  private Provider<FirebaseFirestoreSettings> provideFirestoreSettingsProvider;

  private Provider<FirebaseFirestore> provideFirestoreProvider;

  private Provider<FirebaseStorage> provideFirebaseStorageProvider;

  private Provider<BraroNiaDatabase> provideBraroNiaDatabaseProvider;

  private Provider<AuthHelper> authHelperProvider;

  private Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<DistanceAndDurationApiService> provideDistanceAndDurationServiceProvider;

  private Provider<FirestoreHelper> firestoreHelperProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<BaseApiService> provideBaseApiServiceProvider;

  private Provider<ApiServiceGenerator> apiServiceGeneratorProvider;

  private Provider<BaseApiServiceHelper> baseApiServiceHelperProvider;

  private Provider<BpjsUtil> bpjsUtilProvider;

  private Provider<Interceptor> provideAuthInterceptorProvider;

  /**
   * A second, separate OkHttpClient for the BPJS service. It adds the BPJS auth interceptor on top
   * of the shared logging interceptor, and keeping it apart from provideOkHttpClientProvider means
   * the distance service, Retrofit and ApiServiceGenerator never get that interceptor.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private Provider<BpjsApiService> provideBpjsApiServiceProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already filled in every module
   * that initialize reads.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives provider fields as arguments, so a
   * field must be set before any line that passes it. Moving prefHelperProvider below
   * authHelperProvider, for example, would hand AuthHelper_Factory a null provider.
   * DoubleCheck.provider memoizes the first get() result using double-checked locking.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    this.provideFirebaseAuthProvider =
        DoubleCheck.provider(FirebaseModule_ProvideFirebaseAuthFactory.create(builder.firebaseModule));

    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    // PrefHelper depends on Context and Gson. That same memoized Gson also goes to the distance
    // service, Retrofit and the BPJS service.
    this.prefHelperProvider =
        DoubleCheck.provider(PrefHelper_Factory.create(provideContextProvider, provideGsonProvider));

    this.provideFirestoreSettingsProvider =
        DoubleCheck.provider(FirebaseModule_ProvideFirestoreSettingsFactory.create(builder.firebaseModule));

    this.provideFirestoreProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvideFirestoreFactory.create(
                builder.firebaseModule, provideFirestoreSettingsProvider));

    this.provideFirebaseStorageProvider =
        DoubleCheck.provider(FirebaseModule_ProvideFirebaseStorageFactory.create(builder.firebaseModule));

    // Not wrapped in DoubleCheck, so each get() runs the module's provide method again. AuthHelper
    // and BraroNiaDatabaseHelper each request it on their own, so whether they share one database
    // object depends on that module method.
    this.provideBraroNiaDatabaseProvider =
        ApplicationModule_ProvideBraroNiaDatabaseFactory.create(
            builder.applicationModule, provideContextProvider);

    this.authHelperProvider =
        DoubleCheck.provider(
            AuthHelper_Factory.create(
                provideFirebaseAuthProvider,
                prefHelperProvider,
                provideFirestoreProvider,
                provideFirebaseStorageProvider,
                provideBraroNiaDatabaseProvider));

    this.braroNiaDatabaseHelperProvider =
        DoubleCheck.provider(BraroNiaDatabaseHelper_Factory.create(provideBraroNiaDatabaseProvider));

    // This one logging interceptor instance is shared by both OkHttp clients below.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideHttpLoggingInterceptorProvider));

    this.provideDistanceAndDurationServiceProvider =
        DoubleCheck.provider(
            DistanceAndDurationModule_ProvideDistanceAndDurationServiceFactory.create(
                builder.distanceAndDurationModule, provideGsonProvider, provideOkHttpClientProvider));

    // FirestoreHelper takes the database helper, the distance service and FirebaseAuth, so its
    // first get() can also trigger creation of those singletons.
    this.firestoreHelperProvider =
        DoubleCheck.provider(
            FirestoreHelper_Factory.create(
                provideFirestoreProvider,
                braroNiaDatabaseHelperProvider,
                provideDistanceAndDurationServiceProvider,
                provideFirebaseAuthProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideGsonProvider, provideOkHttpClientProvider));

    this.provideBaseApiServiceProvider =
        DoubleCheck.provider(NetworkModule_ProvideBaseApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));

    this.apiServiceGeneratorProvider =
        DoubleCheck.provider(ApiServiceGenerator_Factory.create(provideRetrofitProvider, provideOkHttpClientProvider));

    // Unscoped: every get() builds a new BaseApiServiceHelper, though each one receives the same
    // memoized API service, database helper, FirestoreHelper and generator.
    this.baseApiServiceHelperProvider =
        BaseApiServiceHelper_Factory.create(
            provideBaseApiServiceProvider,
            braroNiaDatabaseHelperProvider,
            firestoreHelperProvider,
            apiServiceGeneratorProvider);

    this.bpjsUtilProvider =
        DoubleCheck.provider(BpjsUtil_Factory.create(prefHelperProvider));

    // Unscoped auth interceptor built from BpjsUtil, which itself depends on PrefHelper. Its only
    // consumer here is the memoized BPJS client, which requests it when that client is first
    // built.
    this.provideAuthInterceptorProvider =
        BpjsModule_ProvideAuthInterceptorFactory.create(builder.bpjsModule, bpjsUtilProvider);

    this.provideOkHttpClientProvider2 =
        DoubleCheck.provider(
            BpjsModule_ProvideOkHttpClientFactory.create(
                builder.bpjsModule, provideHttpLoggingInterceptorProvider, provideAuthInterceptorProvider));

    // Also unscoped: each get() rebuilds the BPJS service from the BPJS client, PrefHelper and
    // Gson.
    this.provideBpjsApiServiceProvider =
        BpjsModule_ProvideBpjsApiServiceFactory.create(
            builder.bpjsModule, provideOkHttpClientProvider2, prefHelperProvider, provideGsonProvider);

    // DataManager's first get() creates every memoized binding it reaches. For example, AuthHelper
    // in turn brings up FirebaseAuth, PrefHelper (with Context and Gson), Firestore (with its
    // settings), FirebaseStorage and a database instance.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(
                authHelperProvider,
                firestoreHelperProvider,
                provideDistanceAndDurationServiceProvider,
                braroNiaDatabaseHelperProvider,
                baseApiServiceHelperProvider,
                prefHelperProvider,
                provideBpjsApiServiceProvider));
  }

  /**
   * Scoped getters return the same instance on every call for the life of this component. A
   * component from another build() call holds its own instances.
   */
  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public PrefHelper getPrefHelper() {
    return prefHelperProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  public static final class Builder {
    private FirebaseModule firebaseModule;

    private NetworkModule networkModule;

    private DistanceAndDurationModule distanceAndDurationModule;

    private ApplicationModule applicationModule;

    private BpjsModule bpjsModule;

    private Builder() {
    }

    /**
     * ApplicationModule has no default, so build() throws IllegalStateException when it was never
     * set, while the other four modules fall back to new default instances. The builder is read
     * only during initialize, so changing it after build() leaves the returned component
     * untouched, and a second build() yields an independent graph.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (distanceAndDurationModule == null) {
        this.distanceAndDurationModule = new DistanceAndDurationModule();
      }
      if (bpjsModule == null) {
        this.bpjsModule = new BpjsModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Each setter rejects null with a NullPointerException via Preconditions.checkNotNull and
     * returns the builder for chaining. A later call for the same module replaces the earlier
     * value.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder distanceAndDurationModule(DistanceAndDurationModule distanceAndDurationModule) {
      this.distanceAndDurationModule = Preconditions.checkNotNull(distanceAndDurationModule);
      return this;
    }

    public Builder bpjsModule(BpjsModule bpjsModule) {
      this.bpjsModule = Preconditions.checkNotNull(bpjsModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }
  }
}
