/*
 * Dagger Factory that keeps one Provider per dependency. On each get() it asks every provider for
 * a value and passes the results to DataManager's eight-argument constructor, building a new
 * DataManager per call. The static create method builds the factory from the same seven providers,
 * in the same order as the constructor.
 */
package com.braronia.braronia.data;

import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
import com.braronia.braronia.data.network.auth.AuthHelper;
import com.braronia.braronia.data.network.base.apiservice.BaseApiServiceHelper;
import com.braronia.braronia.data.network.bpjs.apiservice.BpjsApiService;
import com.braronia.braronia.data.network.firestore.firestorehelper.FirestoreHelper;
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;
import com.braronia.braronia.data.pref.PrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * DataManager's constructor asks for DistanceAndDurationApiService twice; both places get it from the
 * same provider, as one binding serves every request for that type.
 */
public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * Seven providers feed eight constructor arguments, and there is no separate field for the
   * second DistanceAndDurationApiService argument.
   */
  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<FirestoreHelper> firestoreHelperProvider;

  private final Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider;

  private final Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider;

  private final Provider<BaseApiServiceHelper> baseApiServiceHelperProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<BpjsApiService> bpjsApiServiceProvider;

  public DataManager_Factory(
      Provider<AuthHelper> authHelperProvider,
      Provider<FirestoreHelper> firestoreHelperProvider,
      Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider,
      Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider,
      Provider<BaseApiServiceHelper> baseApiServiceHelperProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<BpjsApiService> bpjsApiServiceProvider) {
    this.authHelperProvider = authHelperProvider;
    this.firestoreHelperProvider = firestoreHelperProvider;
    this.distanceAndDurationApiServiceProvider = distanceAndDurationApiServiceProvider;
    this.braroNiaDatabaseHelperProvider = braroNiaDatabaseHelperProvider;
    this.baseApiServiceHelperProvider = baseApiServiceHelperProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.bpjsApiServiceProvider = bpjsApiServiceProvider;
  }

  @Override
  public DataManager get() {
    // Argument order must match DataManager's constructor exactly: the distance provider fills the
    // third and sixth places, and prefHelper and bpjs come last. get() is called twice on that
    // provider, so an unscoped binding may supply two different instances.
    return new DataManager(
        authHelperProvider.get(),
        firestoreHelperProvider.get(),
        distanceAndDurationApiServiceProvider.get(),
        braroNiaDatabaseHelperProvider.get(),
        baseApiServiceHelperProvider.get(),
        distanceAndDurationApiServiceProvider.get(),
        prefHelperProvider.get(),
        bpjsApiServiceProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is built until get() is called.
   */
  public static Factory<DataManager> create(
      Provider<AuthHelper> authHelperProvider,
      Provider<FirestoreHelper> firestoreHelperProvider,
      Provider<DistanceAndDurationApiService> distanceAndDurationApiServiceProvider,
      Provider<BraroNiaDatabaseHelper> braroNiaDatabaseHelperProvider,
      Provider<BaseApiServiceHelper> baseApiServiceHelperProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<BpjsApiService> bpjsApiServiceProvider) {
    return new DataManager_Factory(
        authHelperProvider,
        firestoreHelperProvider,
        distanceAndDurationApiServiceProvider,
        braroNiaDatabaseHelperProvider,
        baseApiServiceHelperProvider,
        prefHelperProvider,
        bpjsApiServiceProvider);
  }
}
